// Stand-in for the app's backend server: HTTP front for the api, the SMS inbox, uploaded files and WeChat OAuth.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;

    public static synchronized void ensureStarted(int port) {
        if (server != null) return;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Backend backend = new Backend();
            s.createContext("/", exchange -> handle(backend, exchange));
            s.start();
            server = s;
        } catch (BindException e) {
            if (!answers(port)) throw new IllegalStateException("Port " + port + " is taken by another program", e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean answers(int port) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/sms?mobile=").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            return c.getResponseCode() == 200 && "backend".equals(c.getHeaderField("X-Stand-In"));
        } catch (IOException e) {
            return false;
        }
    }

    private static void handle(Backend backend, HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort()) + "/";
            if (path.equals("/api") && ex.getRequestMethod().equals("POST")) {
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> params = new HashMap<>();
                Backend.Upload upload = null;
                if (type != null && type.startsWith("multipart/")) {
                    upload = multipart(body, type, params);
                } else {
                    params = form(new String(body, StandardCharsets.UTF_8));
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(backend.call(params, upload, base)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/sms")) {
                String code;
                synchronized (backend) {
                    code = backend.sms.getOrDefault(query.getOrDefault("mobile", ""), "");
                }
                send(ex, 200, "text/plain; charset=utf-8", code.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                Backend.Upload file = backend.file(path.substring("/files/".length()));
                if (file == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, file.type, file.data);
            } else if (path.equals("/sns/oauth2/access_token")) {
                send(ex, 200, "application/json", GSON.toJson(backend.wxToken(query.get("code"))).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/sns/userinfo")) {
                Map<String, Object> info = backend.wxUser(query.get("access_token"), query.get("openid"), base);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(info).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Backend.Upload multipart(byte[] body, String type, Map<String, String> params) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        Backend.Upload upload = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.endsWith("\r\n")) continue;
            String head = part.substring(0, split);
            byte[] data = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(head, "(?:^|[;\\s])name=\"([^\"]*)\""), file = attribute(head, "filename=\"([^\"]*)\"");
            if (file != null) {
                upload = new Backend.Upload();
                upload.name = file;
                String partType = attribute(head, "(?i)content-type:\\s*([^\\s;]+)");
                upload.type = partType != null ? partType : "application/octet-stream";
                upload.data = data;
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
        return upload;
    }

    private static String attribute(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Stand-In", "backend");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
