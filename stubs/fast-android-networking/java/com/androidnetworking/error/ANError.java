// A small working replacement of Fast Android Networking's ANError: a failed request (HTTP status >= 400 or IO failure).
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode + ": " + errorBody);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
