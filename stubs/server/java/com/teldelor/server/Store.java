// Stand-in for the app's PHP backend: the in-memory store behind StubServer, loaded from seed.json.
// Every table is a list of JSONObject rows (seed tables plus the ones the handlers fill:
// submissions, saved_chapters, saved_questions, ad_views, contest_entries, players, messages,
// reports, contacts, payments). Times are epoch milliseconds.
package com.teldelor.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.teldelor.server.StubServer.jsonOf;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Store {

    public final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    public final Map<String, String> otps = new LinkedHashMap<>();        // e-mail -> 6-digit code
    public final Map<String, byte[]> files = new LinkedHashMap<>();       // path under api/v1/ -> bytes
    public JSONObject settings, popup;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100;

    Store(String baseUrl) throws Exception {
        JSONObject seed = new JSONObject(readSeed().replace("{base}", baseUrl));
        settings = seed.getJSONObject("settings");
        popup = seed.getJSONObject("popup");
        long now = System.currentTimeMillis();
        for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
            String name = it.next();
            JSONArray rows = seed.optJSONArray(name);
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.has("start_min")) row.put("start_at", now + row.getLong("start_min") * 60000);
                if (row.has("end_min")) row.put("end_at", now + row.getLong("end_min") * 60000);
                if (row.has("min_ago")) row.put("time", now - row.getLong("min_ago") * 60000);
                rows(name).add(row);
            }
        }
        files.put("user/user.png", StubServer.png(48, 48, 0x5C6BC0));
        for (JSONObject quiz : rows("quizzes")) {
            JSONArray questions = quiz.getJSONArray("questions");
            for (int i = 0; i < questions.length(); i++) {
                JSONObject q = questions.getJSONObject(i);
                q.put("quiz_id", quiz.getString("id"));
                JSONArray raw = q.getJSONArray("options"), options = new JSONArray();
                for (int j = 0; j < raw.length(); j++) {
                    JSONArray op = raw.getJSONArray(j);
                    options.put(jsonOf("id", q.getString("id") + (j + 1), "question_id", q.getString("id"), "option_english", op.getString(0),
                            "option_hindi", op.getString(1), "is_correct", String.valueOf(op.getInt(2))));
                }
                q.put("options", options);
            }
        }
        for (JSONObject ch : rows("home_chapters")) {
            String from = ch.has("sets_sub_id") ? "sets_sub" : ch.has("sets_id") ? "sets" : "sub";
            ch.put("from", from);
            if (from.equals("sets_sub")) ch.put("sets_id", find("home_sets_subs", "id", ch.getString("sets_sub_id")).getString("sets_id"));
            if (!from.equals("sub")) ch.put("sub_id", find("home_sets", "id", ch.getString("sets_id")).getString("sub_id"));
            if (!ch.has("sets_id")) ch.put("sets_id", "0");
            if (!ch.has("sets_sub_id")) ch.put("sets_sub_id", "0");
            if (ch.has("file")) files.put("uploads/" + ch.getString("file"), StubServer.pdf(ch.getString("title")));
            owner(ch, "home");
        }
        for (JSONObject ch : rows("test_chapters")) {
            JSONObject setsSub = find("test_sets_subs", "id", find("test_subjects", "id", ch.getString("subject_id")).getString("sets_sub_id"));
            ch.put("sets_sub_id", setsSub.getString("id"));
            ch.put("sub_id", find("test_sets", "id", setsSub.getString("sets_id")).getString("sub_id"));
            owner(ch, "test");
        }
        for (JSONObject c : rows("contests")) owner(c, "contest");
        for (JSONObject m : rows("messages")) if (!m.has("message_type")) m.put("message_type", "text").put("media_url", "");
        for (JSONObject s : new ArrayList<>(rows("submissions"))) {
            rows("submissions").remove(s);
            JSONObject quiz = quiz(s.getString("quiz_id"));
            JSONArray picks = s.getJSONArray("picks"), history = new JSONArray();
            int seconds = s.getInt("complete_time");
            for (int i = 0; i < picks.length(); i++) {
                history.put(jsonOf("que_id", quiz.getJSONArray("questions").getJSONObject(i).getString("id"),
                        "selected_option", picks.getString(i), "time", seconds / picks.length()));
            }
            submit(s.getString("uid"), quiz, history, seconds, s.getLong("time"));
        }
    }

    private void owner(JSONObject row, String type) throws Exception {
        JSONObject quiz = quiz(row.optString("quiz_id"));
        if (quiz != null) quiz.put("ref_type", type).put("ref_id", row.getString("id"));
    }

    private static String readSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) in = new FileInputStream("stubs/server/seed.json");
        try (InputStream s = in) {
            return new String(s.readAllBytes(), UTF_8);
        }
    }

    // ---- queries ----

    /** The rows of a table (created empty when new). */
    public List<JSONObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Rows whose fields equal the given key/value pairs (compared as text). */
    public List<JSONObject> all(String table, String... kv) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            boolean match = true;
            for (int i = 0; i < kv.length; i += 2) match &= row.optString(kv[i]).equals(kv[i + 1]);
            if (match) out.add(row);
        }
        return out;
    }

    public JSONObject find(String table, String... kv) {
        List<JSONObject> rows = all(table, kv);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JSONObject user(String id) {
        return id.isEmpty() ? null : find("users", "id", id);
    }

    /** The account whose e-mail (any case) or mobile equals the text. */
    public JSONObject userByLogin(String emailOrMobile) {
        if (emailOrMobile.isEmpty()) return null;
        for (JSONObject u : rows("users")) {
            if (u.optString("email").equalsIgnoreCase(emailOrMobile) || u.optString("mobile").equals(emailOrMobile)) return u;
        }
        return null;
    }

    public JSONObject quiz(String id) {
        return find("quizzes", "id", id);
    }

    /** The user's stored submission of a quiz, or null. */
    public JSONObject submission(String uid, String quizId) {
        return find("submissions", "uid", uid, "quiz_id", quizId);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String newOtp(String email) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(email.toLowerCase(Locale.ROOT), code);
        System.out.println("[stub-server] OTP for " + email + ": " + code);
        return code;
    }

    /** Rewarded ads the user watched in the last hour. */
    int adsLastHour(String uid) {
        int n = 0;
        for (JSONObject v : all("ad_views", "uid", uid)) if (v.optLong("time") > System.currentTimeMillis() - 3600000) n++;
        return n;
    }

    /** Scores a history against the quiz's own answers and stores the submission. */
    JSONObject submit(String uid, JSONObject quiz, JSONArray history, int completeTime, long time) throws Exception {
        JSONArray questions = quiz.getJSONArray("questions");
        int attempt = 0, correct = 0;
        for (int i = 0; i < history.length(); i++) {
            JSONObject h = history.getJSONObject(i);
            String picked = h.optString("selected_option");
            JSONObject option = option(questions, h.optString("que_id"), picked);
            if (option == null) continue;
            attempt++;
            if (option.getString("is_correct").equals("1")) correct++;
        }
        JSONObject s = jsonOf("uid", uid, "quiz_id", quiz.getString("id"), "ref_type", quiz.optString("ref_type"),
                "ref_id", quiz.optString("ref_id"), "history", history.toString(), "total", questions.length(),
                "attempt", attempt, "correct", correct, "wrong", attempt - correct, "complete_time", completeTime, "time", time);
        rows("submissions").add(s);
        return s;
    }

    private static JSONObject option(JSONArray questions, String questionId, String optionId) throws Exception {
        JSONObject q = byId(questions, questionId);
        return q == null ? null : byId(q.getJSONArray("options"), optionId);
    }

    /** The row of the array whose id is the given one, or null. */
    static JSONObject byId(JSONArray rows, String id) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("id").equals(id)) return rows.getJSONObject(i);
        }
        return null;
    }

    /** Submissions of a quiz, best first (more correct, then less time); today = since local midnight. */
    List<JSONObject> ranked(String quizId, boolean today) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : all("submissions", "quiz_id", quizId)) {
            if (!today || s.optLong("time") >= midnight.getTimeInMillis()) out.add(s);
        }
        out.sort((a, b) -> a.optInt("correct") != b.optInt("correct") ? b.optInt("correct") - a.optInt("correct")
                : a.optInt("complete_time") - b.optInt("complete_time"));
        return out;
    }

    static String date(long time) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(time));
    }
}
