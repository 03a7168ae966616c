// Backend stand-in: quiz categories and questions, the 50/50 lifeline that costs coins and the credit
// of a finished quiz.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import backend.Backend.Request;

import static backend.Backend.reply;

public class QuizApi {

    /** The quiz a user is playing: served by "quiz", credited at most once. */
    private static class Play {
        String catId, title;
        int questions, halves;
        boolean credited;
    }

    private final Backend backend;
    private final Map<Integer, Play> plays = new HashMap<>();

    private QuizApi(Backend backend) {
        this.backend = backend;
    }

    public static void register(Backend backend) {
        QuizApi api = new QuizApi(backend);
        backend.on("quizcat", request -> reply(1, backend.seed.getAsJsonArray("quizcat")));
        backend.on("quiz", api::quiz);
        backend.on("cr_quiz_half", api::half);
        backend.on("credit_quiz", api::credit);
    }

    /** TID: the category id. Starts a new play of that category for the user. */
    private Object quiz(Request request) {
        JsonArray questions = new JsonArray();
        for (JsonElement row : backend.seed.getAsJsonArray("quiz")) {
            JsonObject question = row.getAsJsonObject().deepCopy();
            if (question.remove("cat_id").getAsString().equals(request.param("TID"))) questions.add(question);
        }
        if (request.user == null || questions.size() == 0) return reply(0, new JsonArray());
        Map<String, Object> reply = reply(1, questions);
        Play play = new Play();
        play.catId = request.param("TID");
        play.questions = questions.size();
        JsonObject cat = backend.seedRow("quizcat", play.catId);
        if (cat != null) play.title = cat.get("title").getAsString();
        plays.put(request.user.id, play);
        reply.put("coin", backend.setting("quiz_coin"));
        reply.put("time", backend.setting("quiz_time"));
        reply.put("skip", backend.setting("quiz_skip"));
        reply.put("lifeline", backend.setting("quiz_lifeline"));
        return reply;
    }

    private Object half(Request request) {
        if (request.user == null) return Backend.unauthorized();
        Play play = plays.get(request.user.id);
        int cost = backend.setting("quiz_half_cost");
        if (play == null || play.credited) return reply(0, "No quiz in play");
        if (play.halves >= backend.setting("quiz_lifeline")) return reply(0, "No lifeline left");
        if (request.user.balance < cost) return reply(0, "Not enough coins for the lifeline");
        play.halves++;
        backend.credit(request.user, -cost, "quiz", "Quiz 50/50 lifeline", play.catId);
        return reply(1, "50/50 used", request.user.balance);
    }

    /** TID: the win amount, P1: the questions answered. The coins must be right answers times the coin. */
    private Object credit(Request request) {
        if (request.user == null) return Backend.unauthorized();
        Play play = plays.get(request.user.id);
        if (play == null) return reply(0, "No quiz played");
        if (play.credited) return reply(0, "This quiz is already credited");
        int win, answered, coin = backend.setting("quiz_coin");
        try {
            win = Integer.parseInt(request.param("TID"));
            answered = Integer.parseInt(request.param("P1"));
        } catch (NumberFormatException e) {
            return reply(0, "Invalid quiz result");
        }
        if (win <= 0) return reply(0, "No coins won");
        if (answered > play.questions || win % coin != 0 || win / coin > answered) {
            return reply(0, "Invalid quiz result");
        }
        play.credited = true;
        backend.credit(request.user, win, "quiz", "Quiz " + play.title, play.catId);
        return reply(1, win + " coins added", request.user.balance);
    }
}
