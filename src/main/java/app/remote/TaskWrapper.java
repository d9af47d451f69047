/*
 * Packs several unrelated callbacks into one class made of two stored objects and an integer kind;
 * each interface method casts the objects to the types its job needs. Where one method serves more
 * than one job (execute, onComplete, then), the kind picks the branch, and the other callbacks
 * ignore it. The jobs include deleting or counting events in a store, finishing a remote config
 * fetch, and routing a consent update to a form or a listener. They also include ending a
 * cancelled animator and handling a real-time config connection's result, retry and backoff.
 */
package app.remote;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.telbetra.funnyprank.funnysounds.walrustech.helpers.firebase.RemoteConfigManager;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import listeners.ActivityDialogListener;
import logging.ErrorLogger;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class TaskWrapper implements androidx.core.os.CancellationSignal.OnCancelListener, callbacks.AsyncCallback, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.firebase.inject.Deferred.DeferredHandler, com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Selects the branch: 4 versus any other value in execute, 0 versus any other in onComplete,
     * and 7, 8, 9 or any other in then.
     */
    public final int kind;
    /**
     * Meaning depends on the callback invoked; the casts below fail with ClassCastException if the
     * wrong types were passed in.
     */
    public final Object first;
    public final Object second;

    public TaskWrapper(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Removes the key from the registry's pending map while holding the registry's monitor, so
     * other code that locks the registry never sees the map half-changed; the task itself is not
     * read.
     */
    private final void removeEntry(Task task) {
        core.RequestRegistry registry = (core.RequestRegistry) this.first;
        String key = (String) this.second;
        synchronized (registry) {
            registry.pending.remove(key);
        }
    }

    /**
     * Forwards the same provider to both handlers, the first one before the second.
     */
    @Override
    public final void handle(com.google.firebase.inject.Provider provider) {
        com.google.firebase.inject.Deferred.DeferredHandler firstHandler = (com.google.firebase.inject.Deferred.DeferredHandler) this.first;
        com.google.firebase.inject.Deferred.DeferredHandler secondHandler = (com.google.firebase.inject.Deferred.DeferredHandler) this.second;
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 4:
                upload.Uploader eventUploader = (upload.Uploader) first;
                Iterable iterable = (Iterable) second;
                persistence.EventStore eventStore = eventUploader.eventStore;
                eventStore.getClass();
                // Skips the statement entirely when there are no ids to delete.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + persistence.EventStore.toInClause(iterable);
                    // The statement is compiled and executed immediately against the store's
                    // database, with the ids written into the SQL rather than bound.
                    eventStore.getDatabase().compileStatement(sql).execute();
                    break;
                }
                break;
            default:
                // Any kind other than 4 treats the map as key-to-count pairs and records one drop
                // for each entry.
                upload.Uploader dropReporter = (upload.Uploader) first;
                Map map = (Map) second;
                dropReporter.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each value must be an Integer, which is widened to long; every drop gets the
                    // same INVALID_PAYLOD reason.
                    long count = ((Integer) entry.getValue()).intValue();
                    Reason reason = Reason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    persistence.EventStore metricsStore = dropReporter.metricsStore;
                    metricsStore.getClass();
                    metricsStore.record(new upload.DropRecord(count, key, reason));
                }
                break;
        }
        // Returns null for both kinds, so callers get no result from this critical section.
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                RemoteConfigManager manager = (RemoteConfigManager) first;
                functions.ResultCallback callback = (functions.ResultCallback) second;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(task, "it");
                // Kind 0 finishes a remote config fetch; both the failure path and any exception
                // while applying the fetched values log the error and deliver false to the
                // callback.
                boolean successful = task.isSuccessful();
                String tag = manager.logTag;
                if (successful) {
                    try {
                        manager.applyFetchedValues(callback);
                    } catch (Exception e) {
                        ErrorLogger.log("RemoteConfiguration > fetchRemoteValues", e);
                        Log.d(tag, "fetchRemoteValues: " + task.getException());
                        callback.deliver(Boolean.FALSE);
                    }
                } else {
                    Log.d(tag, "fetchRemoteValues: " + task.getException());
                    callback.deliver(Boolean.FALSE);
                }
                break;
            default:
                // Any other kind hands the intent to the processor whatever the task's outcome;
                // the task is never inspected.
                core.IntentProcessor processor = (core.IntentProcessor) first;
                Intent intent = (Intent) second;
                processor.process(intent);
                break;
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        common.ConsentInfo consentInfo = (common.ConsentInfo) this.first;
        widgets.ConsentManager manager = (widgets.ConsentManager) this.second;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Log.d("consentFormTAG", "consent successfully initialized");
        // The status below is only examined when the form loader already holds a pending form;
        // otherwise control skips to the end and the listener is released directly.
        Log.d("consentFormTAG", "is Consent Form Available: " + (consentInfo.formLoader.pendingForm.get() != null));
        if (consentInfo.formLoader.pendingForm.get() != null) {
            common.ConsentInfo currentInfo = (common.ConsentInfo) manager.consentInfo;
            Integer consentStatus;
            if (currentInfo != null) {
                // The status is 0 when none is stored yet, and null when the manager has no
                // consent info at all.
                consentStatus = !currentInfo.hasStatus() ? 0 : currentInfo.storage.prefs.getInt("consent_status", 0);
            } else {
                consentStatus = null;
            }
            // According to the log labels, 2 means REQUIRED and starts loading the form, while 1,
            // 3 and 0 each release the listener; null or any other value only logs.
            if (consentStatus != null && consentStatus.intValue() == 2) {
                Log.d("consentFormTAG", "consentStatus: REQUIRED");
                Activity activity = (Activity) manager.activity;
                consentui.FormCallback onLoaded = new consentui.FormCallback(manager);
                consentui.FormCallback onFailed = new consentui.FormCallback(manager);
                common.FormLoader formLoader = (common.FormLoader) common.ConsentComponents.from(activity).formLoaderProvider.get();
                formLoader.getClass();
                // Form loading must start on the main thread, so this check comes before reading
                // the pending form.
                common.ThreadChecks.assertMainThread();
                common.ConsentFormSpec formSpec = formLoader.pendingForm.get();
                // The pending form is read again here and may be absent, in which case the failure
                // callback receives an error with code 3 and no form is built.
                if (formSpec == null) {
                    onFailed.handle(new zzi(3, "No available form can be built.").a());
                } else {
                    widgets.FormSession session = (widgets.FormSession) formLoader.sessionProvider.get();
                    // The session must receive the spec before the builder runs, because the
                    // builder is obtained from this session's component.
                    session.formSpec = formSpec;
                    ((common.FormBuilder) ((common.FormBuilderProvider) session.component().builderProvider).get()).build(onLoaded, onFailed);
                }
            } else if (consentStatus != null && consentStatus.intValue() == 1) {
                ActivityDialogListener dialogListener = (ActivityDialogListener) manager.listener;
                if (dialogListener != null) {
                    // The manager is completed before the listener is told consent is ready, and
                    // both steps are skipped when no listener is attached.
                    manager.complete();
                    dialogListener.onConsentReady();
                }
                Log.d("consentFormTAG", "consentStatus: NOT_REQUIRED");
            } else if (consentStatus != null && consentStatus.intValue() == 3) {
                ActivityDialogListener dialogListener = (ActivityDialogListener) manager.listener;
                if (dialogListener != null) {
                    manager.complete();
                    dialogListener.onConsentReady();
                }
                Log.d("consentFormTAG", "consentStatus: OBTAINED");
            } else if (consentStatus == null || consentStatus.intValue() != 0) {
                Log.d("consentFormTAG", "consentInformation is null");
            } else {
                ActivityDialogListener dialogListener = (ActivityDialogListener) manager.listener;
                if (dialogListener != null) {
                    manager.complete();
                    dialogListener.onConsentReady();
                }
                Log.d("consentFormTAG", "consentStatus: UNKNOWN");
            }
            common.ConsentInfo latestInfo = (common.ConsentInfo) manager.consentInfo;
            PrivacyOptionsRequirementStatus status = latestInfo != null ? latestInfo.privacyOptionsStatus() : null;
            // The enum ordinal goes through a switch table; a null status gives -1, which falls to
            // the last branch and clears the flag.
            int statusIndex = status == null ? -1 : consentui.PrivacyStatusMappings.$SwitchMap$com$google$android$ump$ConsentInformation$PrivacyOptionsRequirementStatus[status.ordinal()];
            // Only index 1 sets privacyOptionsRequired to true; indexes 2, 3 and any other value
            // set it to false, differing only in the log line.
            if (statusIndex != 1) {
                if (statusIndex != 2) {
                    if (statusIndex != 3) {
                        ActivityDialogListener dialogListener = (ActivityDialogListener) manager.listener;
                        if (dialogListener != null) {
                            dialogListener.activity.privacyOptionsRequired = false;
                        }
                        Log.d("consentFormTAG", "consentInformation is null");
                    } else {
                        ActivityDialogListener dialogListener = (ActivityDialogListener) manager.listener;
                        if (dialogListener != null) {
                            dialogListener.activity.privacyOptionsRequired = false;
                        }
                        Log.d("consentFormTAG", "privacyOptionsRequirementStatus: UNKNOWN");
                    }
                } else {
                    ActivityDialogListener dialogListener = (ActivityDialogListener) manager.listener;
                    if (dialogListener != null) {
                        dialogListener.activity.privacyOptionsRequired = false;
                    }
                    Log.d("consentFormTAG", "privacyOptionsRequirementStatus: NOT_REQUIRED");
                }
            } else {
                ActivityDialogListener dialogListener = (ActivityDialogListener) manager.listener;
                if (dialogListener != null) {
                    dialogListener.activity.privacyOptionsRequired = true;
                }
                Log.d("consentFormTAG", "privacyOptionsRequirementStatus: REQUIRED");
            }
            return;
        }
        ActivityDialogListener dialogListener = (ActivityDialogListener) manager.listener;
        if (dialogListener != null) {
            manager.complete();
            dialogListener.onConsentReady();
        }
    }

    @Override
    public final void onCancel() {
        Animator animator = (Animator) this.first;
        FragmentOperation operation = (FragmentOperation) this.second;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        // Ending the animator jumps it to its final state instead of leaving it mid-run.
        animator.end();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            switch (this.kind) {
                // Kind 7 drops the pending registry entry and passes the same task along, so the
                // chain keeps its original result.
                case 7:
                    removeEntry(task);
                    return task;
                case 8: {
                    realtime.ConfigFetcher fetcher = (realtime.ConfigFetcher) this.first;
                    Date fetchTime = (Date) this.second;
                    fetcher.getClass();
                    // A successful fetch stores status -1 and the fetch time under the metadata
                    // lock; a failed fetch with no exception records nothing.
                    if (task.isSuccessful()) {
                        realtime.FetchMetadata metadata = fetcher.metadata;
                        synchronized (metadata.lock) {
                            metadata.prefs.edit().putInt("last_fetch_status", -1)
                                    .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                        }
                    } else {
                        Exception e = task.getException();
                        if (e != null) {
                            // A throttling error marks the metadata as throttled; any other
                            // exception marks it as failed.
                            if (e instanceof FirebaseRemoteConfigFetchThrottledException) {
                                fetcher.metadata.markThrottled();
                            } else {
                                fetcher.metadata.markFailed();
                            }
                        }
                    }
                    return task;
                }
                case 9: {
                    realtime.ConfigFetcher fetcher = (realtime.ConfigFetcher) this.first;
                    Map headers = (Map) this.second;
                    // Kind 9 starts a fetch with a zero minimum interval, passing the given
                    // headers through.
                    return fetcher.fetchIfNeeded(0L, task, headers);
                }
                default: {
                    realtime.RealtimeConnection client = (realtime.RealtimeConnection) this.first;
                    Task connectionTask = (Task) this.second;
                    timing.TimeSource timeSource = client.clock;
                    // The previous connection is cleared first, so a failure before the assignment
                    // below leaves it null.
                    client.connection = null;
                    Integer responseCode = null;
                    try {
                        if (!connectionTask.isSuccessful()) {
                            // A failed connection task becomes an IOException so that the catch
                            // below handles it like a network error.
                            throw new IOException(connectionTask.getException());
                        }
                        client.setInProgress(true);
                        responseCode = (client.connection = (HttpURLConnection) connectionTask.getResult()).getResponseCode();
                        // Only an HTTP 200 resets the retry count, clears the backoff and starts
                        // listening on a new stream handler.
                        if (responseCode.intValue() == HttpURLConnection.HTTP_OK) {
                            client.resetRetryCount();
                            client.metadata.setBackoff(0, realtime.FetchMetadata.NO_BACKOFF_TIME);
                            (client.streamHandler = client.createStreamHandler(client.connection)).listen();
                        }
                    } catch (IOException e) {
                        // In the background a failure resets the retry count instead of logging.
                        if (client.isInBackground) {
                            client.resetRetryCount();
                        } else {
                            Log.d("FirebaseRemoteConfig",
                                    "Exception connecting to real-time RC backend. Retrying the connection...",
                                    e);
                        }
                    } finally {
                        // The connection is closed here only in the foreground, and the
                        // in-progress flag is always cleared, even after an exception.
                        if (!client.isInBackground) {
                            client.closeConnection();
                        }
                        client.setInProgress(false);
                        // A foreground attempt counts as failed when no response code was read or
                        // the code is one isRetryableStatus accepts; backoff then advances from
                        // the current system time.
                        boolean connectionFailed = !client.isInBackground
                                && (responseCode == null || realtime.RealtimeConnection.isRetryableStatus(responseCode));
                        if (connectionFailed) {
                            timeSource.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            client.updateBackoffTime(new Date(currentTimeMillis));
                        }
                        // For example, a foreground 403 that is not retryable reports the message
                        // read from the error stream, and any other such non-200 code reports the
                        // formatted text with that code. Every remaining case, including a 200 and
                        // background attempts, calls retryConnection.
                        if (!connectionFailed && responseCode != null && responseCode.intValue() != HttpURLConnection.HTTP_OK) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    responseCode);
                            String detail = responseCode.intValue() == HttpURLConnection.HTTP_FORBIDDEN
                                    ? realtime.RealtimeConnection.readErrorMessage(client.connection.getErrorStream())
                                    : message;
                            client.notifyError(new FirebaseRemoteConfigServerException(responseCode.intValue(), detail, 0));
                        } else {
                            client.retryConnection();
                        }
                    }
                    // The continuation resolves to a null result whatever happened to the
                    // connection.
                    return Tasks.forResult(null);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked at runtime and the original throwable is
        // thrown; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
