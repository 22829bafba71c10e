// Stand-in for the app's PHP backend: quiz/* plus home|test/re_attempt.php and home/saved_questions.php.
// Quizzes are played from a home chapter, a test chapter or a contest; submissions are scored
// with the server's own answers and ranked by score (correct x positive - wrong x negative), then by time.
package com.teldelor.server;

import com.teldelor.server.StubServer.Req;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static com.teldelor.server.StubServer.arr;
import static com.teldelor.server.StubServer.copy;
import static com.teldelor.server.StubServer.jsonOf;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Quiz {

    private Quiz() {
    }

    /** Quiz facts shown on chapter rows (home and test). */
    static void quizFields(Req r, JSONObject row, JSONObject quiz, JSONObject u) throws Exception {
        row.put("language", quiz == null ? "" : quiz.getString("language")).put("quiz_id", quiz == null ? 0 : quiz.getInt("id"))
                .put("total_questions", quiz == null ? 0 : quiz.getJSONArray("questions").length())
                .put("play_time", quiz == null ? 0 : quiz.getInt("play_time"))
                .put("positive_point", quiz == null ? 0 : quiz.getDouble("positive"))
                .put("negative_point", quiz == null ? 0 : quiz.getDouble("negative"))
                .put("isTaken", quiz != null && u != null && r.db.submission(u.getString("id"), quiz.getString("id")) != null);
    }

    private static JSONObject error(String msg) {
        return jsonOf("error", true, "msg", msg, "res", "");
    }

    private static boolean saved(Req r, JSONObject u, String questionId) {
        return r.db.find("saved_questions", "uid", u.optString("id"), "question_id", questionId) != null;
    }

    /** A question as quiz.php and saved_questions.php send it (options wrapped as JSON text). */
    private static JSONObject question(Req r, JSONObject q, JSONObject u) throws Exception {
        JSONArray options = new JSONArray();
        JSONArray raw = q.getJSONArray("options");
        for (int i = 0; i < raw.length(); i++) {
            options.put(copy(raw.getJSONObject(i), "id", "question_id", "option_hindi", "option_english", "is_correct").put("status", "1"));
        }
        return copy(q, "id", "quiz_id", "question_hindi", "question_english", "solution_hindi", "solution_english")
                .put("status", "1").put("saved", saved(r, u, q.getString("id"))).put("options", jsonOf("option", options).toString());
    }

    static Object quiz(Req r) throws Exception {
        JSONObject u = r.user();
        String by = r.param("referred_by"), id = r.param("referred_id");
        JSONObject owner = r.db.find(by.equals("home") ? "home_chapters" : by.equals("test") ? "test_chapters" : "contests", "id", id);
        JSONObject quiz = owner == null || !(by.equals("home") || by.equals("test") || by.equals("contest")) ? null : r.db.quiz(owner.optString("quiz_id"));
        if (quiz == null) return error("No quiz in this chapter yet");
        long now = System.currentTimeMillis();
        if (owner.optLong("start_at") > now) return error("This quiz is not live yet");
        if (by.equals("test") && owner.optString("pricing").equals("paid") && u.optString("plan").isEmpty()) {
            return error("This test is part of a paid plan");
        }
        if (by.equals("contest")) {
            if (now > owner.optLong("end_at")) return error("This contest is over");
            if (r.db.find("contest_entries", "uid", u.getString("id"), "contest_id", id) == null) return error("Pay the entry fee first");
        }
        if (r.db.submission(u.getString("id"), quiz.getString("id")) != null) return error("You have already taken this quiz");
        JSONArray questions = new JSONArray(), raw = quiz.getJSONArray("questions");
        for (int i = 0; i < raw.length(); i++) questions.put(question(r, raw.getJSONObject(i), u));
        JSONObject row = jsonOf("referred_id", id, "referred_type", by, "id", quiz.getString("id"), "title", quiz.getString("title"),
                "quiz_positive_point", quiz.getString("positive"), "quiz_negative_point", quiz.getString("negative"),
                "language", quiz.getString("language"), "played", String.valueOf(r.db.all("submissions", "quiz_id", quiz.getString("id")).size()),
                "play_time", quiz.getInt("play_time"), "is_taken", false, "questions", jsonOf("question", questions).toString());
        return jsonOf("error", false, "msg", "", "res", jsonOf("quiz", new JSONArray().put(row)).toString());
    }

    private static JSONObject submitted(String status, String message) {
        return jsonOf("res", jsonOf("status", status, "message", message));
    }

    static Object submit(Req r) throws Exception {
        JSONObject u = r.user();
        JSONObject quiz = r.db.quiz(r.param("quiz_id"));
        if (quiz == null) return submitted("0", "Quiz not found");
        if (r.db.submission(u.getString("id"), quiz.getString("id")) != null) return submitted("0", "You have already completed this quiz");
        if (quiz.optString("ref_type").equals("contest")) {
            JSONObject contest = r.db.find("contests", "id", quiz.getString("ref_id"));
            if (r.db.find("contest_entries", "uid", u.getString("id"), "contest_id", contest.getString("id")) == null) {
                return submitted("0", "You have not joined this contest");
            }
            if (System.currentTimeMillis() > contest.getLong("end_at") + 60000) return submitted("0", "This contest is over");
        }
        JSONArray history;
        try {
            history = new JSONArray(new String(Base64.getMimeDecoder().decode(r.param("history")), UTF_8));
        } catch (Exception e) {
            return submitted("0", "Unreadable answers");
        }
        JSONObject s = r.db.submit(u.getString("id"), quiz, history, Math.max(0, r.intParam("complete_time")), System.currentTimeMillis());
        return submitted("1", "Submitted: " + s.getInt("correct") + " of " + s.getInt("total") + " correct");
    }

    static Object result(Req r) throws Exception {
        JSONObject u = r.user();
        JSONObject quiz = r.db.quiz(r.param("quiz_id"));
        JSONObject s = quiz == null ? null : r.db.submission(u.getString("id"), quiz.getString("id"));
        if (s == null) return jsonOf("error", true, "msg", "No result for this quiz", "res", new JSONArray());
        List<JSONObject> ranked = ranked(r, quiz, false);
        JSONArray history = new JSONArray(s.getString("history")), questions = new JSONArray(), raw = quiz.getJSONArray("questions");
        for (int i = 0; i < raw.length(); i++) {
            JSONObject q = raw.getJSONObject(i);
            String picked = "";
            int time = 0;
            for (int h = 0; h < history.length(); h++) {
                JSONObject entry = history.getJSONObject(h);
                if (entry.optString("que_id").equals(q.getString("id"))) {
                    picked = entry.optString("selected_option");
                    time = entry.optInt("time");
                }
            }
            JSONArray options = new JSONArray(), rawOptions = q.getJSONArray("options");
            for (int j = 0; j < rawOptions.length(); j++) {
                JSONObject op = rawOptions.getJSONObject(j);
                options.put(jsonOf("id", op.getInt("id"), "option_hindi", op.getString("option_hindi"), "option_english", op.getString("option_english"),
                        "is_correct", op.getString("is_correct").equals("1"), "selected", op.getString("id").equals(picked)));
            }
            questions.put(copy(q, "question_hindi", "question_english", "solution_hindi", "solution_english").put("id", q.getInt("id"))
                    .put("quiz_id", quiz.getInt("id")).put("time", time).put("saved", saved(r, u, q.getString("id"))).put("options", options.toString()));
        }
        JSONObject row = jsonOf("quiz_id", quiz.getInt("id"), "total_question", s.getInt("total"), "total_attend", s.getInt("attempt"),
                "total_correct", s.getInt("correct"), "total_wrong", s.getInt("wrong"), "total_results", ranked.size(),
                "your_time", s.getInt("complete_time"), "your_position", ranked.indexOf(s) + 1,
                "positive_marks", quiz.getDouble("positive"), "negative_marks", quiz.getDouble("negative"), "question", questions.toString());
        return jsonOf("error", false, "msg", "", "res", new JSONArray().put(row));
    }

    /** The store's order (correct, then time) re-sorted by score; equal scores keep that order. */
    private static List<JSONObject> ranked(Req r, JSONObject quiz, boolean today) throws Exception {
        List<JSONObject> out = r.db.ranked(quiz.getString("id"), today);
        out.sort(Comparator.comparingDouble(s -> s.optInt("wrong") * quiz.optDouble("negative") - s.optInt("correct") * quiz.optDouble("positive")));
        return out;
    }

    /** type=today|all, pages of 20 from `last`. */
    static Object leaderboard(Req r) throws Exception {
        r.user();
        JSONObject quiz = r.db.quiz(r.param("quiz_id"));
        List<JSONObject> ranked = quiz == null ? new ArrayList<>() : ranked(r, quiz, r.param("type").equals("today"));
        JSONArray rows = new JSONArray();
        for (int i = Math.max(0, r.intParam("last")); i < Math.min(ranked.size(), r.intParam("last") + 20); i++) {
            JSONObject s = ranked.get(i), player = r.db.user(s.getString("uid"));
            rows.put(copy(player, "name", "email", "profile").put("uid", player.getString("id")).put("total", s.getString("total"))
                    .put("total_correct", s.getString("correct")).put("attempt", s.getString("attempt")).put("complete_time", s.getString("complete_time")));
        }
        return jsonOf("status", rows.length() > 0, "msg", rows.length() > 0 ? "" : "No quiz played yet", "res", rows);
    }

    /** All of the user's quizzes, newest first; with `type`: that kind only, pages of 20 from ?from=N. */
    static Object history(Req r) throws Exception {
        JSONObject u = r.user();
        List<JSONObject> subs = new ArrayList<>();
        for (JSONObject s : r.db.all("submissions", "uid", u.getString("id"))) {
            if (r.param("type").isEmpty() || s.optString("ref_type").equals(r.param("type"))) subs.add(s);
        }
        subs.sort((a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
        int from = r.param("type").isEmpty() ? 0 : Math.max(0, r.intParam("from")), size = r.param("type").isEmpty() ? 50 : 20;
        JSONArray rows = new JSONArray();
        for (int i = from; i < Math.min(subs.size(), from + size); i++) {
            JSONObject s = subs.get(i), quiz = r.db.quiz(s.getString("quiz_id"));
            rows.put(jsonOf("id", quiz.getString("id"), "referred_id", s.getString("ref_id"), "referred_type", s.getString("ref_type"),
                    "quiz_title", quiz.getString("title"), "quiz_positive_point", quiz.getString("positive"),
                    "quiz_negative_point", quiz.getString("negative"), "play_time", quiz.getString("play_time"),
                    "language", quiz.getString("language"), "history", s.getString("history"),
                    "complete_time", s.getInt("complete_time"), "date", Store.date(s.getLong("time"))));
        }
        return jsonOf("error", false, "msg", "", "res", rows);
    }

    private static JSONObject findQuestion(Req r, String quizId, String questionId) throws Exception {
        JSONObject quiz = r.db.quiz(quizId);
        return quiz == null ? null : Store.byId(quiz.getJSONArray("questions"), questionId);
    }

    static Object report(Req r) throws Exception {
        JSONObject u = r.user();
        if (findQuestion(r, r.param("quiz_id"), r.param("question_id")) == null) return "No such question";
        r.db.rows("reports").add(jsonOf("uid", u.getString("id"), "quiz_id", r.param("quiz_id"), "question_id", r.param("question_id"),
                "report", r.param("report"), "details", r.param("details"), "time", System.currentTimeMillis()));
        return "okay";
    }

    /** quiz/toggle.php?type=question: flips the saved state of a question. */
    static Object toggle(Req r) throws Exception {
        JSONObject u = r.user();
        if (findQuestion(r, r.param("quiz_id"), r.param("question_id")) == null) return StubServer.fail("No such question");
        JSONObject saved = r.db.find("saved_questions", "uid", u.getString("id"), "question_id", r.param("question_id"));
        if (saved != null) r.db.rows("saved_questions").remove(saved);
        else r.db.rows("saved_questions").add(jsonOf("uid", u.getString("id"), "quiz_id", r.param("quiz_id"), "question_id", r.param("question_id"),
                "time", System.currentTimeMillis()));
        return jsonOf("status", true, "saved", saved == null);
    }

    static Object savedQuestions(Req r) throws Exception {
        JSONObject u = r.user();
        List<JSONObject> saved = r.db.all("saved_questions", "uid", u.getString("id"));
        saved.sort((a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
        JSONArray rows = new JSONArray();
        for (int i = Math.max(0, r.intParam("last")); i < Math.min(saved.size(), r.intParam("last") + 20); i++) {
            rows.put(question(r, findQuestion(r, saved.get(i).getString("quiz_id"), saved.get(i).getString("question_id")), u));
        }
        if (saved.isEmpty()) return jsonOf("error", true, "msg", "No saved questions yet", "res", "");
        return jsonOf("error", false, "msg", "", "res", jsonOf("question", rows).toString());
    }

    /** home|test/re_attempt.php: drops the user's submission of the chapter's quiz so it can be played again. */
    static Object reAttempt(Req r) throws Exception {
        JSONObject u = r.user();
        JSONObject ch = r.db.find(r.name.startsWith("home/") ? "home_chapters" : "test_chapters", "id", r.param("chapter_id"), "quiz_id", r.param("quiz_id"));
        JSONObject s = ch == null ? null : r.db.submission(u.getString("id"), r.param("quiz_id"));
        if (s == null) return jsonOf("msg", ch == null ? "No such chapter" : "You have not taken this quiz yet", "status", false);
        r.db.rows("submissions").remove(s);
        return jsonOf("msg", "You can attempt the quiz again", "status", true);
    }
}
