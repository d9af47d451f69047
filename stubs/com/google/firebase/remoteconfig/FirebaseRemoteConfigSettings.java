// Stand-in for Remote Config's FirebaseRemoteConfigSettings (its Builder's minimum fetch interval).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        /**
         * Starts at zero here, but the real builder starts at twelve hours.
         */
        public long minimumFetchInterval;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
            }
            minimumFetchInterval = seconds;
            return this;
        }
    }
}
