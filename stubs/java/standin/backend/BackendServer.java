// Stand-in for the app's own REST backend (its servers can't be had here). One HTTP server on a loopback
// port answers for every host the app talks to (EnvConfig.BASE_HOST, AUTH_HOST, BASE_NEW_HOST, SHOP_HOST),
// from an in-memory store seeded from stubs/backend/seed.json. It does the real work: client credentials,
// passwords and SMS codes are checked, tokens issued, refreshed, checked and evicted, and records are
// read from and written to the store. Start it alone with `java ... standin.backend.BackendServer [port]`
// or inside a test's JVM with BackendServer.start(0).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    public static final String SEED = "stubs/backend/seed.json";

    /** One request as the handlers see it. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public JsonElement json = JsonNull.INSTANCE;
        /** The raw request body (e.g. an uploaded file). */
        public byte[] body;
        public HttpExchange exchange;

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            String v = form.get(name);
            if (v == null) v = query.get(name);
            if (v == null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
                v = json.getAsJsonObject().get(name).getAsString();
            }
            return v;
        }
    }

    /** An answer: an HTTP status and a JSON body. */
    public static class Res {
        final int status;
        final JsonElement body;
        /** When set, sent as is instead of the JSON body (the handler sets its headers). */
        byte[] raw;

        Res(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        Res(int status, byte[] raw) {
            this(status, (JsonElement) null);
            this.raw = raw;
        }
    }

    /** Thrown by handlers for business errors: answered as `{code, message, status}` with the HTTP status. */
    public static class Fail extends RuntimeException {
        final int status;
        final String code;

        public Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public interface Handler {
        Res handle(Req req);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile("/" + sb);
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    final JsonObject store;
    /** access token -> user id; refresh token -> user id; shop login token -> user id. */
    final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, Integer> shopTokens = new ConcurrentHashMap<>();
    /** mobile -> the last SMS code sent to it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private HttpServer server;
    /** The day the seed records that carry their age in days were last dated from (HomeRoutes.datesFromAge). */
    java.time.LocalDate datedOn;

    public BackendServer(JsonObject seed) {
        this.store = seed;
        routes();
    }

    public static BackendServer start(int port) throws IOException {
        JsonObject seed = read(Paths.get(SEED));
        // Each area of the app may keep its records in a file of its own under stubs/backend/seed/.
        File[] parts = Paths.get(SEED).resolveSibling("seed").toFile().listFiles((dir, name) -> name.endsWith(".json"));
        if (parts != null) {
            Arrays.sort(parts);
            for (File part : parts) {
                for (Map.Entry<String, JsonElement> e : read(part.toPath()).entrySet()) {
                    if (seed.has(e.getKey()) && seed.get(e.getKey()).isJsonArray()) {
                        seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        seed.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        BackendServer backend = new BackendServer(seed);
        backend.listen(port);
        return backend;
    }

    private static JsonObject read(java.nio.file.Path path) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        // Each exchange on a thread of its own: without an executor every request waits for the one before.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last sent to a mobile: what the user reads off the phone. */
    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    // ---------------------------------------------------------------- routes

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void routes() {
        route("GET", "mars-serving-web/api/setting/app", req -> ok(store.get("settings")));
        route("POST", "sms/code", this::smsCode);
        route("POST", "oauth/token", this::token);
        route("GET", "oauth/check_token", this::checkToken);
        route("PUT", "token/evict", req -> {
            String token = req.param("token");
            if (token != null) accessTokens.remove(token);
            return new Res(200, gson.toJsonTree("success"));
        });
        route("GET", "moon-store-web/api/moon/index", req -> ok(AccountRoutes.withFileUrls(req, storeOf(user(req)))));
        route("GET", "moon-store-web/api/moon/userInfo", req -> ok(userInfo(req, user(req))));
        route("POST", "member/login/createObvirel", this::createShopLogin);
        // The endpoints of each area of the app.
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        OrderRoutes.register(this);
        TyreRoutes.register(this);
        WalletRoutes.register(this);
        FleetRoutes.register(this);
        MallRoutes.register(this);
        MediaRoutes.register(this);
        LiveRoutes.register(this);
        OssRoutes.register(this);
    }

    private Res smsCode(Req req) {
        String mobile = req.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(400, "0", "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("Backend stand-in: SMS code for " + mobile + " is " + code);
        return ok(gson.toJsonTree("发送成功"));
    }

    private Res token(Req req) {
        checkClient(req);
        String grant = req.param("grant_type");
        JsonObject user;
        if ("store_password".equals(grant)) {
            user = userByMobile(req.param("mobile"));
            if (user == null || !md5Equals(user.get("passwordMd5").getAsString(), req.param("password"))) {
                throw new Fail(400, "0", "账号或密码错误");
            }
        } else if ("sms_code".equals(grant)) {
            String mobile = req.param("mobile");
            String sent = smsCodes.get(mobile == null ? "" : mobile);
            if (sent == null || !md5Equals(md5(sent), req.param("code"))) throw new Fail(400, "0", "验证码错误");
            smsCodes.remove(mobile);
            user = userByMobile(mobile);
            if (user == null) user = register(mobile);
        } else if ("app_touch".equals(grant)) {
            user = userById(AccountRoutes.touchUserId(this, req.param("deviceId"), req.param("touchId")));
        } else if ("refresh_token".equals(grant)) {
            Integer id = refreshTokens.remove(String.valueOf(req.param("refresh_token")));
            if (id == null) throw new Fail(401, "401", "登录已失效，请重新登录");
            user = userById(id);
        } else {
            throw new Fail(400, "0", "不支持的登录方式");
        }
        return new Res(200, issueTokens(user));
    }

    private Res checkToken(Req req) {
        checkClient(req);
        Integer id = accessTokens.get(String.valueOf(req.param("token")));
        if (id == null) throw new Fail(401, "401", "登录已失效，请重新登录");
        JsonObject user = userById(id);
        JsonObject check = new JsonObject();
        check.addProperty("active", true);
        check.addProperty("user_name", user.get("mobile").getAsString());
        check.addProperty("userId", id);
        check.addProperty("userType", user.get("userType").getAsString());
        return new Res(200, check);
    }

    private Res createShopLogin(Req req) {
        JsonObject user = userById(parseId(req.header("USERID")));
        if (user == null || !user.get("userType").getAsString().equals(req.header("USERTYPE"))) {
            throw new Fail(401, "401", "请先登录");
        }
        String loginToken = UUID.randomUUID().toString().replace("-", "");
        shopTokens.put(loginToken, user.get("id").getAsInt());
        JsonObject login = new JsonObject();
        login.addProperty("accId", "im" + user.get("id").getAsInt());
        login.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        login.addProperty("LOGINTOKEN", loginToken);
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("message", "success");
        body.add("data", login);
        return new Res(200, body);
    }

    // ---------------------------------------------------------------- store

    public JsonArray table(String name) {
        if (!store.has(name)) store.add(name, new JsonArray());
        return store.getAsJsonArray(name);
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    JsonObject userById(Integer id) {
        return id == null ? null : find("users", "id", String.valueOf(id));
    }

    JsonObject userByMobile(String mobile) {
        return mobile == null ? null : find("users", "mobile", mobile);
    }

    /** A first SMS login creates an unauthorised account, which the app sends to certification. */
    private JsonObject register(String mobile) {
        int id = 1;
        for (JsonElement e : table("users")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("passwordMd5", "");
        user.addProperty("userType", "UNAUTHORIZED");
        user.addProperty("enableRent", false);
        table("users").add(user);
        return user;
    }

    /** The caller, from `Authorization: <tokenType> <accessToken>`. */
    public JsonObject user(Req req) {
        String auth = req.header("Authorization");
        String token = auth == null ? null : auth.substring(auth.indexOf(' ') + 1).trim();
        Integer id = token == null ? null : accessTokens.get(token);
        if (id == null) throw new Fail(401, "401", "登录已失效，请重新登录");
        return userById(id);
    }

    public JsonObject storeOf(JsonObject user) {
        JsonObject store = find("stores", "userId", user.get("id").getAsString());
        if (store == null) {
            store = new JsonObject();
            store.addProperty("userId", user.get("id").getAsInt());
        }
        store.addProperty("userType", user.get("userType").getAsString());
        store.addProperty("phone", user.get("mobile").getAsString());
        store.addProperty("isEnableRent", user.get("enableRent").getAsBoolean());
        // An independent service car's certification is its car's: status, reason, pending change and the car.
        JsonObject car = find("accountServiceCars", "userId", user.get("id").getAsString());
        if (car != null) {
            if (!store.has("id")) store.add("id", car.get("id"));
            for (String field : new String[]{"auditStatus", "auditDesc", "submitAudit"}) store.add(field, car.get(field));
            store.add("serviceCar", car);
        }
        return store;
    }

    private JsonObject userInfo(Req req, JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("id", user.get("id").getAsInt());
        info.addProperty("mobile", user.get("mobile").getAsString());
        info.addProperty("userType", user.get("userType").getAsString());
        info.add("store", AccountRoutes.withFileUrls(req, storeOf(user)));
        JsonObject car = find("accountServiceCars", "userId", user.get("id").getAsString());
        if (car != null) info.add("serviceCar", car);
        return info;
    }

    private JsonObject issueTokens(JsonObject user) {
        int id = user.get("id").getAsInt();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, id);
        refreshTokens.put(refresh, id);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", access);
        token.addProperty("access_token", access);
        token.addProperty("refreshToken", refresh);
        token.addProperty("refresh_token", refresh);
        token.addProperty("tokenType", user.get("userType").getAsString());
        token.addProperty("token_type", user.get("userType").getAsString());
        token.addProperty("userId", id);
        token.addProperty("userType", user.get("userType").getAsString());
        token.addProperty("enableRent", user.get("enableRent").getAsBoolean());
        return token;
    }

    /** Basic client credentials: base64url(clientId:clientSecret), with or without padding. */
    private void checkClient(Req req) {
        String auth = req.header("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String pair = new String(Base64.getUrlDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon > 0 && find("clients", "clientId", pair.substring(0, colon)) != null
                    && find("clients", "clientId", pair.substring(0, colon)).get("clientSecret").getAsString().equals(pair.substring(colon + 1))) {
                return;
            }
        }
        throw new Fail(401, "401", "客户端认证失败");
    }

    static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean md5Equals(String expected, String given) {
        return given != null && !expected.isEmpty() && expected.equalsIgnoreCase(given);
    }

    private static Integer parseId(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The `CommPojo` envelope: `{success, code, message, data}`. */
    public Res ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("code", "200");
        body.addProperty("message", "success");
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Res(200, body);
    }

    /** The `CommListPojo` envelope: `{success, code, message, data: [...]}`. */
    public Res list(JsonArray rows) {
        return ok(rows);
    }

    /**
     * The `CommPageInfo` page of rows (`list, pageNum, pageSize, pages, total, hasNextPage, isLastPage,
     * nextPage`) for the query's pageNum (from 1) and pageSize (default 10), in a `CommPojo`.
     */
    public JsonObject page(JsonArray rows, Req req) {
        int size = Math.max(1, parseInt(req.param("pageSize"), 10));
        int num = Math.max(1, parseInt(req.param("pageNum"), 1));
        int pages = (rows.size() + size - 1) / size;
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) list.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.addProperty("pages", pages);
        page.addProperty("total", rows.size());
        page.addProperty("hasNextPage", num < pages);
        page.addProperty("isLastPage", num >= pages);
        page.addProperty("nextPage", num < pages ? num + 1 : 0);
        return page;
    }

    /** The mall's `HttpResponse` envelope: `{code: 200, message, data}`. */
    public Res shop(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("message", "success");
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Res(200, body);
    }

    /** The next free id of a table. */
    public int nextId(String table) {
        int id = 1;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) id = Math.max(id, o.get("id").getAsInt() + 1);
        }
        return id;
    }

    /** The rows of a table whose field equals the value. */
    public JsonArray where(String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) rows.add(o);
        }
        return rows;
    }

    public static int parseInt(String s, int otherwise) {
        try {
            return s == null || s.isEmpty() ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** The last requests answered, newest last, as "METHOD path status" (for a test's failure message). */
    private final java.util.Deque<String> recent = new java.util.concurrent.ConcurrentLinkedDeque<>();

    /** The requests being answered now. */
    private final java.util.Set<String> open = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public String recent() {
        return recent + ", being answered: " + open;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        open.add(name);
        try {
            answer(exchange);
        } catch (IOException | RuntimeException e) {
            recent.add(name + " failed: " + e);
            throw e;
        } finally {
            open.remove(name);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Res res;
        try {
            res = dispatch(exchange);
        } catch (Fail f) {
            JsonObject body = new JsonObject();
            body.addProperty("code", f.code);
            body.addProperty("message", f.getMessage());
            body.addProperty("status", f.status);
            res = new Res(f.status, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("code", "500");
            body.addProperty("message", String.valueOf(e));
            body.addProperty("status", 500);
            res = new Res(500, body);
        }
        recent.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + res.status);
        if (recent.size() > 12) recent.poll();
        byte[] bytes = res.raw != null ? res.raw : gson.toJson(res.body).getBytes(StandardCharsets.UTF_8);
        if (res.raw == null) exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(res.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Res dispatch(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.exchange = exchange;
        req.method = exchange.getRequestMethod();
        req.path = exchange.getRequestURI().getPath();
        parsePairs(exchange.getRequestURI().getRawQuery(), req.query);
        req.body = read(exchange.getRequestBody());
        String body = new String(req.body, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            parsePairs(body, req.form);
        } else if (!body.trim().isEmpty()) {
            try {
                req.json = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                // Uploaded files (images, audio, video) are not JSON; only a JSON body must parse.
                if (type.contains("json")) throw new Fail(400, "0", "请求格式错误");
            }
        }
        synchronized (this) {
            HomeRoutes.datesFromAge(this);
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(req.path);
                if (route.method.equals(req.method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) req.vars.put(route.names.get(i), m.group(i + 1));
                    return route.handler.handle(req);
                }
            }
        }
        throw new Fail(404, "404", "没有更多数据");
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parsePairs(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
