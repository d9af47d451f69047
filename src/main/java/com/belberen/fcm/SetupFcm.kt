/*
 * Prepares Firebase Cloud Messaging: initializes Firebase, creates the default notification
 * channel on Android 8.0 and later, then subscribes the device to the given topic.
 */
package com.belberen.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

fun setupFcm(context: Context, topic: String) {
    // An initialization failure is only logged, so the channel and subscription steps still run.
    try {
        FirebaseApp.initializeApp(context)
    } catch (e: Exception) {
        Log.e("SonicFirebaseMsgService", "onCreate: ${e.message}")
    }
    // Notification channels exist only from API 26, so older versions skip this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelId = context.getString(R.string.default_notification_channel_id)
        val channelName = context.getString(R.string.default_notification_channel_name)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        )
    }
    val messaging = synchronized(FirebaseMessaging::class.java) {
        FirebaseMessaging.getInstance()
    }
    // The returned task is neither awaited nor checked here.
    messaging.subscribeToTopic(topic)
}
