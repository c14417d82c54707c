package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the theme server (http://theme-service.example/action.ashx/themeaction/NNNN), which
 * can't be had here: a small HTTP server on 127.0.0.1 that keeps the uploaded themes in memory.
 * The plug-in's requests reach it through the JVM's proxy setting (http.proxyHost and
 * http.proxyPort), so the request line carries the whole URL.
 *
 * 2016 stores an uploaded .apt and answers its new DiyResId, 2017 removes a theme, 2018 lists the
 * themes, 2019 answers one theme's detail; /files/ID/NAME serves the package and the previews
 * found in it. Answers are {"Code": 0, "Data": ...}; Code 1 for an unknown theme or a bad request.
 *
 * Alone: java -cp target/classes:ANDROID_ALL_JAR stub.ThemeServer PORT
 */
public final class ThemeServer implements HttpHandler {

    private static final String HOST = "http://theme-service.example";
    private static final String[] PREVIEWS = { "mobo_preview0.b", "mobo_preview1.b" };
    private static final String ICON = "mobo_thumbnail.b";

    /** One uploaded theme. */
    private static final class Theme {
        String name;
        String author;
        String description;
        String identifier = "";
        long uploadTime;
        final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    }

    private final Map<Integer, Theme> themes = new LinkedHashMap<Integer, Theme>();
    private int nextId = 1;
    private HttpServer server;

    /**
     * Starts on 127.0.0.1 (port 0 takes a free one) and points the JVM's HTTP proxy at it.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        int bound = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(bound));
        return bound;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Matcher action = Pattern.compile("/action.ashx/themeaction/(\\d+)").matcher(path);
            if (!action.matches()) {
                send(exchange, 404, new byte[0]);
                return;
            }
            JSONObject request = new JSONObject(body.length == 0 ? "{}" : new String(body, "UTF-8"));
            Object data;
            synchronized (this) {
                data = act(Integer.parseInt(action.group(1)), request);
            }
            JSONObject answer = new JSONObject().put("Code", data == null ? 1 : 0);
            if (data != null) {
                answer.put("Data", data);
            }
            send(exchange, 200, answer.toString().getBytes("UTF-8"));
        } catch (JSONException e) {
            send(exchange, 200, "{\"Code\":1}".getBytes("UTF-8"));
        }
    }

    /** The answer's Data, or null for an unknown theme or action. */
    private Object act(int action, JSONObject request) throws JSONException, IOException {
        switch (action) {
            case 2016:
                return upload(request);
            case 2017:
                return themes.remove(request.optInt("diyresid")) == null ? null : new JSONObject();
            case 2018:
                JSONArray list = new JSONArray();
                for (Map.Entry<Integer, Theme> e : themes.entrySet()) {
                    list.put(new JSONObject().put("DiyResId", e.getKey()).put("DiyResName", e.getValue().name)
                            .put("IconUrl", fileUrl(e.getKey(), ICON)).put("CheckStatus", 0).put("CheckDesc", ""));
                }
                return new JSONObject().put("List", list);
            case 2019:
                return detail(request.optInt("diyresid"));
            default:
                return null;
        }
    }

    private Object upload(JSONObject request) throws JSONException, IOException {
        byte[] apt = Base64.getMimeDecoder().decode(request.getString("data"));
        Theme theme = new Theme();
        theme.name = request.optString("name");
        theme.author = request.optString("authorname");
        theme.description = request.optString("description");
        theme.uploadTime = System.currentTimeMillis();
        theme.files.put("theme.apt", apt);
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(apt));
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            String name = entry.getName();
            if (name.equals(ICON) || name.equals(PREVIEWS[0]) || name.equals(PREVIEWS[1])) {
                theme.files.put(name, readAll(zip));
            } else if (name.equals("info.txt")) {
                theme.identifier = new String(readAll(zip), "UTF-8").split("\\|")[0];
            }
        }
        int id = nextId++;
        themes.put(id, theme);
        return new JSONObject().put("DiyResId", id);
    }

    private Object detail(int id) throws JSONException {
        Theme theme = themes.get(id);
        if (theme == null) {
            return null;
        }
        JSONArray imgs = new JSONArray();
        for (String preview : PREVIEWS) {
            if (theme.files.containsKey(preview)) {
                imgs.put(fileUrl(id, preview));
            }
        }
        return new JSONObject().put("Name", theme.name).put("Star", "0").put("Author", theme.author)
                .put("Size", String.valueOf(theme.files.get("theme.apt").length))
                .put("UploadTime", String.valueOf(theme.uploadTime)).put("Desc", theme.description)
                .put("DownloadUrl", fileUrl(id, "theme.apt")).put("Identifier", theme.identifier)
                .put("CheckStatus", 0).put("CheckDesc", "").put("Imgs", imgs);
    }

    private static String fileUrl(int id, String name) {
        return HOST + "/files/" + id + "/" + name;
    }

    private void serveFile(HttpExchange exchange, String idAndName) throws IOException {
        String[] parts = idAndName.split("/", 2);
        byte[] file = null;
        synchronized (this) {
            Theme theme = parts.length == 2 && parts[0].matches("\\d+") ? themes.get(Integer.parseInt(parts[0])) : null;
            if (theme != null) {
                file = theme.files.get(parts[1]);
            }
        }
        send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = new ThemeServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("theme server on 127.0.0.1:" + port);
    }
}
