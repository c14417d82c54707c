/*
 * Sends one request to a fixed URL. Callers fill a header map with addHeaders or
 * addHeadersWithExtra, then call send with that map and the JSON body. send writes the body as
 * UTF-8, reads the whole reply into a string and wraps it, with the status code, in an
 * HttpResponse. Error statuses still give a response; only I/O failures give null.
 */
package com.nd.hilauncherdev.framework.network;

import android.content.Context;

import com.nd.hilauncherdev.core.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

/**
 * One POST to the theme server: the request's JSON as the body, the headers from addHeaders.
 */
public final class HttpRequest {

    /**
     * Sent as the ProtocolVersion header on every request.
     */
    public static final String PROTOCOL_VERSION = "1.0";

    private final String url;

    public HttpRequest(String url) {
        this.url = url;
    }

    /**
     * The same headers with an empty Extra value.
     */
    public static void addHeaders(Map headers, Context context, String data) {
        addHeadersWithExtra(headers, context, data, "");
    }

    /**
     * extra is the caller's session or user id; data is the body the headers go with.
     */
    public static void addHeadersWithExtra(Map headers, Context context, String data, String extra) {
        // put overwrites, so filling the same map twice keeps one value per header.
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("ProtocolVersion", PROTOCOL_VERSION);
        headers.put("PackageName", context.getPackageName());
        // A null extra is sent as an empty header value.
        headers.put("Extra", extra == null ? "" : extra);
    }

    /**
     * The server's answer, or null when it can't be reached.
     */
    public HttpResponse send(Map headers, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            // Needed before getOutputStream. With it the body is sent as the POST payload.
            conn.setDoOutput(true);
            for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                // String.valueOf turns a null key or value into the text "null" instead of
                // throwing.
                conn.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            OutputStream out = conn.getOutputStream();
            // A null body is sent as an empty one.
            out.write((body == null ? "" : body).getBytes("UTF-8"));
            out.close();
            // Blocks until the server answers; it is read only after the body stream is closed.
            int status = conn.getResponseCode();
            // For 400 and above getInputStream throws, so the error stream is read instead. It may
            // be null when no body came, which leaves an empty string.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                FileUtil.copyStream(in, bytes);
                in.close();
            }
            // The reply is decoded as UTF-8 whatever charset the server declares.
            return new HttpResponse(status, bytes.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
            // Timeouts, refused connections and unknown hosts end here.
            return null;
        } finally {
            if (conn != null) {
                // Runs on every path, including success.
                conn.disconnect();
            }
        }
    }
}
