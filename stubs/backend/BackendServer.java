/*
 * A stand-in for the app's backend server: a small in-memory HTTP server on loopback that serves
 * the app's Retrofit services (recycle/service) and the phone-check module's PhoneCheckService,
 * with the catalogue and cities from /backend/data.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server. Start it with {@link #start(int)} (0 takes any free port), point the system property
 * {@code app.backend.url} at {@link #url()}, and {@link #stop()} it when done. Every request is
 * answered under one lock, so the state needs no further synchronisation. Issued SMS and image
 * captchas are printed to stdout.
 */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(HttpServer http) {
        this.http = http;
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = new Store(url);
        CommonApi.register(this, store);
        ProductApi.register(this, store);
        CartApi.register(this, store);
        OrderApi.register(this, store);
        UserApi.register(this, store);
        PhoneCheckApi.register(this, store);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http);
            http.start();
            System.out.println("[backend] listening on " + server.url());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base url, ending with "/", e.g. "http://127.0.0.1:18080/". */
    public String url() {
        return store.base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The SMS captcha last issued to this mobile (any type), or null; the same code is logged. */
    public String lastSmsCaptcha(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    /** The image captcha last issued, or null; the same code is logged. */
    public String lastImageCaptcha() {
        synchronized (store) {
            return store.lastImageCaptcha;
        }
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String contentType = "application/json; charset=utf-8";
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String shown = "";
        try {
            Req req = new Req(ex, decode(path), store);
            Route route = null;
            boolean pathKnown = false;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(req.path);
                if (m.matches()) {
                    pathKnown = true;
                    if (candidate.method.equals(ex.getRequestMethod())) {
                        route = candidate;
                        for (int i = 0; i < candidate.names.size(); i++) {
                            req.pathVars.put(candidate.names.get(i), m.group(i + 1));
                        }
                        break;
                    }
                }
            }
            Object result;
            if (route == null) {
                status = pathKnown ? 405 : 404;
                result = error(req.path, pathKnown ? "405" : "404", pathKnown ? "method not allowed" : "no such api", null);
            } else {
                synchronized (store) {
                    req.session = store.session(req);
                    try {
                        result = route.handler.handle(req);
                    } catch (ApiError e) {
                        result = error(req.path, e.code, e.getMessage(), e.data);
                    }
                }
            }
            for (Map.Entry<String, String> h : req.replyHeaders.entrySet()) {
                ex.getResponseHeaders().add(h.getKey(), h.getValue());
            }
            if (result instanceof Binary) {
                contentType = ((Binary) result).type;
                body = ((Binary) result).bytes;
                shown = contentType;
            } else {
                String json = GSON.toJson(result);
                body = json.getBytes(StandardCharsets.UTF_8);
                shown = codeOf(result);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(error(path, "500", "server error: " + e, null)).getBytes(StandardCharsets.UTF_8);
            shown = "500";
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> " + shown);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The phone-check backend numbers its codes and calls the text resultMessage. */
    private static Map<String, Object> error(String path, String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (path.startsWith("servicefactory/")) {
            m.put("code", Integer.valueOf(code));
            m.put("resultMessage", message);
        } else {
            m.put("code", code);
            m.put("message", message);
        }
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static String codeOf(Object result) {
        if (result instanceof Map && ((Map<?, ?>) result).containsKey("code")) {
            return String.valueOf(((Map<?, ?>) result).get("code"));
        }
        if (result instanceof Map && ((Map<?, ?>) result).containsKey("status")) {
            return "status " + ((Map<?, ?>) result).get("status");
        }
        return "ok";
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- requests and replies

    /** A non-JSON reply, such as a captcha picture. */
    static final class Binary {
        final String type;
        final byte[] bytes;

        Binary(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** An answer with a code the app treats as failure. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        final Object data;

        ApiError(String code, String message) {
            this(code, message, null);
        }

        ApiError(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: path variables, query and form fields (several values per name), JSON body. */
    static final class Req {
        final String method;
        final String path;
        final Headers headers;
        final Map<String, String> pathVars = new LinkedHashMap<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<byte[]> files = new ArrayList<>();
        final Map<String, String> replyHeaders = new LinkedHashMap<>();
        JsonElement json;
        Store.Session session;

        Req(HttpExchange ex, String path, Store store) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.headers = ex.getRequestHeaders();
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String type = headers.getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (raw.length > 0) {
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(raw, StandardCharsets.UTF_8));
                } else if (type.startsWith("multipart/")) {
                    parseMultipart(raw, type);
                } else {
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    if (text.startsWith("{") || text.startsWith("[")) {
                        json = new JsonParser().parse(text);
                    }
                }
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }

        private void parseMultipart(byte[] raw, String type) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(headers.getFirst("Content-Type"));
            if (!m.find()) {
                return;
            }
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(m.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=") || !name.find()) {
                    files.add(bytes);
                } else {
                    params.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                            .add(new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        /** A query or form field, or null when absent or empty. */
        String str(String name) {
            List<String> values = params.get(name);
            if (values == null || values.isEmpty() || values.get(0).isEmpty()) {
                return null;
            }
            return values.get(0);
        }

        String need(String name) {
            String value = str(name);
            if (value == null) {
                throw new ApiError("1001", "缺少参数 " + name);
            }
            return value;
        }

        List<String> strs(String name) {
            List<String> values = params.get(name);
            return values == null ? Collections.<String>emptyList() : values;
        }

        Integer integer(String name) {
            String value = str(name);
            if (value == null || "null".equals(value)) {
                return null;
            }
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError("1001", "参数 " + name + " 不是数字");
            }
        }

        Double number(String name) {
            String value = str(name);
            if (value == null) {
                return null;
            }
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError("1001", "参数 " + name + " 不是数字");
            }
        }

        boolean flag(String name) {
            return "true".equalsIgnoreCase(str(name)) || "1".equals(str(name));
        }

        /** The JSON body as an object (an empty one when there is none). */
        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String pathVar(String name) {
            return pathVars.get(name);
        }
    }

    // ---------------------------------------------------------------- envelopes

    /** A success reply of the app's envelope (code "200") carrying data. */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = ok();
        m.put("data", data);
        return m;
    }

    /** A success reply without data (BaseResponseEntity). */
    static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("message", "成功");
        return m;
    }

    /** A small ordered map from alternating keys and values; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }
}
