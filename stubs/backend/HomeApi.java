// Backend stand-in: the home screen's slider and popup banners, the 7-day daily check-in and the refer bonus.
package backend;

import com.google.gson.JsonArray;

import java.util.Map;

import backend.Backend.User;

import static backend.Backend.reply;

public class HomeApi {

    private final Backend backend;

    private HomeApi(Backend backend) {
        this.backend = backend;
    }

    public static void register(Backend backend) {
        HomeApi api = new HomeApi(backend);
        backend.on("Homebanner", request -> api.banners("banners"));
        backend.on("promotion_banner/", request -> api.banners("promo_banners"));
        backend.on("credit_daily", api::daily);
        backend.on("collect_bonus", api::collectBonus);
    }

    /** Adds to a user_coin reply, as "info", how many days of the check-in week the user has collected. */
    static Map<String, Object> checkin(Backend backend, User user, Map<String, Object> reply) {
        reply.put("info", String.valueOf(collected(backend, user)));
        return reply;
    }

    private Object banners(String section) {
        JsonArray rows = backend.seed.getAsJsonArray(section);
        return reply(rows.size() > 0 ? 1 : 0, rows);
    }

    /** Days 1..7 in order, one a day; a week that is over starts again at day 1. */
    private static int collected(Backend backend, User user) {
        int count = 0;
        for (Backend.HistoryRow row : backend.history) if (row.user_id == user.id && "daily".equals(row.type)) count++;
        return count > 0 && count % 7 == 0 && backend.countToday(user, "daily") > 0 ? 7 : count % 7;
    }

    /** TID: the day the user collects. */
    private Object daily(Backend.Request request) {
        User user = request.user;
        if (user == null) return Backend.unauthorized();
        if (backend.countToday(user, "daily") > 0) return reply(0, "Today's bonus is collected, come back tomorrow");
        int day = collected(backend, user) + 1;
        if (!String.valueOf(day).equals(request.param("TID"))) return reply(0, "Collect day " + day + " first");
        int amount = backend.seed.getAsJsonArray("daily_bonus").get(day - 1).getAsInt();
        backend.credit(user, amount, "daily", "Daily check-in day " + day, String.valueOf(day));
        return reply(1, String.valueOf(amount), user.balance);
    }

    /** uid: the user; from_refer: the friend's refer code. Both get the refer bonus, once per user. */
    private Object collectBonus(Backend.Request request) {
        User user = request.user;
        if (user == null || !String.valueOf(user.id).equals(request.param("uid"))) return Backend.unauthorized();
        if (!user.fromRefer.isEmpty()) return reply(0, "Refer bonus already collected");
        String code = request.param("from_refer").trim();
        User friend = null;
        for (User other : backend.users) if (!code.isEmpty() && code.equalsIgnoreCase(other.referCode)) friend = other;
        if (friend == null) return reply(0, "Invalid refer code");
        if (friend == user) return reply(0, "You can't use your own refer code");
        int bonus = backend.setting("refer_bonus");
        user.fromRefer = friend.referCode;
        backend.credit(user, bonus, "refer", "Refer bonus from " + friend.referCode, "");
        backend.credit(friend, bonus, "refer", "Refer bonus for " + user.referCode, "");
        return reply(1, "Refer bonus of " + bonus + " coins added", user.balance);
    }
}
