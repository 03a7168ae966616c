// Backend stand-in: settings, sign-up with its e-mail OTP, login (e-mail and Google), password reset
// and the user's balance.
package backend;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import backend.Backend.User;

import static backend.Backend.reply;

public class AccountApi {

    private final Backend backend;
    private final Set<String> verified = new HashSet<>();
    private final Random random = new Random();

    private AccountApi(Backend backend) {
        this.backend = backend;
    }

    public static void register(Backend backend) {
        AccountApi api = new AccountApi(backend);
        backend.on("about/", request -> backend.seed.get("settings"));
        backend.on("send_otp", request -> backend.userByEmail(request.param("email")) != null
                ? reply(0, "Email already registered") : api.sendOtp(request.param("email")));
        backend.on("reset-password", request -> backend.userByEmail(request.param("email")) == null
                ? reply(0, "Email not registered") : api.sendOtp(request.param("email")));
        backend.on("verify-otp", api::verifyOtp);
        backend.on("signup", api::signup);
        backend.on("update_password", api::updatePassword);
        backend.on("login", api::login);
        backend.on("gloin", api::googleLogin);
        backend.on("user_coin", request -> request.user == null ? Backend.unauthorized()
                : HomeApi.checkin(backend, request.user, reply(1, String.valueOf(request.user.balance), request.user.balance)));
    }

    private Object sendOtp(String email) {
        if (!email.contains("@")) return reply(0, "Enter a valid email");
        String otp = String.valueOf(100000 + random.nextInt(900000));
        backend.sentOtps.put(email.toLowerCase(), otp);
        verified.remove(email.toLowerCase());
        return reply(1, "OTP sent to " + email);
    }

    private Object verifyOtp(Backend.Request request) {
        String email = request.param("email").toLowerCase();
        String otp = backend.sentOtps.get(email);
        if (otp == null || !otp.equals(request.param("otp"))) return reply(0, "Invalid OTP");
        backend.sentOtps.remove(email);
        verified.add(email);
        return reply(1, "Email verified");
    }

    /** The name comes as the multipart field "name"; e-mail and password in P1 and P2. */
    private Object signup(Backend.Request request) {
        String name = multipartField(request.body, "name");
        String email = request.param("P1"), password = request.param("P2");
        if (name.isEmpty() || !email.contains("@") || password.length() < 6) {
            return reply(0, "Enter your name, a valid email and a password of 6 or more characters");
        }
        if (backend.userByEmail(email) != null) return reply(0, "Email already registered");
        if (backend.seed.getAsJsonObject("settings").get("email_verification").getAsBoolean()
                && !verified.remove(email.toLowerCase())) {
            return reply(0, "Verify your email first");
        }
        User user = backend.addUser(name, email, password, "email");
        backend.credit(user, backend.setting("signup_bonus"), "signup", "Signup bonus", "");
        return reply(1, "Account created, please login", user.balance);
    }

    private Object updatePassword(Backend.Request request) {
        String email = request.param("email");
        User user = backend.userByEmail(email);
        if (user == null || !verified.contains(email.toLowerCase())) return reply(0, "Verify the OTP first");
        if (request.param("password").length() < 6) return reply(0, "Password needs 6 or more characters");
        user.password = request.param("password");
        verified.remove(email.toLowerCase());
        return reply(1, "Password updated");
    }

    /** P1 e-mail, P2 password, P3 Google person id, P4 "gl" for a Google account, B1 ad blocker. */
    private Object login(Backend.Request request) {
        User user = backend.userByEmail(request.param("P1"));
        boolean google = "gl".equals(request.param("P4"));
        if (user == null) return loginReply(400, "Account not found", null);
        if (google ? !"google".equals(user.type) || !user.personId.equals(request.param("P3"))
                : !"email".equals(user.type) || !user.password.equals(request.param("P2"))) {
            return loginReply(400, "Wrong email or password", null);
        }
        if ("true".equals(request.param("B1"))) return loginReply(400, "Please turn off your ad blocker", null);
        return loginReply(201, "Login successful", user);
    }

    /** P1 e-mail, P2 name, P3 Google person id: signs a Google account in, creating it the first time. */
    private Object googleLogin(Backend.Request request) {
        String email = request.param("P1");
        User user = backend.userByEmail(email);
        if (user == null) {
            user = backend.addUser(request.param("P2"), email, "", "google");
            user.personId = request.param("P3");
            backend.credit(user, backend.setting("signup_bonus"), "signup", "Signup bonus", "");
        } else if (!"google".equals(user.type) || !user.personId.equals(request.param("P3"))) {
            return loginReply(400, "This email uses another sign-in", null);
        }
        if ("true".equals(request.param("B1"))) return loginReply(400, "Please turn off your ad blocker", null);
        return loginReply(201, "Login successful", user);
    }

    /**
     * The login reply under the protocol's keys: the user's data as JSON text, the message, the
     * session token with the JSON's token text added to it, and the code (201 on success).
     */
    private Object loginReply(int code, String message, User user) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Y21WemNHOXVjMlU9", code);
        reply.put("YldWemMyRm5aUT09", message);
        if (user != null) {
            user.token = Backend.newToken();
            String salt = Backend.newToken().substring(0, 12);
            JsonObject data = new JsonObject();
            data.addProperty("id", user.id);
            data.addProperty("name", user.name);
            data.addProperty("email", user.email);
            data.addProperty("type", user.type);
            data.addProperty("token", salt);
            data.addProperty("p_token", "p" + user.id);
            data.addProperty("balance", user.balance);
            data.addProperty("refferal_id", user.referCode);
            data.addProperty("from_refferal_id", user.fromRefer);
            data.addProperty("country", user.country);
            data.addProperty("profile", user.profile);
            reply.put("ZFhObGNnPT0=", data.toString());
            reply.put("WkdWMmFXTmxYMmxr", salt + user.token);
        }
        return reply;
    }

    static String multipartField(String body, String name) {
        String marker = "name=\"" + name + "\"";
        int at = body.indexOf(marker);
        if (at < 0) return "";
        int start = body.indexOf("\r\n\r\n", at) + 4;
        int end = body.indexOf("\r\n--", start);
        return start < 4 || end < 0 ? "" : body.substring(start, end).trim();
    }
}
