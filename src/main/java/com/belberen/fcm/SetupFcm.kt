package com.belberen.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

fun setupFcm(context: Context, token: String) {
    // A failure here is only logged; channel and messaging setup still run.
    try {
        FirebaseApp.initializeApp(context)
    } catch (e: Exception) {
        Log.e("SonicFirebaseMsgService", "onCreate: ${e.message}")
    }
    // Notification channels exist only from API 26; older versions post without a channel, so this
    // step is skipped there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val string1 = context.getString(R.string.default_notification_channel_id)
        val string2 = context.getString(R.string.default_notification_channel_name)
        val notificationManager = context.getSystemService("notification") as NotificationManager
        notificationManager.createNotificationChannel(
            NotificationChannel(string1, string2, NotificationManager.IMPORTANCE_DEFAULT)
        )
    }
    // Lookup holds the FirebaseMessaging class lock, serializing with other code locking it.
    val messaging = synchronized(FirebaseMessaging::class.java) {
        FirebaseMessaging.getInstance()
    }
    // Subscribes to the topic named by the token argument
    messaging.subscribeToTopic(token)
}
