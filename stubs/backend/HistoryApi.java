// Backend stand-in: the user's coin history, reward requests, the leaderboard by balance and the FAQ.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import backend.Backend.User;

import static backend.Backend.reply;

public class HistoryApi {

    /** One reward request of a user; the reward-request endpoint adds it to requests(backend). */
    public static class RewardRequest {
        public int id, user_id;
        public String title, points, status = "Pending", date = Backend.now(), image = "", detail = "";
    }

    private static final Map<Backend, List<RewardRequest>> REQUESTS = new WeakHashMap<>();

    /** The reward requests of this backend, oldest first. */
    public static synchronized List<RewardRequest> requests(Backend backend) {
        return REQUESTS.computeIfAbsent(backend, b -> new ArrayList<>());
    }

    public static void register(Backend backend) {
        backend.on("history", request -> request.user == null ? Backend.unauthorized() : history(backend, request.user));
        backend.on("rewards", request -> request.user == null ? Backend.unauthorized() : rewards(backend, request.user));
        backend.on("leaderboard", request -> leaderboard(backend));
        backend.on("faq/", request -> faq(backend, request.path.substring("faq/".length())));
    }

    private static Object list(List<?> rows) {
        return reply(rows.isEmpty() ? 0 : 1, rows);
    }

    private static Object history(Backend backend, User user) {
        List<Backend.HistoryRow> rows = new ArrayList<>();
        for (Backend.HistoryRow row : backend.history) if (row.user_id == user.id) rows.add(row);
        Collections.reverse(rows);
        return list(rows);
    }

    private static Object rewards(Backend backend, User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (RewardRequest request : requests(backend)) {
            if (request.user_id != user.id) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", request.id);
            row.put("title", request.title);
            row.put("points", request.points);
            row.put("status", request.status);
            row.put("date", request.date);
            row.put("image", request.image);
            rows.add(0, row);
        }
        return list(rows);
    }

    private static Object leaderboard(Backend backend) {
        List<User> users = new ArrayList<>(backend.users);
        users.sort((a, b) -> Integer.compare(b.balance, a.balance));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User user : users) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", user.name);
            row.put("balance", user.balance);
            row.put("type", user.type);
            row.put("profile", user.profile);
            rows.add(row);
        }
        return list(rows);
    }

    private static Object faq(Backend backend, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : backend.seed.getAsJsonArray("faq")) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            if (row.remove("type").getAsString().equals(type)) rows.add(row);
        }
        return list(rows);
    }
}
