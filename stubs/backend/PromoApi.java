// Backend stand-in: promotion of the user's own apps, videos and web links: prices, link info, new
// promotions (their rows join the earning lists of videos, web links and apps), counts and reports.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.HistoryRow;
import backend.Backend.User;

import static backend.Backend.reply;

public class PromoApi {

    private static final List<String> TYPES = Arrays.asList("app", "video", "web");

    private static class Promo {
        User owner;
        String type;
        JsonObject row;
        int limit;
    }

    private final Backend backend;
    private final List<Promo> promos = new ArrayList<>();

    private PromoApi(Backend backend) {
        this.backend = backend;
    }

    public static void register(Backend backend) {
        PromoApi api = new PromoApi(backend);
        backend.on("promoinfo", request -> request.user == null ? Backend.unauthorized() : api.info(request.user));
        backend.on("appinfo", api::appInfo);
        backend.on("createPromo", request -> request.user == null ? Backend.unauthorized() : api.create(request));
        for (String type : TYPES) {
            backend.on("promo_" + type, request -> request.user == null ? Backend.unauthorized() : api.list(request.user, type));
        }
        backend.on("promo_count", request -> {
            Promo promo = api.find(request.user, request.param("TID"), request.param("P1"));
            return promo == null ? reply(0, "Promotion not found") : reply(api.completions(promo).size(), "completed");
        });
        backend.on("promo_report", api::report);
    }

    private Object info(User user) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", 1);
        reply.put("app_promotecoin", String.valueOf(backend.setting("app_promo_coin")));
        reply.put("video_promotecoin", String.valueOf(backend.setting("video_promo_coin")));
        reply.put("max_promote", String.valueOf(backend.setting("max_promote")));
        reply.put("usebal", user.balance);
        return reply;
    }

    /** Title and icon of a link listed in promo_links for that type. */
    private Object appInfo(Backend.Request request) {
        for (JsonElement element : backend.seed.getAsJsonArray("promo_links")) {
            JsonObject link = element.getAsJsonObject();
            if (link.get("url").getAsString().equals(request.param("url"))
                    && link.get("type").getAsString().equals(request.param("type"))) {
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("status", 1);
                reply.put("appname", link.get("title").getAsString());
                reply.put("appicon", link.get("icon").getAsString());
                return reply;
            }
        }
        return reply(0, "Unknown link");
    }

    private int price(String type) {
        return backend.setting("app".equals(type) ? "app_promo_coin" : "video_promo_coin");
    }

    private JsonArray earningList(String type) {
        return backend.seed.getAsJsonArray("app".equals(type) ? "apps" : "video".equals(type) ? "videos" : "web");
    }

    /** Debits the price times the limit and puts the item in the earning list of its type. */
    private Object create(Backend.Request request) {
        User user = request.user;
        String type = request.param("type"), url = request.param("url"), title = request.param("title");
        if (!TYPES.contains(type) || url.isEmpty() || title.isEmpty()) return reply(0, "Enter a link to promote");
        int limit, max = backend.setting("max_promote");
        try {
            limit = Integer.parseInt(request.param("limit"));
        } catch (NumberFormatException e) {
            limit = 0;
        }
        if (limit < 1 || limit > max) return reply(0, "The limit must be from 1 to " + max);
        int cost = price(type) * limit;
        if (user.balance < cost) return reply(0, "Not enough coins: this promotion costs " + cost);

        Promo promo = new Promo();
        promo.owner = user;
        promo.type = type;
        promo.limit = limit;
        promo.row = new JsonObject();
        promo.row.addProperty("id", "p" + (promos.size() + 1));
        promo.row.addProperty("app".equals(type) ? "app_name" : "title", title);
        promo.row.addProperty("points", String.valueOf(price(type)));
        promo.row.addProperty("app".equals(type) ? "image" : "thumb", request.param("thumb"));
        if ("app".equals(type)) {
            promo.row.addProperty("details", "Install and open " + title);
            promo.row.addProperty("url", request.param("id"));
            promo.row.addProperty("appurl", url);
        } else if ("video".equals(type)) {
            promo.row.addProperty("video", url);
        } else {
            promo.row.addProperty("url", url);
            promo.row.addProperty("timer", 30);
        }
        promo.row.addProperty("task_limit", limit);
        promo.row.addProperty("status", 0);
        promos.add(promo);
        earningList(type).add(promo.row);
        backend.credit(user, -cost, "promoted", "Promoted " + title, promo.row.get("id").getAsString());
        return reply(1, "Promotion created", user.balance);
    }

    private Promo find(User user, String id, String type) {
        for (Promo promo : promos) {
            if (promo.owner == user && promo.type.equals(type) && promo.row.get("id").getAsString().equals(id)) return promo;
        }
        return null;
    }

    /** Each user's first earning on the promoted item. */
    private List<HistoryRow> completions(Promo promo) {
        String id = promo.row.get("id").getAsString();
        Set<Integer> users = new HashSet<>();
        List<HistoryRow> rows = new ArrayList<>();
        for (HistoryRow row : backend.history) {
            if ("credit".equals(row.tran_type) && id.equals(row.taskId) && users.add(row.user_id)) rows.add(row);
        }
        return rows;
    }

    private Object list(User user, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (Promo promo : promos) {
            if (promo.owner != user || !promo.type.equals(type)) continue;
            JsonObject row = promo.row.deepCopy();
            row.addProperty("status", completions(promo).size() >= promo.limit ? 1 : 0);
            rows.add(0, row);
        }
        return reply(1, rows);
    }

    /** Who earned on the promotion (in total, the user's name) and when. */
    private Object report(Backend.Request request) {
        Promo promo = find(request.user, request.param("id"), request.param("type"));
        if (promo == null) return reply(0, new ArrayList<>());
        int number = Integer.parseInt(promo.row.get("id").getAsString().substring(1));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (HistoryRow row : completions(promo)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("total", backend.users.stream().filter(u -> u.id == row.user_id).findFirst().get().name);
            item.put("inserted_at", row.inserted_at);
            item.put("video_id", "video".equals(promo.type) ? number : 0);
            item.put("task_id", "app".equals(promo.type) ? number : 0);
            rows.add(item);
        }
        return reply(1, rows);
    }
}
