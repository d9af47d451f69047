// Stand-in for the UMP consent SDK's internal error holder: code and message of a form error.
package com.google.android.gms.internal.consent_sdk;

public final class zzi {
    public final int code;
    public final String message;

    public zzi(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error as handed to a form's failure callback. */
    public zzi a() {
        return this;
    }
}
