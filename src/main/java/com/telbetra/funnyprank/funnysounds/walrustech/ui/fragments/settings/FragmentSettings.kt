/*
 * Lets the user apply the sound item chosen by the navigation argument index as the call, alarm or
 * notification ringtone, share it, save it, or open the app's store page. Every sound button first
 * checks permission, and the ringtone buttons store the wanted type in pendingRingtoneType before
 * prepareRingtone works out the target file. If the file already exists, setRingtone runs at once.
 * Otherwise the view model is asked to fetch it, and the download observer's code 1 later calls
 * setRingtone with the stored type. setRingtone reports back through the networkManager's
 * ringtoneResult and permissionRequest values, which the observers in initViewModel turn into
 * dialog navigation and an interstitial ad.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.settings

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import extensions.setClickListener
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base.BaseFragment
import logging.ErrorLogger
import permissions.hasPermission
import permissions.requestPermission
import app.binding.AbstractRingtoneBinding
import java.io.File

/**
 * Uses binding, helper, globalContext and the navigation and message helpers inherited from
 * BaseFragment, so those must be ready before onClickMethod and initViewModel run.
 */
class FragmentSettings : BaseFragment<AbstractRingtoneBinding>(R.layout.fragment_settings) {
    /**
     * Scoped to the host activity, so the same SettingsViewModel instance is shared with other
     * fragments of that activity and outlives this fragment's view.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun setupBackPress() {
        // Back navigation is tied to this fragment's destination id.
        navigateBack(R.id.fragmentSettings)
    }

    /**
     * The four ringtone buttons follow the same pattern and differ only in the type string, which
     * must match a branch name in setRingtone exactly.
     */
    override fun onClickMethod() {
        binding.callRingtoneText.setClickListener {
            if (hasPermission(activity)) {
                // The type is stored before prepareRingtone because, when a download is needed,
                // setRingtone is only called later from the download observer and reads this field
                // then.
                pendingRingtoneType = "CallRingtone"
                prepareRingtone()
            } else {
                // Without permission nothing is stored, so the user has to tap the button again
                // after granting it.
                requestPermission(activity)
            }
        }


        binding.alarmRingtoneText.setClickListener {
            if (hasPermission(activity)) {
                pendingRingtoneType = "AlarmRingtone"
                prepareRingtone()
            } else {
                requestPermission(activity)
            }
        }

        binding.notifyRingtoneText.setClickListener {
            if (hasPermission(activity)) {
                pendingRingtoneType = "NotificationRingtone"
                prepareRingtone()
            } else {
                requestPermission(activity)
            }
        }

        binding.shareRingtoneText.setClickListener {
            if (hasPermission(activity)) {
                pendingRingtoneType = "ShareRingtone"
                prepareRingtone()
            } else {
                requestPermission(activity)
            }
        }

        // Saving does not touch pendingRingtoneType; it only resolves the file and hands it to the
        // view model.
        binding.downloadRingtoneText.setClickListener {
            if (hasPermission(activity)) {
                Log.d("settingRingtone", "button Click")
                downloadRingtone()
            } else {
                requestPermission(activity)
            }
        }

        binding.rateUsText.setClickListener {
            activity?.let {
                try {
                    // Builds the store page address from the running package name. startActivity
                    // throws ActivityNotFoundException when no app can handle the intent, which
                    // the catch turns into a logged error.
                    it.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${it.packageName}")
                        )
                    )
                } catch (e: Exception) {
                    ErrorLogger.logError("rateUs", e)
                }
            }
        }

        // Logged on each call of onClickMethod, not only on the first display.
        ErrorLogger.logScreen("SETTING_SCREEN")
    }

    /**
     * All three observers are bound to viewLifecycleOwner, so they stop delivering once the
     * fragment's view is destroyed.
     */
    override fun initViewModel() {
        // Permission request
        helper.networkManager.value.permissionRequest.observe(viewLifecycleOwner) { value ->
            if (value) {
                // Only a true value opens the permission dialog; false is ignored.
                navigateWithAction(
                    R.id.fragmentSettings,
                    ActionOnlyNavDirections(R.id.action_settingsFragment_to_permissionDialogFragment)
                )
            }
        }

        // Ringtone result
        helper.networkManager.value.ringtoneResult.observe(viewLifecycleOwner) {
            // The codes are the ones setRingtone writes: 0 for failure, then 1, 2 and 3 for call,
            // alarm and notification success. Any other value does nothing.
            when (it) {
                0 -> {
                    navigateWithAction(
                        R.id.fragmentSettings,
                        ActionOnlyNavDirections(R.id.action_settingsFragment_to_errorDialogFragment)
                    )
                    // The ad is requested right after the navigation call, on both the failure and
                    // the success paths.
                    returnToMain()
                }

                1 -> {
                    // The text is the item name followed by a localized suffix, so an item named
                    // "Horn" gives "Horn " plus the caller_message string.
                    val message =
                        "${helper.config().items[args.index].name} ${globalContext.value.getString(R.string.caller_message)}"
                    showMessageDialog(message)
                    returnToMain()
                }

                2 -> {
                    val message =
                        "${helper.config().items[args.index].name} ${globalContext.value.getString(R.string.alarm_message)}"
                    showMessageDialog(message)
                    returnToMain()
                }

                3 -> {
                    val message =
                        "${helper.config().items[args.index].name} ${globalContext.value.getString(R.string.notify_message)}"
                    showMessageDialog(message)
                    returnToMain()
                }
            }
        }

        // Download observer
        viewModel.downloadObserver.observe(viewLifecycleOwner) {
            Log.d(
                "settingRingtone",
                "downloading: $it"
            )
            // Download codes: 0 is an error, 1 means the file is ready for the pending ringtone
            // type, and 2 means the file was saved.
            when (it) {
                0 -> {
                    navigateWithAction(
                        R.id.fragmentSettings,
                        ActionOnlyNavDirections(R.id.action_settingsFragment_to_errorDialogFragment)
                    )
                    returnToMain()
                }

                1 -> {
                    // No ad here; setRingtone's result reaches the ringtoneResult observer, and
                    // that observer calls returnToMain.
                    setRingtone(pendingRingtoneType)
                }

                2 -> {
                    val message =
                        "${helper.config().items[args.index].name} ${globalContext.value.getString(R.string.download_message)}"
                    showMessageDialog(message)
                    returnToMain()
                }
            }
        }
    }

    /**
     * Resolves the target file for the selected item, then either applies it directly or starts a
     * download. Both outcomes end in setRingtone, so pendingRingtoneType must already be set.
     */
    private fun prepareRingtone() {
        try {
            if (helper.config().items.isNotEmpty()) {
                val fileDir =
                    if (activity != null) {
                        // VERSION_CODES.Q is API 29, so API 30 and above use Music/PrankSounds in
                        // public storage, and older versions use PrankSounds at the external
                        // storage root.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_MUSIC
                                ),
                                "PrankSounds"
                            )
                        } else {
                            // mkdir creates only the last directory level, which is enough here
                            // because both parent folders are system storage directories.
                            File(Environment.getExternalStorageDirectory(), "PrankSounds")
                        }.also { dir ->
                            if (!dir.exists()) dir.mkdir()
                        }
                    } else {
                        // With no activity the path is built but the directory is not created.
                        File(Environment.getExternalStorageDirectory(), "PrankSounds")
                    }

                // The file is named after the item, so "Horn" becomes PrankSounds/Horn.mp3. Two
                // items with the same name share one file.
                ringtoneFile = File(
                    fileDir,
                    "${helper.config().items[args.index].name}.mp3"
                )
                // A file from an earlier download or save is reused without fetching it again.
                if (ringtoneFile!!.exists()) {
                    setRingtone(pendingRingtoneType)
                } else {
                    // Passes true here, where downloadRingtone passes false, alongside the item's
                    // resId and the target file.
                    viewModel.downloadRingtone(true,helper.config().items[args.index].resId,ringtoneFile!!)
                }

            } else {
                // With an empty item list nothing is resolved and ringtoneFile keeps its previous
                // value.
                showMessage(getString(R.string.error_message))
            }
        } catch (e: Exception) {
            // Failures such as an index outside the item list are only logged, and the user sees
            // no message.
            ErrorLogger.logError("setPhoneRingtoneTAG", e)
        }
    }

    /**
     * Shows the host MainActivity's interstitial ad after each finished action.
     */
    private fun returnToMain() {
        (activity as MainActivity).showInterstitialAd()
    }

    /**
     * Uses the same path rules as prepareRingtone but never applies a ringtone. An existing file
     * shows the saved message at once, with no view model call and no ad.
     */
    private fun downloadRingtone() {
        try {
            if (helper.config().items.isNotEmpty()) {
                val fileDir =
                    if (activity != null) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_MUSIC
                                ),
                                "PrankSounds"
                            )
                        } else {
                            File(Environment.getExternalStorageDirectory(), "PrankSounds")
                        }.also { dir ->
                            if (!dir.exists()) dir.mkdir()
                        }
                    } else {
                        File(Environment.getExternalStorageDirectory(), "PrankSounds")
                    }

                ringtoneFile = File(
                    fileDir,
                    "${helper.config().items[args.index].name}.mp3"
                )
                if (ringtoneFile!!.exists()) {
                    Log.d("settingRingtone", "File Exist Show Dialog")
                    val message =
                        "${helper.config().items[args.index].name} ${getString(R.string.download_message)}"
                    showMessageDialog(message)
                } else {
                    Log.d("settingRingtone", "Go For download")
                    // Passes false, so this request goes through the plain save path of the view
                    // model.
                    viewModel.downloadRingtone(false,helper.config().items[args.index].resId,ringtoneFile!!)
                }
            } else {
                showMessage(getString(R.string.error_message))
            }
        } catch (e: Exception) {
            ErrorLogger.logError("downloadRingtoneTAG", e)
        }
    }

    /**
     * Set by prepareRingtone or downloadRingtone and read later by setRingtone, which may run
     * after a download finishes.
     */
    private var ringtoneFile: File? = null
    /**
     * The index is read again on every access into helper.config().items and is not checked
     * against the list size.
     */
    private val args: FragmentSettingsArgs by navArgs()
    /**
     * Starts empty; setRingtone called with "" matches no branch and does nothing.
     */
    private var pendingRingtoneType = ""

    /**
     * The call, alarm and notification branches differ only in the RingtoneManager type and the
     * result code. Each one acts only if the file exists and the app may write system settings,
     * and otherwise asks for that permission.
     */
    private fun setRingtone(ringtoneType: String) {
        when (ringtoneType) {
            "CallRingtone" -> {
                if (ringtoneFile != null && ringtoneFile!!.exists()) {
                    val manager = helper.networkManager.value
                    val uri = Uri.fromFile(ringtoneFile)
                    Log.i(manager.tag, "Setting Ringtone to: $uri")
                    // Settings.System.canWrite reports whether this app may write system settings,
                    // which setActualDefaultRingtoneUri needs.
                    if (Settings.System.canWrite(manager.context.applicationContext)) {
                        Log.d(manager.tag, "On a marshmallow or above device but app has the permission to edit system settings")
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(manager.context, RingtoneManager.TYPE_RINGTONE, uri)
                            // Code 1 makes the ringtoneResult observer show the caller message and
                            // the ad.
                            manager.ringtoneResult.value = 1
                        } catch (e: Exception) {
                            manager.ringtoneResult.value = 0
                        }
                    } else {
                        // Setting true makes the permissionRequest observer open the permission
                        // dialog; the ringtone is not applied on this pass.
                        manager.permissionRequest.value = true
                        Log.d(manager.tag, "On android Marshmallow and above but app does not have permission to edit system settings. Opening the manage write settings activity...")
                    }
                }
            }

            "AlarmRingtone" -> {
                if (ringtoneFile != null && ringtoneFile!!.exists()) {
                    val manager = helper.networkManager.value
                    val uri = Uri.fromFile(ringtoneFile)
                    Log.i(manager.tag, "Setting Ringtone to: $uri")
                    if (Settings.System.canWrite(manager.context.applicationContext)) {
                        Log.d(manager.tag, "On a marshmallow or above device but app has the permission to edit system settings")
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(manager.context, RingtoneManager.TYPE_ALARM, uri)
                            // Code 2 selects the alarm message in the observer.
                            manager.ringtoneResult.value = 2
                        } catch (e: Exception) {
                            manager.ringtoneResult.value = 0
                        }
                    } else {
                        Log.d(manager.tag, "On android Marshmallow and above but app does not have permission to edit system settings. Opening the manage write settings activity...")
                        manager.permissionRequest.value = true
                    }
                }
            }

            "NotificationRingtone" -> {
                if (ringtoneFile != null && ringtoneFile!!.exists()) {
                    val manager = helper.networkManager.value
                    val uri = Uri.fromFile(ringtoneFile)
                    Log.i(manager.tag, "Setting Ringtone to: $uri")
                    if (Settings.System.canWrite(manager.context.applicationContext)) {
                        Log.d(manager.tag, "On a marshmallow or above device but app has the permission to edit system settings")
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(manager.context, RingtoneManager.TYPE_NOTIFICATION, uri)
                            // Code 3 selects the notification message in the observer.
                            manager.ringtoneResult.value = 3
                        } catch (e: Exception) {
                            manager.ringtoneResult.value = 0
                        }
                    } else {
                        Log.d(manager.tag, "On android Marshmallow and above but app does not have permission to edit system settings. Opening the manage write settings activity...")
                        manager.permissionRequest.value = true
                    }
                }
            }

            "ShareRingtone" -> {
                // Sharing needs no system settings permission. It reports nothing through
                // ringtoneResult, so no dialog or ad follows.
                if (ringtoneFile != null && activity != null) {
                    try {
                        // The authority is the package name, so a FileProvider with that authority
                        // whose paths cover the PrankSounds folder must be declared. Otherwise
                        // getUriForFile throws IllegalArgumentException, which the catch below
                        // logs.
                        val uri = FileProvider.getUriForFile(
                            requireActivity(),
                            requireActivity().packageName,
                            ringtoneFile!!
                        )
                        if (ringtoneFile!!.exists()) {
                            val shareIntent =
                                Intent().apply {
                                    action = Intent.ACTION_SEND
                                    // Lets the receiving app read the content URI without holding
                                    // storage permission itself.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    setDataAndType(
                                        uri,
                                        requireActivity().contentResolver.getType(uri)
                                    )
                                    putExtra(Intent.EXTRA_STREAM, uri)
                                }
                            requireActivity().startActivity(
                                Intent.createChooser(
                                    shareIntent,
                                    "Choose an app"
                                )
                            )
                        } else {
                            // A missing file is only logged, with no message to the user.
                            Log.d("shareMusicFileTAG", "File Not Exist")
                        }
                    } catch (e: Exception) {
                        ErrorLogger.logError("shareMusicFileTAG", e)
                        Log.e(
                            "shareMusicFileTAG",
                            e.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the shared message dialog with the text passed in as its navigation argument.
     */
    private fun showMessageDialog(message: String) {
        navigateWithAction(
            R.id.fragmentSettings,
            MessageDialogDirections(message)
        )
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
