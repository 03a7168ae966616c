// Stand-in for the reward server the app talks to: a small HTTP server on 127.0.0.1 that serves the
// WebApi.Api paths on in-memory state seeded from seed.json beside this file. Each endpoint group
// lives in its own class and registers its paths here.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Backend {

    /**
     * One request: its path below api/v1/, its raw query, its parameters (from the query, a form body
     * and the Constant headers), body and the user its token names.
     */
    public static class Request {
        public String path, query = "";
        public final Map<String, String> params = new HashMap<>();
        public String body = "";
        public String authorization;
        public User user;

        public String param(String name) {
            return params.getOrDefault(name, "");
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    public static class User {
        public int id;
        public String name, email, password, type = "email", personId = "", referCode, fromRefer = "";
        public String country = "IN", profile = "", token = "";
        public int balance;
    }

    /** One credit or debit of a user's coins. */
    public static class HistoryRow {
        public int id, user_id;
        public String amount, type, tran_type, remarks, taskId, inserted_at;
    }

    public static final String PREFIX = "/api/v1/";
    /** The app's Constant values, which ApiClient sends URL-encoded in headers of these names. */
    private static final String[] CONSTANT_HEADERS = {"P1", "P2", "P3", "P4", "P5", "P6", "P7", "TID", "API_TYPE", "B1"};
    public final Gson gson = new Gson();
    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    public final List<HistoryRow> history = new ArrayList<>();
    /** OTPs sent by e-mail, by address; a test reads them here as the user would read the mail. */
    public final Map<String, String> sentOtps = new HashMap<>();
    /** Every request served, in order, as the server received it. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private HttpServer server, feed;
    public String base = ""; // what start() returned, for replies that point back here
    /** A second server that stands for a third party's offer feed (api_offers), apart from the app's own. */
    public String feedBase = "";

    public Backend() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (User user : gson.fromJson(seed.get("users"), User[].class)) users.add(user);
        AccountApi.register(this);
        TaskApi.register(this);
        HistoryApi.register(this);
        QuizApi.register(this);
        PromoApi.register(this);
        RewardApi.register(this);
        SpinApi.register(this);
        OfferwallApi.register(this);
        HomeApi.register(this);
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL the app is pointed at. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        feed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        feed.createContext("/api_offers", this::serve);
        feed.start();
        feedBase = "http://127.0.0.1:" + feed.getAddress().getPort() + "/";
        return base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (feed != null) feed.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String path = exchange.getRequestURI().getPath();
        request.path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        request.body = body.toString(StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) request.query = query;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            query = query == null ? request.body : query + "&" + request.body;
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                request.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        for (String name : CONSTANT_HEADERS) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value != null) request.params.put(name, URLDecoder.decode(value, "UTF-8"));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        request.authorization = auth;
        request.user = auth == null ? null : userByToken(auth.replace("Bearer ", ""));
        Handler handler = findHandler(request.path);
        int code = 200;
        String reply;
        if (handler == null) {
            code = 404;
            reply = "{\"status\":0,\"data\":\"not found\"}";
        } else {
            Object result;
            synchronized (this) {
                requests.add(request);
                result = handler.handle(request);
            }
            reply = result instanceof String ? (String) result : gson.toJson(result);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Exact paths first; a registered path ending in "/" also serves what lies below it. */
    private Handler findHandler(String path) {
        Handler handler = handlers.get(path);
        if (handler != null) return handler;
        for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
            if (entry.getKey().endsWith("/") && path.startsWith(entry.getKey())) return entry.getValue();
        }
        return handlers.get(path + "/");
    }

    public User userByToken(String token) {
        for (User user : users) if (!token.isEmpty() && token.equals(user.token)) return user;
        return null;
    }

    public User userByEmail(String email) {
        for (User user : users) if (user.email.equalsIgnoreCase(email)) return user;
        return null;
    }

    public User addUser(String name, String email, String password, String type) {
        User user = new User();
        user.id = users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
        user.name = name;
        user.email = email;
        user.password = password;
        user.type = type;
        user.referCode = "RF" + (1000 + user.id);
        users.add(user);
        return user;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String today() {
        return now().substring(0, 10);
    }

    /** Adds (or with a negative amount takes) coins and writes the history row. */
    public HistoryRow credit(User user, int amount, String type, String remarks, String taskId) {
        user.balance += amount;
        HistoryRow row = new HistoryRow();
        row.id = history.size() + 1;
        row.user_id = user.id;
        row.amount = String.valueOf(Math.abs(amount));
        row.type = type;
        row.tran_type = amount < 0 ? "debit" : "credit";
        row.remarks = remarks;
        row.taskId = taskId;
        row.inserted_at = now();
        history.add(row);
        return row;
    }

    /** How many credits of this type the user earned today. */
    public int countToday(User user, String type) {
        String today = today();
        int count = 0;
        for (HistoryRow row : history) {
            if (row.user_id == user.id && type.equals(row.type) && "credit".equals(row.tran_type)
                    && row.inserted_at.startsWith(today)) count++;
        }
        return count;
    }

    /** Whether the user already earned this task (type and task id) today. */
    public boolean doneToday(User user, String type, String taskId) {
        String today = today();
        for (HistoryRow row : history) {
            if (row.user_id == user.id && type.equals(row.type) && taskId.equals(row.taskId)
                    && row.inserted_at.startsWith(today)) return true;
        }
        return false;
    }

    /** The row of a seed section with this id, or null. */
    public JsonObject seedRow(String section, String id) {
        for (JsonElement row : seed.getAsJsonArray(section)) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) return row.getAsJsonObject();
        }
        return null;
    }

    /** A number the seed data sets at its top level, such as a daily limit. */
    public int setting(String name) {
        return seed.get(name).getAsInt();
    }

    /** The usual reply of the BonusResponse shape. */
    public static Map<String, Object> reply(int status, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> reply(int status, Object data, int balance) {
        Map<String, Object> reply = reply(status, data);
        reply.put("balance", balance);
        return reply;
    }

    public static Map<String, Object> unauthorized() {
        return reply(0, "Unauthorized");
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
