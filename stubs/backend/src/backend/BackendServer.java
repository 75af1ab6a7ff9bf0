package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Replaces the app's web backend (the site's /api/ services and the second host's notification
 * service), which can't be reached here: a small HTTP server on loopback that answers in the
 * request and response shapes the app parses. Users and master data come from stubs/backend/data.json;
 * what the app posts is kept in memory (files on disk) and read back by the lists.
 *
 * Each area adds its endpoints with {@link #route} (no token needed) or {@link #authRoute} (a valid
 * "Authorization: Bearer" token from the login needed), usually in its own *Endpoints class
 * registered in the constructor; {@link #saveTo} stores an upload and answers with its KeyID.
 *
 * Start alone: see README.md ("Backend replacement").
 */
public class BackendServer {

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request, parsed: the path segments after the route, query, form or multipart fields, files. */
    public static class Call {
        public final String method;
        public final String path;
        public final List<String> segments;
        public final Map<String, String> query;
        public final Map<String, String> fields;
        public final Map<String, Upload> files;
        public final Map<String, String> headers;
        public String user;

        Call(String method, String path, List<String> segments, Map<String, String> query,
             Map<String, String> fields, Map<String, Upload> files, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.segments = segments;
            this.query = query;
            this.fields = fields;
            this.files = files;
            this.headers = headers;
        }

        /** A form/multipart field, else a query parameter, else null. */
        public String param(String name) {
            String value = fields.get(name);
            return value != null ? value : query.get(name);
        }

        public String segment(int index) {
            return index < segments.size() ? segments.get(index) : null;
        }
    }

    public static class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Upload(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** An answer with an HTTP status other than 200. */
    public static class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    public static final String DATE_TIME = "dd/MM/yyyy HH:mm:ss";

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> needsToken = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> collections = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final JsonObject data;
    private final Path fileRoot;
    private final Path seedFiles;
    private int nextKey = 1;

    static class Session {
        final String user;
        long expiresAt;

        Session(String user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    public BackendServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        // each area's rows in data/<area>.json beside the data file: tables are joined, "lookups" merged
        Path areas = dataFile.resolveSibling("data");
        if (Files.isDirectory(areas)) {
            try (java.util.stream.Stream<Path> files = Files.list(areas).sorted()) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : part.entrySet()) {
                        JsonElement have = data.get(entry.getKey());
                        if (have != null && have.isJsonArray() && entry.getValue().isJsonArray()) {
                            have.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                        } else if (have != null && have.isJsonObject() && entry.getValue().isJsonObject()) {
                            entry.getValue().getAsJsonObject().entrySet().forEach(e -> have.getAsJsonObject().add(e.getKey(),
                                    joined(have.getAsJsonObject().get(e.getKey()), e.getValue())));
                        } else {
                            data.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
        }
        seedFiles = dataFile.resolveSibling("files").toAbsolutePath();
        fileRoot = Files.createTempDirectory("backend-files");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        CoreEndpoints.register(this);
        ShellEndpoints.register(this);
        PublicDocsEndpoints.register(this);
        PublicMediaEndpoints.register(this);
        CoordinatorDocsEndpoints.register(this);
        CoordinatorMediaEndpoints.register(this);
        AssetsEndpoints.register(this);
        SlwmEndpoints.register(this);
        TrainingEndpoints.register(this);
        SwachhagrahiEndpoints.register(this);
        IecEndpoints.register(this);
        IecWasteEndpoints.register(this);
        IecCampaignEndpoints.register(this);
        OdfProgressEndpoints.register(this);
        OdfCscEndpoints.register(this);
        OdfSustainEndpoints.register(this);
        LwmIecEndpoints.register(this);
        SwmIecEndpoints.register(this);
    }

    /** Starts on the given port (0: a free one) with the data file stubs/backend/data.json. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port, defaultDataFile());
        backend.server.start();
        return backend;
    }

    static Path defaultDataFile() {
        Path here = Paths.get("stubs/backend/data.json");
        return Files.exists(here) ? here : Paths.get("../stubs/backend/data.json");
    }

    /**
     * A lookup that two data files give: their rows are joined; a one-row bundle of lists (the IEC
     * activity masters) joins each list. Anything else is replaced.
     */
    static JsonElement joined(JsonElement have, JsonElement add) {
        if (have == null || !have.isJsonArray() || !add.isJsonArray()) {
            return add;
        }
        JsonArray rows = have.getAsJsonArray();
        JsonArray more = add.getAsJsonArray();
        if (rows.size() == 1 && more.size() == 1 && rows.get(0).isJsonObject() && more.get(0).isJsonObject()
                && rows.get(0).getAsJsonObject().entrySet().stream().allMatch(e -> e.getValue().isJsonArray())) {
            JsonObject bundle = rows.get(0).getAsJsonObject();
            more.get(0).getAsJsonObject().entrySet().forEach(e -> bundle.add(e.getKey(), joined(bundle.get(e.getKey()), e.getValue())));
        } else {
            rows.addAll(more);
        }
        return have;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        System.out.println("backend replacement listening on " + backend.url());
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ── routes ────────────────────────────────────────────────────────

    /** Serves the path (without the leading "/api/"), and any path below it, without a token. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
        needsToken.put(path, false);
    }

    /** As route, for calls that must carry a valid "Bearer" token from the login. */
    public void authRoute(String path, Handler handler) {
        routes.put(path, handler);
        needsToken.put(path, true);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getRawPath();
            String path = raw.replaceFirst("^/+", "");
            if (path.regionMatches(true, 0, "api/", 0, 4)) {
                path = path.substring(4);
            }
            if (path.startsWith("ApplicationData/")) {
                sendFile(exchange, path);
                return;
            }
            String route = findRoute(path);
            if (route == null) {
                send(exchange, 404, fail("No endpoint " + path));
                return;
            }
            List<String> segments = new ArrayList<>();
            for (String s : path.substring(route.length()).split("/")) {
                if (!s.isEmpty()) {
                    segments.add(decode(s));
                }
            }
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            Map<String, String> fields = new LinkedHashMap<>();
            Map<String, Upload> files = new LinkedHashMap<>();
            byte[] body = readAll(exchange.getRequestBody());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), fields, files);
            } else if (body.length > 0) {
                fields.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
            }
            Call call = new Call(exchange.getRequestMethod(), path, segments,
                    parseQuery(exchange.getRequestURI().getRawQuery()), fields, files, headers);
            if (needsToken.get(route)) {
                call.user = userOf(headers.get("authorization"));
                if (call.user == null) {
                    send(exchange, 401, fail("Authorization has been denied for this request."));
                    return;
                }
            }
            Object answer;
            // one call at a time, so that a reader (TestBackend.await) sees each call's writes whole
            synchronized (this) {
                answer = routes.get(route).handle(call);
            }
            if (answer instanceof Status) {
                send(exchange, ((Status) answer).code, ((Status) answer).body);
            } else {
                send(exchange, 200, answer);
            }
        } catch (Exception e) {
            send(exchange, 500, fail(String.valueOf(e)));
        }
    }

    private String findRoute(String path) {
        String best = null;
        for (String route : routes.keySet()) {
            boolean matches = path.equalsIgnoreCase(route)
                    || (path.length() > route.length() && path.regionMatches(true, 0, route, 0, route.length())
                    && path.charAt(route.length()) == '/');
            if (matches && (best == null || route.length() > best.length())) {
                best = route;
            }
        }
        return best;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes;
        if (body instanceof JsonElement) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendFile(HttpExchange exchange, String path) throws IOException {
        Path file = fileRoot.resolve(decode(path)).normalize();
        if (!Files.isRegularFile(file)) {
            // files the data file's rows name ship in stubs/backend/files
            file = seedFiles.resolve(decode(path)).normalize();
        }
        if (!(file.startsWith(fileRoot) || file.startsWith(seedFiles)) || !Files.isRegularFile(file)) {
            send(exchange, 404, "not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ── tokens ────────────────────────────────────────────────────────

    /** A new token for the user, valid for the data file's tokenMinutes. */
    public String issueToken(String userName) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long minutes = data.has("tokenMinutes") ? data.get("tokenMinutes").getAsLong() : 60;
        sessions.put(token, new Session(userName, System.currentTimeMillis() + minutes * 60_000));
        return token;
    }

    public long tokenExpiry(String token) {
        Session session = sessions.get(token);
        return session == null ? 0 : session.expiresAt;
    }

    /** Makes the token expire now (as time passing would). */
    public void expireToken(String token) {
        Session session = sessions.get(token);
        if (session != null) {
            session.expiresAt = System.currentTimeMillis() - 1;
        }
    }

    /** The user a "Bearer <token>" header belongs to, or null when missing, unknown or expired. */
    public String userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Session session = sessions.get(authorization.substring(7).trim());
        return session != null && session.expiresAt > System.currentTimeMillis() ? session.user : null;
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat(DATE_TIME).format(new Date(millis));
    }

    // ── data ──────────────────────────────────────────────────────────

    public JsonObject data() {
        return data;
    }

    /** The data file's table, or an empty array. */
    public JsonArray table(String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
    }

    /** The table's rows whose field equals the value (compared as text). */
    public JsonArray where(String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The data file's rows of the table of that name, then what has been posted to it (a live list). */
    public List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> {
            List<JsonObject> rows = new java.util.concurrent.CopyOnWriteArrayList<>();
            table(k).forEach(row -> rows.add(row.getAsJsonObject().deepCopy()));
            return rows;
        });
    }

    /**
     * Stores one record in the collection under a new KeyID (kept as "ID" and "KeyID") and returns
     * that id.
     */
    public synchronized int save(String collection, JsonObject record) {
        int key = nextKey++;
        record.addProperty("ID", key);
        record.addProperty("KeyID", key);
        collection(collection).add(record);
        return key;
    }

    /**
     * A handler that stores what an upload sends, as the callers post it: each ROWS element of the
     * XML field (its attributes) plus the other fields becomes one record; each file is kept under
     * /ApplicationData/<collection>/<id>/ and the record gets its path under the part's name.
     * Answers {"Result":"00","Message":...,"KeyID":<first id>}.
     */
    public Handler saveTo(String collection) {
        return call -> {
            List<JsonObject> records = new ArrayList<>();
            String xml = call.param("XML");
            if (xml != null && !xml.isEmpty()) {
                records.addAll(xmlRows(xml));
            }
            if (records.isEmpty()) {
                records.add(new JsonObject());
            }
            int first = 0;
            for (JsonObject record : records) {
                call.fields.forEach((k, v) -> {
                    if (!k.equals("XML") && !k.equals("ServiseKey") && !record.has(k)) {
                        record.addProperty(k, v);
                    }
                });
                int key = save(collection, record);
                first = first == 0 ? key : first;
                for (Map.Entry<String, Upload> file : call.files.entrySet()) {
                    String rel = "ApplicationData/" + collection + "/" + key + "/" + file.getValue().fileName;
                    Path target = fileRoot.resolve(rel);
                    Files.createDirectories(target.getParent());
                    Files.write(target, file.getValue().data);
                    record.addProperty(file.getKey(), "/" + rel);
                }
            }
            JsonObject ack = ok("Record saved successfully");
            ack.addProperty("KeyID", String.valueOf(first));
            return ack;
        };
    }

    /** The bytes of a file an upload stored, by the path the record holds. */
    public byte[] storedFile(String path) throws IOException {
        return Files.readAllBytes(fileRoot.resolve(path.replaceFirst("^/+", "")));
    }

    /** The attributes of each ROWS element (or of ROOT when it has none) as JSON objects. */
    public static List<JsonObject> xmlRows(String xml) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        List<JsonObject> rows = new ArrayList<>();
        NodeList list = root.getElementsByTagName("ROWS");
        for (int i = 0; i < list.getLength(); i++) {
            rows.add(attributes((Element) list.item(i)));
        }
        if (rows.isEmpty() && root.hasAttributes()) {
            rows.add(attributes(root));
        }
        return rows;
    }

    private static JsonObject attributes(Element element) {
        JsonObject row = new JsonObject();
        NamedNodeMap attrs = element.getAttributes();
        for (int j = 0; j < attrs.getLength(); j++) {
            row.addProperty(attrs.item(j).getNodeName(), attrs.item(j).getNodeValue());
        }
        return row;
    }

    // ── envelopes ─────────────────────────────────────────────────────

    /** {"Result":"00","Message":message} */
    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", "00");
        o.addProperty("Message", message);
        return o;
    }

    /** {"Result":"00","Message":"Success","Rows":rows} */
    public static JsonObject rows(JsonElement rows) {
        JsonObject o = ok("Success");
        o.add("Rows", rows);
        return o;
    }

    /** {"Result":"02","Message":message} */
    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", "02");
        o.addProperty("Message", message);
        return o;
    }

    public static JsonArray array(List<JsonObject> items) {
        return new Gson().toJsonTree(items).getAsJsonArray();
    }

    // ── parsing ───────────────────────────────────────────────────────

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(decode(pair), "");
            } else {
                map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerValue(head, "name");
            String fileName = headerValue(head, "filename");
            if (fileName != null) {
                String type = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                files.put(name, new Upload(fileName, type, content));
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
