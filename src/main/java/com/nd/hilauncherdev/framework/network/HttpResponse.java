/*
 * Holds an HTTP status and body text together; the package-visible fields are read by
 * ServerResult.
 */
package com.nd.hilauncherdev.framework.network;

public final class HttpResponse {

    final int statusCode;
    final String body;

    HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
