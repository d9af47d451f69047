// Stand-in for the UMP consent SDK's ConsentInformation (only its privacy-options status).
package com.google.android.ump;

public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }
}
