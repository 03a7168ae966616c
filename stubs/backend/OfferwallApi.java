// Backend stand-in: the offerwall list (fetch_offerwalls) and the offer feed that the api offerwall's
// url points to (api_offers), as a third-party offer API would serve it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.User;

import static backend.Backend.reply;

public class OfferwallApi {

    public static void register(Backend backend) {
        backend.on("fetch_offerwalls", request -> request.user == null ? Backend.unauthorized()
                : reply(1, walls(backend)));
        backend.on("api_offers", request -> offers(backend, request.param("uid")));
    }

    /** Each wall's data goes out as a JSON string wrapped in "[...]", with {base} set to this server. */
    private static List<Map<String, Object>> walls(Backend backend) {
        List<Map<String, Object>> walls = new ArrayList<>();
        for (JsonElement element : backend.seed.getAsJsonArray("offerwalls")) {
            JsonObject wall = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", wall.get("id").getAsInt());
            row.put("title", wall.get("title").getAsString());
            row.put("image", wall.get("image").getAsString().replace("{base}", backend.base));
            row.put("type", wall.get("type").getAsString());
            row.put("data", "[" + wall.get("data").toString().replace("{base}", backend.base).replace("{feed}", backend.feedBase) + "]");
            walls.add(row);
        }
        return walls;
    }

    /** The offers open in the user's country, each with its tracking suffix for that user. */
    private static Object offers(Backend backend, String uid) {
        User user = null;
        for (User u : backend.users) if (String.valueOf(u.id).equals(uid)) user = u;
        Map<String, Object> feed = new LinkedHashMap<>();
        JsonArray offers = new JsonArray();
        feed.put("success", user != null);
        feed.put("offers", offers);
        if (user == null) return feed;
        for (JsonElement element : backend.seed.getAsJsonArray("api_offers")) {
            JsonObject offer = element.getAsJsonObject().deepCopy();
            String country = offer.remove("country").getAsString();
            if (!country.equals("ALL") && !country.equals(user.country)) continue;
            offer.addProperty("image_url", offer.get("image_url").getAsString().replace("{base}", backend.base));
            offer.addProperty("tracking", "?sub1=" + user.id);
            offers.add(offer);
        }
        return feed;
    }
}
