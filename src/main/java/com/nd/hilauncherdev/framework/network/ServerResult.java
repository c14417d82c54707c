/*
 * Filled by read, which OperationResult and LoadResult call from setResponse, and queried through
 * isSuccess and getResponseJson.
 */
package com.nd.hilauncherdev.framework.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The status of one answer from the theme server, which answers {"Code": 0, "Data": ...}; Code 0 is
 * success. Not successful until an answer has been read.
 */
public final class ServerResult {

    private int resultCode = -1;
    private String responseJson = "";

    void read(HttpResponse response) {
        if (response.statusCode != 200) {
            // A non-200 status becomes the code, so a 404 gives resultCode 404 and isSuccess
            // false, while responseJson keeps its previous value.
            resultCode = response.statusCode;
            return;
        }
        try {
            JSONObject root = new JSONObject(response.body);
            // A body without Code falls back to -1, so it counts as failure.
            resultCode = root.optInt("Code", -1);
            Object data = root.opt("Data");
            // Data may be an object, array or plain value; toString gives its JSON text, such as
            // {"a":1}.
            responseJson = data == null ? "" : data.toString();
        } catch (JSONException e) {
            // A body that is not JSON fails, and responseJson is left as it was.
            resultCode = -1;
        }
    }

    public boolean isSuccess() {
        return resultCode == 0;
    }

    /**
     * The answer's Data as JSON text.
     */
    public String getResponseJson() {
        return responseJson;
    }

    /**
     * Overrides the code from outside; 0 makes isSuccess true without any answer read.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
