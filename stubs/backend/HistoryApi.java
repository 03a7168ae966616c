// Backend stand-in: the user's coin history, reward requests, the leaderboard by balance and the FAQ.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.User;

import static backend.Backend.reply;

public class HistoryApi {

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

    /** The user's reward requests, newest first, from the list the reward-request endpoint keeps. */
    private static Object rewards(Backend backend, User user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : backend.seed.getAsJsonArray("reward_requests")) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.remove("detail");
            if (row.remove("user_id").getAsInt() == user.id) rows.add(0, row);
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
