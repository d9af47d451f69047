// Stand-in for Remote Config's FirebaseRemoteConfigFetchThrottledException.
package com.google.firebase.remoteconfig;

/**
 * Unlike Remote Config's exception, this one carries no throttle end time.
 */
public class FirebaseRemoteConfigFetchThrottledException extends com.google.firebase.FirebaseException {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
