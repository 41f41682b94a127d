package com.user.quhua.exception;

import java.io.IOException;

/**
 * Thrown by the HTTP client's interceptor when the device has no network; its message is shown.
 */
public class NetworkException extends IOException {

    public NetworkException(String message) {
        super(message);
    }
}
