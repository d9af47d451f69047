/*
 * Fetches and activates Firebase Remote Config when the network is up, and otherwise passes false
 * to the callback at once. Before fetching it applies settings with a 60-second fetch timeout and
 * a minimum fetch interval, and stores defaults parsed from a bundled XML resource. It then chains
 * fetch and activate tasks and hands the outcome to a TaskWrapper built with this manager and the
 * callback. applyFetchedValues copies three integer flags from the active config into FeatureFlags
 * and passes true to the callback. On the offline path the callback is invoked exactly once, with
 * false.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.firebase;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import appconfig.AppServices;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import builders.ContainerBuilder;

import callables.SettingsCallable;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import configclient.ActivateContinuation;
import configclient.RemoteConfigClient;

import configdata.ConfigContainer;
import configdata.FetchHandler;
import configdata.MetadataClient;

import fetch.FetchContinuation;

import config.FeatureFlags;

import functions.ResultCallback;

import java.io.IOException;
import java.util.HashMap;

import network.NetworkMonitor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import settings.ConfigSettings;

import steps.IndexedContinuation;

import app.remote.TaskWrapper;

public final class RemoteConfigManager {
    public final NetworkMonitor networkChecker;

    public final String logTag = "TAG_REMOTE_CONFIG";

    public RemoteConfigManager(NetworkMonitor networkChecker) {
        this.networkChecker = networkChecker;
    }

    public final void checkRemoteConfig(ResultCallback onConfigChecked) {
        if (networkChecker.isConnected()) {
            RemoteConfigClient remoteConfig = AppServices.remoteConfig();
            MinimumFetchIntervalSettings configSettings = MinimumFetchIntervalSettings.INSTANCE;
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // The builder starts at the library's default interval so that
            // MinimumFetchIntervalSettings.invoke can override it; the resulting value is then
            // copied into settings below.
            settingsBuilder.minimumFetchInterval = FetchHandler.defaultMinimumFetchInterval;
            configSettings.invoke(settingsBuilder);

            ConfigSettings settings = new ConfigSettings();
            settings.fetchTimeoutSeconds = 60L;
            settings.minimumFetchIntervalSeconds = settingsBuilder.minimumFetchInterval;
            // Applies the settings on the client's executor; the returned task is neither kept nor
            // awaited.
            Tasks.call(remoteConfig.executor, new SettingsCallable(remoteConfig, 4, settings));

            Context applicationContext = remoteConfig.context;
            // Raw map of key text to value text. If the resources are null it stays empty, and if
            // parsing throws it keeps only the entries read before the error; an empty map still
            // becomes a defaults container below.
            HashMap defaults = new HashMap();
            // Collect the key/value entries of the bundled defaults XML
            try {
                Resources resourcesVar = applicationContext.getResources();
                if (resourcesVar == null) {
                    Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlPullParser xmlPullParser = resourcesVar.getXml(R.xml.remote_config_defaults);
                    String tagName = null;
                    String key = null;
                    String value = null;
                    // Walks parser events until END_DOCUMENT, and tagName remembers the currently
                    // open tag so that a TEXT event knows whether it holds a key or a value.
                    for (int eventType = xmlPullParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlPullParser.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = xmlPullParser.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            // A closing entry tag stores the pair only when both a key and a value
                            // were seen, then resets both. For example, an entry with only key "a"
                            // logs a warning, stores nothing, and cannot pass "a" on to the next
                            // entry.
                            if (xmlPullParser.getName().equals("entry")) {
                                if (key == null || value == null) {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                } else {
                                    defaults.put(key, value);
                                }
                                key = null;
                                value = null;
                            }
                            // Every closing tag clears tagName, so text that follows a closed tag
                            // is not taken as a key or value.
                            tagName = null;
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            // c becomes 0 for a key tag and 1 for a value tag, and stays 65535 for
                            // any other tag; the hash case only narrows the match, and equals
                            // confirms the name.
                            char c = 65535;
                            switch (tagName.hashCode()) {
                                case 106079:
                                    if (tagName.equals("key")) {
                                        c = 0;
                                        break;
                                    }
                                    break;
                                case 111972721:
                                    if (tagName.equals("value")) {
                                        c = 1;
                                        break;
                                    }
                                    break;
                            }
                            if (c != 0) {
                                if (c != 1) {
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                } else {
                                    value = xmlPullParser.getText();
                                }
                            } else {
                                key = xmlPullParser.getText();
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            try {
                ContainerBuilder containerBuilder = ConfigContainer.newBuilder();
                // JSONObject built from the map; a failure here lands in the JSONException catch.
                containerBuilder.configsJson = new JSONObject(defaults);
                ConfigContainer defaultsContainer = containerBuilder.build();
                // The put is chained to IndexedContinuation(6) on the direct executor and is not
                // awaited.
                remoteConfig.defaultsClient.put(defaultsContainer).onSuccessTask(com.google.firebase.concurrent.FirebaseExecutors.directExecutor(), new IndexedContinuation(6));
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                // The completed task is discarded, so a defaults failure only logs and the fetch
                // still goes ahead.
                Tasks.forResult(null);
            }
            RemoteConfigClient firebaseRemoteConfig = AppServices.remoteConfig();
            FetchHandler firebaseRemoteConfigValue = firebaseRemoteConfig.fetchHandler;
            MetadataClient metadataClient = firebaseRemoteConfigValue.metadataClient;
            long defaultInterval = FetchHandler.defaultMinimumFetchInterval;
            // Uses the interval last saved in the metadata prefs, or the library default when none
            // is stored.
            long minimumFetchInterval = metadataClient.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
            // Copying the custom headers lets the fetch-type header be added without changing the
            // handler's own map.
            HashMap headers = new HashMap(firebaseRemoteConfigValue.customHeaders);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            // Reads the current fetched container, then FetchContinuation runs with the saved
            // interval and the headers; IndexedContinuation(7) runs only if that succeeds.
            Task fetchTask = firebaseRemoteConfigValue.fetchedClient.get().continueWithTask(firebaseRemoteConfigValue.executor, new FetchContinuation(firebaseRemoteConfigValue, minimumFetchInterval, headers)).onSuccessTask(com.google.firebase.concurrent.FirebaseExecutors.directExecutor(), new IndexedContinuation(7));
            // Activation runs only after a successful fetch, while the completion listener
            // receives the final task whether it succeeded or failed.
            fetchTask.onSuccessTask(firebaseRemoteConfig.executor, new ActivateContinuation(firebaseRemoteConfig)).addOnCompleteListener(new TaskWrapper(this, 0,onConfigChecked));
        } else {
            Log.d(logTag, "checkRemoteConfig: Internet Not Found!");
            onConfigChecked.invoke(false);
        }
    }

    public final void applyFetchedValues(ResultCallback onConfigChecked) {
        RemoteConfigClient firebaseRemoteConfig = AppServices.remoteConfig();
        // Each asLong value is narrowed to int, so an out-of-range value wraps; for example,
        // 4294967297 becomes 1.
        FeatureFlags.interSetting = (int) AppServices.configValue(firebaseRemoteConfig, "interSetting").asLong();
        FeatureFlags.nativeLanguage = (int) AppServices.configValue(firebaseRemoteConfig, "nativeLanguage").asLong();
        FeatureFlags.bannerMain = (int) AppServices.configValue(firebaseRemoteConfig, "bannerMain").asLong();
        Log.d(logTag, "checkRemoteConfig: Fetched Successfully");
        // Reached only after all three flags are set, so a throwing read skips the callback.
        onConfigChecked.invoke(true);
    }
}
