/*
 * Stand-in for the AdHub ad SDK (com.hubcloud.adhubsdk), which is not rebuilt: why an HTTP
 * request of drabenix's HttpTask failed.
 */
package com.hubcloud.adhubsdk.internal.utilities;

public enum HttpErrorCode {
    URL_FORMAT_ERROR,
    TRANSPORT_ERROR
}
