// Stand-in for the app's PHP backend: test/* (test series) and contest/* plus coins/play_contest_coins.php.
// Contest state follows the clock: upcoming before start_at, live until end_at, then ended.
package com.teldelor.server;

import com.teldelor.server.StubServer.Req;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.teldelor.server.StubServer.arr;
import static com.teldelor.server.StubServer.copy;
import static com.teldelor.server.StubServer.jsonOf;

final class TestContest {

    private TestContest() {
    }

    // ---- test series ----

    private static JSONObject subRow(Req r, JSONObject sub, JSONObject u) throws Exception {
        int free = 0, completed = 0;
        List<JSONObject> chapters = r.db.all("test_chapters", "sub_id", sub.getString("id"));
        for (JSONObject ch : chapters) {
            if (ch.optString("pricing").equals("free")) free++;
            if (u != null && r.db.submission(u.getString("id"), ch.optString("quiz_id")) != null) completed++;
        }
        return copy(sub, "id", "category_id", "title", "cover", "language")
                .put("total_chapter", chapters.size()).put("free_chapter", free).put("completed_quiz", completed);
    }

    /** Category subs with at least one quiz taken by the user (enrolled) or none (suggested). */
    private static Object subs(Req r, boolean enrolled) throws Exception {
        JSONObject u = r.userOrNull();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject sub : r.db.rows("test_subs")) {
            JSONObject row = subRow(r, sub, u);
            if (row.getInt("completed_quiz") > 0 == enrolled) rows.add(row);
        }
        return jsonOf("res", arr(rows));
    }

    static Object enrolled(Req r) throws Exception {
        return subs(r, true);
    }

    static Object suggested(Req r) throws Exception {
        return subs(r, false);
    }

    static Object category(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : r.db.rows("test_categories")) rows.add(copy(c, "id", "title", "cover"));
        return jsonOf("res", arr(rows));
    }

    static Object categorySub(Req r) throws Exception {
        JSONObject u = r.userOrNull();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject sub : r.db.all("test_subs", "category_id", r.param("category_id"))) rows.add(subRow(r, sub, u));
        return jsonOf("res", arr(rows));
    }

    static Object sets(Req r) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject set : r.db.all("test_sets", "sub_id", r.param("category_sub_id"))) {
            List<JSONObject> setsSubs = new ArrayList<>();
            for (JSONObject ss : r.db.all("test_sets_subs", "sets_id", set.getString("id"))) {
                List<JSONObject> chapters = r.db.all("test_chapters", "sets_sub_id", ss.getString("id"));
                setsSubs.add(copy(ss, "id", "sets_id", "title").put("total_chapters", chapters.size())
                        .put("total_free", r.db.all("test_chapters", "sets_sub_id", ss.getString("id"), "pricing", "free").size()));
            }
            rows.add(copy(set, "id", "title").put("sets_sub", jsonOf("sets_sub", arr(setsSubs)).toString()));
        }
        return jsonOf("res", arr(rows));
    }

    static Object subjects(Req r) throws Exception {
        JSONObject u = r.userOrNull();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject subject : r.db.all("test_subjects", "sets_sub_id", r.param("sets_sub_id"))) {
            List<JSONObject> chapters = new ArrayList<>();
            for (JSONObject ch : r.db.all("test_chapters", "subject_id", subject.getString("id"))) {
                JSONObject row = copy(ch, "id", "title", "pricing").put("chapter_id", subject.getString("id"))
                        .put("start_in", Math.max(0, (ch.optLong("start_at") - System.currentTimeMillis()) / 1000));
                Quiz.quizFields(r, row, r.db.quiz(ch.optString("quiz_id")), u);
                chapters.add(row);
            }
            rows.add(copy(subject, "id", "title").put("chapters", jsonOf("chapters", arr(chapters)).toString()));
        }
        return jsonOf("res", arr(rows));
    }

    // ---- contests ----

    /** 0 upcoming, 1 live, 2 ended. */
    static int liveStatus(JSONObject c) {
        long now = System.currentTimeMillis();
        return now < c.optLong("start_at") ? 0 : now < c.optLong("end_at") ? 1 : 2;
    }

    static Object contests(Req r) throws Exception {
        JSONObject u = r.userOrNull();
        long now = System.currentTimeMillis();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : r.db.rows("contests")) {
            long start = c.getLong("start_at"), end = c.getLong("end_at");
            rows.add(copy(c, "id", "title", "icon", "notes", "summary", "prize", "entry")
                    .put("usersPlaying", String.valueOf(r.db.all("players", "contest_id", c.getString("id")).size()))
                    .put("start_time", Store.date(start)).put("end_time", Store.date(end))
                    .put("start_in", (int) Math.max(0, (start - now) / 1000)).put("end_in", (int) Math.max(0, (end - now) / 1000))
                    .put("live_status", liveStatus(c)).put("quiz_id", c.getInt("quiz_id"))
                    .put("is_taken", u != null && r.db.submission(u.getString("id"), c.getString("quiz_id")) != null));
        }
        return jsonOf("res", arr(rows));
    }

    static Object players(Req r) throws Exception {
        JSONObject u = r.user();
        String id = r.param("contest_id");
        if (r.db.find("contests", "id", id) == null) return StubServer.fail("No such contest");
        JSONObject row = r.db.find("players", "uid", u.getString("id"), "contest_id", id);
        if (r.param("type").equals("add") && row == null) r.db.rows("players").add(jsonOf("uid", u.getString("id"), "contest_id", id));
        if (r.param("type").equals("remove") && row != null) r.db.rows("players").remove(row);
        return jsonOf("status", true, "players", r.db.all("players", "contest_id", id).size());
    }

    /** The entry fee, charged once per user and contest (status 1 ok, 2 refused, 3 stop). */
    static Object playContestCoins(Req r) throws Exception {
        JSONObject u = r.userOrNull();
        if (u == null) return jsonOf("status", 2, "message", "Please log in again", "xp", 0);
        JSONObject c = r.db.find("contests", "id", r.param("contest_id"));
        int coins = u.getInt("coins");
        if (c == null) return jsonOf("status", 2, "message", "No such contest", "xp", coins);
        if (liveStatus(c) != 1) return jsonOf("status", 3, "message", liveStatus(c) == 0 ? "The contest has not started yet" : "The contest is over", "xp", coins);
        if (r.db.submission(u.getString("id"), c.getString("quiz_id")) != null) return jsonOf("status", 3, "message", "You have already played this contest", "xp", coins);
        if (r.db.find("contest_entries", "uid", u.getString("id"), "contest_id", c.getString("id")) != null) {
            return jsonOf("status", 1, "message", "Already joined", "xp", coins);
        }
        int fee = c.getInt("entry");
        if (coins < fee) return jsonOf("status", 2, "message", "Entry costs " + fee + " coins and you have " + coins, "xp", coins);
        u.put("coins", coins - fee);
        r.db.rows("contest_entries").add(jsonOf("uid", u.getString("id"), "contest_id", c.getString("id"), "time", System.currentTimeMillis()));
        return jsonOf("status", 1, "message", "Joined: " + fee + " coins paid", "xp", coins - fee);
    }
}
