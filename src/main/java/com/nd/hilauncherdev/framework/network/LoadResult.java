/*
 * Pairs a public item list, which starts empty, with a ServerResult. setResponse passes the HTTP
 * answer to that ServerResult.
 */
package com.nd.hilauncherdev.framework.network;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a theme server list call and the items read from it.
 */
public final class LoadResult {

    public List items = new ArrayList();
    private final ServerResult status = new ServerResult();

    public void setResponse(HttpResponse response) {
        status.read(response);
    }

    public ServerResult getStatus() {
        return status;
    }

    /**
     * Returns the same object as getStatus.
     */
    public ServerResult getServerResult() {
        return status;
    }
}
