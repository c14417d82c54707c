/*
 * Holds one result value in data next to the ServerResult that setResponse updates; getStatus and
 * getServerResult return the same status object.
 */
package com.nd.hilauncherdev.framework.network;

/**
 * The answer to one theme server call and the value read from it.
 */
public final class OperationResult {

    /**
     * Untyped; DeleteResultRunnable casts it to Boolean.
     */
    public Object data;
    private final ServerResult status = new ServerResult();

    public void setResponse(HttpResponse response) {
        status.read(response);
    }

    public ServerResult getStatus() {
        return status;
    }

    public ServerResult getServerResult() {
        return status;
    }
}
