// Backend stand-in: reward categories and rewards, redeem requests, the coin store and crediting a bought pack.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import backend.Backend.User;

import static backend.Backend.reply;

public class RewardApi {

    private final Backend backend;
    /** Redeem requests (RewardHistoryResponse rows plus user_id, detail): read them as backend.seed "reward_requests". */
    private final JsonArray requests = new JsonArray();
    private final Set<String> transactions = new HashSet<>();

    private RewardApi(Backend backend) {
        this.backend = backend;
    }

    public static void register(Backend backend) {
        RewardApi api = new RewardApi(backend);
        backend.seed.add("reward_requests", api.requests);
        backend.on("rewards_by_category", request -> reply(1, backend.seed.getAsJsonArray("rewardcat")));
        backend.on("rewards_by_id", request -> {
            JsonArray rewards = new JsonArray();
            for (JsonElement row : backend.seed.getAsJsonArray("rewards")) {
                if (row.getAsJsonObject().get("cat_id").getAsString().equals(request.param("TID"))) rewards.add(row);
            }
            return reply(1, rewards);
        });
        backend.on("reward-request", api::redeem);
        backend.on("coinstores", request -> {
            Map<String, Object> reply = reply(1, backend.seed.getAsJsonArray("coinstore"));
            reply.put("info", backend.seed.get("coinstore_info").getAsString());
            return reply;
        });
        backend.on("update_trans", api::updateTrans);
    }

    /** TID the reward's id, P1 where the reward goes: debits its points and keeps the request pending. */
    private Object redeem(Backend.Request request) {
        User user = request.user;
        if (user == null) return Backend.unauthorized();
        JsonObject reward = backend.seedRow("rewards", request.param("TID"));
        if (reward == null) return reply(0, "Reward not found");
        if (request.param("P1").trim().isEmpty()) return reply(0, "Enter where the reward should be sent");
        int points = reward.get("points").getAsInt();
        if (user.balance < points) return reply(0, "Not enough coins: this reward needs " + points + " coins");
        String title = reward.get("title").getAsString();
        backend.credit(user, -points, "reward", "Redeemed " + title, reward.get("id").getAsString());
        JsonObject pending = new JsonObject();
        pending.addProperty("id", requests.size() + 1);
        pending.addProperty("user_id", user.id);
        pending.addProperty("title", title);
        pending.addProperty("points", String.valueOf(points));
        pending.addProperty("status", "Pending");
        pending.addProperty("date", Backend.now());
        pending.addProperty("image", reward.get("image").getAsString());
        pending.addProperty("detail", request.param("P1").trim());
        requests.add(pending);
        return reply(1, "Your request for " + title + " is pending", user.balance);
    }

    /** TID the pack's id, P1 the payment's transaction id: credits the pack once per transaction. */
    private Object updateTrans(Backend.Request request) {
        User user = request.user;
        if (user == null) return Backend.unauthorized();
        JsonObject pack = backend.seedRow("coinstore", request.param("TID"));
        if (pack == null) return reply(0, "Coin pack not found");
        String transaction = request.param("P1");
        if (transaction.isEmpty() || !transactions.add(transaction)) return reply(0, "This payment was already used");
        int coins = pack.get("coin").getAsInt();
        backend.credit(user, coins, "purchase", "Bought " + pack.get("title").getAsString(), transaction);
        return reply(1, coins + " coins added to your wallet", user.balance);
    }
}
