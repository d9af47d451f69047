// Stand-in for Remote Config's FirebaseRemoteConfigServerException: an HTTP status and a message.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends com.google.firebase.FirebaseException {
    public final int httpStatusCode;
    public final int code;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
