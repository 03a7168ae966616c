// Backend stand-in: the spin wheel and the scratch card: spins and scratches left today, and their
// credits, each checked against the spin table or the scratch range and the daily limit.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import backend.Backend.Request;

import static backend.Backend.reply;

public class SpinApi {

    public static void register(Backend backend) {
        backend.on("checkspin", request -> request.user == null ? Backend.unauthorized()
                : reply(1, String.valueOf(left(backend, request, "spin"))));
        backend.on("checkscratch", request -> {
            if (request.user == null) return Backend.unauthorized();
            Map<String, Object> reply = reply(1, String.valueOf(left(backend, request, "scratch")));
            reply.put("info", backend.setting("scratch_min") + "," + backend.setting("scratch_max"));
            return reply;
        });
        backend.on("credit_spin", request -> credit(backend, request, "spin", "Spin wheel"));
        backend.on("credit_scratch", request -> credit(backend, request, "scratch", "Scratch card"));
    }

    private static int left(Backend backend, Request request, String type) {
        return Math.max(0, backend.setting(type + "_limit") - backend.countToday(request.user, type));
    }

    /** TID holds the amount won: a prize of the spin table, or a scratch within scratch_min..scratch_max. */
    private static Object credit(Backend backend, Request request, String type, String remarks) {
        if (request.user == null) return Backend.unauthorized();
        int left = left(backend, request, type);
        if (left == 0) return reply(0, "Daily " + type + " limit reached, come back tomorrow");
        int amount;
        try {
            amount = Integer.parseInt(request.param("TID"));
        } catch (NumberFormatException e) {
            return reply(0, "Invalid amount");
        }
        boolean valid = false;
        if (type.equals("spin")) {
            JsonObject spin = backend.seed.getAsJsonObject("settings").getAsJsonArray("spin").get(0).getAsJsonObject();
            for (int i = 1; i <= 8; i++) valid |= spin.get("pc" + i).getAsString().equals(String.valueOf(amount));
        } else {
            valid = amount >= backend.setting("scratch_min") && amount <= backend.setting("scratch_max");
        }
        if (!valid) return reply(0, "Invalid amount");
        backend.credit(request.user, amount, type, remarks, "");
        Map<String, Object> reply = reply(1, amount + " coins added", request.user.balance);
        reply.put("limit", left - 1);
        return reply;
    }
}
