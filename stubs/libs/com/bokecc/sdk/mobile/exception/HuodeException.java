// Stand-in for the CC video SDK (com.bokecc.sdk.mobile.exception.HuodeException): a play error.
package com.bokecc.sdk.mobile.exception;

public class HuodeException extends Exception {
    public HuodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
