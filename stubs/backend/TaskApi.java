// Backend stand-in: the tasks (videos, articles, app offers, games) with their credits and daily
// limits, and the daily mission counts.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import backend.Backend.Request;
import backend.Backend.User;

import static backend.Backend.reply;

public class TaskApi {

    private final Backend backend;

    private TaskApi(Backend backend) {
        this.backend = backend;
    }

    public static void register(Backend backend) {
        TaskApi api = new TaskApi(backend);
        backend.on("video", request -> api.list(request, "videos"));
        backend.on("web", request -> api.list(request, "web"));
        backend.on("apps", request -> api.list(request, "apps"));
        backend.on("games", request -> {
            if (request.user == null) return Backend.unauthorized();
            Map<String, Object> reply = reply(1, backend.seed.get("games"));
            reply.put("game_message", backend.seed.get("game_message").getAsString());
            reply.put("game_minute", backend.setting("game_minute"));
            return reply;
        });
        backend.on("credit_video", request -> api.credit(request, "videos", "video", "video_limit", "Video watched"));
        backend.on("credit_web", request -> api.credit(request, "web", "visit", "web_limit", "Website visited"));
        backend.on("credit_app", request -> api.credit(request, "apps", "offers", null, "App installed"));
        backend.on("credit_game", request -> api.credit(request, "games", "game", "game_limit", "Game played"));
        backend.on("daily_mission", api::mission);
    }

    private Object list(Request request, String section) {
        return request.user == null ? Backend.unauthorized() : reply(1, backend.seed.getAsJsonArray(section));
    }

    private boolean done(User user, String type, String id) {
        if (!"offers".equals(type)) return backend.doneToday(user, type, id);
        return backend.history.stream().anyMatch(row -> row.user_id == user.id && type.equals(row.type) && id.equals(row.taskId));
    }

    /** Whether as many users as the item's task_limit have earned it. */
    private boolean full(JsonObject item, String id) {
        return item.has("task_limit") && backend.history.stream().filter(row -> id.equals(row.taskId) && "credit".equals(row.tran_type))
                .mapToInt(row -> row.user_id).distinct().count() >= item.get("task_limit").getAsInt();
    }

    /** Credits the item named by TID with its points (games: game_coin), once, within the daily limit and a promotion's limit; the credit that fills the promotion takes the item out of its list. */
    private Object credit(Request request, String section, String type, String limit, String remarks) {
        User user = request.user;
        if (user == null) return Backend.unauthorized();
        String id = request.param("TID");
        JsonObject item = backend.seedRow(section, id);
        if (item == null) return reply(0, "Task not found");
        if (done(user, type, id)) return reply(0, "offers".equals(type) ? "Offer already completed" : "Already done today, come back tomorrow");
        if (limit != null && backend.countToday(user, type) >= backend.setting(limit)) return reply(0, "Daily limit reached");
        if (full(item, id)) return reply(0, "This promotion is complete");
        int points = item.has("points") ? item.get("points").getAsInt() : backend.setting("game_coin");
        String title = item.has("title") ? item.get("title").getAsString() : item.get("app_name").getAsString();
        backend.credit(user, points, type, remarks + ": " + title, id);
        if (full(item, id)) backend.seed.getAsJsonArray(section).remove(item);
        return reply(1, "You earned " + points + " coins", user.balance);
    }

    /** Today's counts of each task against its daily limit, and whether the daily bonus is collected. */
    private Object mission(Request request) {
        User user = request.user;
        if (user == null) return Backend.unauthorized();
        JsonObject data = new JsonObject();
        String[][] counts = {{"spin", "spin"}, {"scratch", "scratch"}, {"video", "video"}, {"web", "visit"}, {"game", "game"}};
        for (String[] count : counts) {
            data.addProperty(count[0], backend.countToday(user, count[1]) + "/" + backend.setting(count[0] + "_limit"));
        }
        data.addProperty("quiz", String.valueOf(backend.countToday(user, "quiz")));
        data.addProperty("app", String.valueOf(backend.countToday(user, "offers")));
        data.addProperty("dailybonus", backend.countToday(user, "daily") > 0 ? 1 : 0);
        return reply(1, data);
    }
}
