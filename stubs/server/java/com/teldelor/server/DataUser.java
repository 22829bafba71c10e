// Stand-in for the app's PHP backend: data/*, user/*, coins/* (except the contest fee) and payment/buy.php.
package com.teldelor.server;

import com.teldelor.server.StubServer.Req;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.teldelor.server.StubServer.arr;
import static com.teldelor.server.StubServer.copy;
import static com.teldelor.server.StubServer.jsonOf;

final class DataUser {

    private DataUser() {
    }

    // ---- data ----

    static Object splash(Req r) throws Exception {
        JSONObject u = r.userOrNull();
        JSONObject user = u == null ? jsonOf("pass_key", "", "status", "2", "upi", "") : copy(u, "pass_key", "status", "upi");
        JSONObject settings = new JSONObject(r.db.settings.toString());
        settings.remove("key");
        String message = u == null ? "Please log in" : "Welcome " + u.getString("name");
        return jsonOf("status", true, "message", message, "res", new JSONArray().put(user).put(settings).put(r.db.popup));
    }

    static Object slider(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : r.db.all("sliders", "type", r.param("type"))) rows.add(copy(s, "id", "cover", "type", "data_1", "data_2"));
        return jsonOf("res", arr(rows));
    }

    static Object contact(Req r) {
        if (r.param("msg").trim().length() <= 2) return "Message too short";
        if (r.param("em").trim().isEmpty()) return "Enter your e-mail or number";
        JSONObject u = r.userOrNull();
        r.db.rows("contacts").add(jsonOf("uid", u == null ? "" : u.optString("id"), "type", r.param("type"), "msg", r.param("msg"),
                "em", r.param("em"), "time", System.currentTimeMillis()));
        return "1";
    }

    static Object plans(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : r.db.rows("plans")) rows.add(copy(p, "id", "title", "cover", "amount"));
        return jsonOf("res", arr(rows));
    }

    // ---- user ----

    /** The account answer of login/create/create_google. */
    private static JSONObject account(JSONObject u) throws Exception {
        JSONObject row = copy(u, "name", "email", "mobile", "profile", "pass_key", "login_type", "status");
        row.put("uid", u.getString("id"));
        return jsonOf("res", new JSONArray().put(row));
    }

    static Object login(Req r) throws Exception {
        JSONObject u = r.db.userByLogin(r.param("email_mobile").trim());
        if (u == null || !u.optString("pass_key").equals(r.param("password"))) return "Wrong login or password";
        return account(u);
    }

    private static JSONObject newUser(Req r, String pass, String type, String status) throws Exception {
        JSONObject u = jsonOf("id", r.db.newId(), "name", r.param("name").trim(), "email", r.param("email").trim(), "mobile", r.param("mobile").trim(),
                "pass_key", pass, "status", status, "coins", r.db.settings.optInt("signup_coins"), "upi", "",
                "profile", r.param("profile").startsWith("http") ? r.param("profile") : "", "login_type", type, "plan", "");
        r.db.rows("users").add(u);
        return u;
    }

    static Object create(Req r) throws Exception {
        String email = r.param("email").trim(), mobile = r.param("mobile").trim();
        if (r.param("name").trim().isEmpty() || !email.contains("@") || mobile.isEmpty()) return "Fill in every field";
        if (r.param("password").length() < 6) return "Password too short";
        if (r.db.userByLogin(email) != null || r.db.userByLogin(mobile) != null) return "E-mail or mobile already used";
        return account(newUser(r, r.param("password"), "direct", r.db.settings.optString("new_user_status", "3")));
    }

    static Object createGoogle(Req r) throws Exception {
        String email = r.param("email").trim(), googleId = r.param("password");
        if (!email.contains("@") || googleId.length() < 4) return "Google sign-in failed";
        JSONObject u = r.db.userByLogin(email);
        if (u == null) return account(newUser(r, googleId, "google", "3"));
        if (u.optString("login_type").equals("google") && u.optString("pass_key").equals(googleId)) return account(u);
        return "E-mail already registered";
    }

    static Object otp(Req r) throws Exception {
        String email = r.param("email").trim();
        JSONObject u = r.db.find("users", "email", email);
        if (u == null) return "Email not found";
        switch (r.param("type")) {
            case "check":
                return "okay";
            case "resend":
                r.db.newOtp(email);
                return "okay";
            case "verify":
                if (!checkOtp(r, email)) return "Wrong OTP";
                if (r.param("password").length() < 6 || !r.param("password").equals(r.param("confirm_password"))) return "Passwords do not match";
                u.put("pass_key", r.param("password"));
                r.db.otps.remove(email.toLowerCase(Locale.ROOT));
                return "Success";
            default:
                return "Unknown type";
        }
    }

    private static boolean checkOtp(Req r, String email) {
        String code = r.db.otps.get(email.toLowerCase(Locale.ROOT));
        return code != null && code.equals(r.param("otp").trim());
    }

    static Object verifyAccount(Req r) throws Exception {
        String email = r.param("email").trim();
        JSONObject u = r.db.find("users", "email", email);
        if (u == null || !u.optString("status").equals("7")) return "No account waiting for verification";
        if (r.param("type").equals("resend")) {
            r.db.newOtp(email);
            return "okay";
        }
        if (!r.param("type").equals("verify")) return "Unknown type";
        if (!checkOtp(r, email)) return "Wrong OTP";
        u.put("status", "3");
        r.db.otps.remove(email.toLowerCase(Locale.ROOT));
        return "Success";
    }

    private static JSONObject details(JSONObject u) {
        return u == null ? new JSONObject() : copy(u, "name", "email", "mobile", "upi", "pass_key", "profile");
    }

    static Object updateDetails(Req r) throws Exception {
        JSONObject u = r.db.user(r.param("uid").trim());
        String email = r.param("email").trim(), mobile = r.param("mobile").trim();
        String problem = u == null ? "No such account"
                : r.param("name").trim().isEmpty() || !email.contains("@") || mobile.isEmpty() ? "Fill in every field"
                : r.param("pass_key").length() < 6 ? "Password too short"
                : taken(r, email, u) || taken(r, mobile, u) ? "E-mail or mobile already used" : null;
        if (problem != null) return jsonOf("status", false, "message", problem, "res", details(u));
        u.put("name", r.param("name").trim()).put("email", email).put("mobile", mobile).put("upi", r.param("upi").trim()).put("pass_key", r.param("pass_key"));
        return jsonOf("status", true, "message", "Updated", "res", details(u));
    }

    private static boolean taken(Req r, String emailOrMobile, JSONObject self) {
        JSONObject other = r.db.userByLogin(emailOrMobile);
        return other != null && other != self;
    }

    /** Stores the photo; the answer is its URL spelt with https, which is the only form the app accepts. */
    static Object updateProfile(Req r) throws Exception {
        JSONObject u = r.db.user(r.param("u_id").trim());
        byte[] photo = r.files.get("upload");
        if (u == null) return "No such account";
        if (photo == null || photo.length == 0) return "No photo";
        String path = "uploads/profile_" + u.getString("id") + "_" + r.db.newId() + ".jpg";
        r.db.files.put(path, photo);
        u.put("profile", r.url(path));
        return r.url(path).replaceFirst("^http:", "https:");
    }

    // ---- coins ----

    static Object coins(Req r) throws Exception {
        JSONObject u = r.user();
        if (!r.param("type").equals("fetch")) return StubServer.fail("Unknown type");
        return jsonOf("status", true, "res", new JSONArray().put(jsonOf("xp", u.getInt("coins"), "rewarded_completed", r.db.adsLastHour(u.getString("id")))));
    }

    static Object checkAds(Req r) throws Exception {
        JSONObject u = r.user();
        int done = r.db.adsLastHour(u.getString("id")), perHour = r.db.settings.getInt("reward_per_hour");
        JSONObject staff = r.db.user(r.db.settings.optString("payment_user"));
        String message = done < perHour
                ? "Watch an ad to earn " + r.db.settings.getInt("reward_amount") + " coins (" + done + "/" + perHour + " this hour)."
                : "You have watched " + perHour + " ads this hour. Contact us to get more coins.";
        return jsonOf("status", true, "message", message, "res", jsonOf("rewarded_completed", done, "reward_per_hour", perHour,
                "payment_user", staff == null ? 0 : staff.getInt("id"),
                "payment_user_name", staff == null ? "not available" : staff.getString("name"),
                "payment_user_profile", staff == null ? "" : staff.optString("profile")));
    }

    static Object adsAmount(Req r) throws Exception {
        JSONObject u = r.user();
        if (r.db.adsLastHour(u.getString("id")) >= r.db.settings.getInt("reward_per_hour")) {
            return jsonOf("status", false, "message", "Hourly ad limit reached, try again later", "res", jsonOf("xp", u.getInt("coins")));
        }
        int amount = r.db.settings.getInt("reward_amount");
        r.db.rows("ad_views").add(jsonOf("uid", u.getString("id"), "time", System.currentTimeMillis()));
        u.put("coins", u.getInt("coins") + amount);
        return jsonOf("status", true, "message", amount + " coins added", "res", jsonOf("xp", u.getInt("coins")));
    }

    /** Charges the quiz fee of a paid home chapter (status 1 ok, 2 refused, 3 coins short). */
    static Object playHomeQuiz(Req r) throws Exception {
        JSONObject u = r.userOrNull();
        if (u == null) return jsonOf("status", 2, "message", "Please log in again", "xp", 0);
        JSONObject ch = r.db.find("home_chapters", "id", r.param("chapter_id"), "content_type", "quiz");
        if (ch == null || r.db.quiz(ch.optString("quiz_id")) == null) return jsonOf("status", 2, "message", "Quiz not found", "xp", u.getInt("coins"));
        int fee = ch.optString("pricing").equals("free") ? 0 : r.db.settings.getInt("quiz_fee"), coins = u.getInt("coins");
        if (coins < fee) {
            return jsonOf("status", 3, "message", "This quiz costs " + fee + " coins and you have " + coins + ". Watch an ad to earn coins.", "xp", coins);
        }
        u.put("coins", coins - fee);
        return jsonOf("status", 1, "message", fee == 0 ? "Free quiz" : fee + " coins used", "xp", coins - fee);
    }

    // ---- payment ----

    /** The billing step: no payment can be verified here, so it is recorded and answered unpaid. */
    static Object buy(Req r) throws Exception {
        JSONObject u = r.user();
        r.db.rows("payments").add(jsonOf("uid", u.getString("id"), "amount", r.param("amount"), "trans_id", r.param("trans_id"), "plan_id", r.param("plan_id"),
                "plan_title", r.param("plan_title"), "status", "unpaid", "time", System.currentTimeMillis()));
        return "unpaid: payment could not be verified";
    }
}
