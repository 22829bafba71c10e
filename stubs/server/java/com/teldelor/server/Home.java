// Stand-in for the app's PHP backend: home/* (categories, sets, chapters, article, pdf, saved chapters).
// home/re_attempt.php and home/saved_questions.php are in Quiz.
package com.teldelor.server;

import com.teldelor.server.StubServer.Req;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.teldelor.server.StubServer.arr;
import static com.teldelor.server.StubServer.copy;
import static com.teldelor.server.StubServer.jsonOf;

final class Home {

    private Home() {
    }

    /** Categories in the user's own order (home/change_pos.php), then the seed order. */
    static Object category(Req r) throws Exception {
        JSONObject u = r.userOrNull();
        List<String> order = Arrays.asList(u == null ? new String[0] : u.optString("cat_order").split(","));
        List<JSONObject> cats = new ArrayList<>(r.db.rows("home_categories"));
        cats.sort((a, b) -> rank(order, a) - rank(order, b));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : cats) {
            List<JSONObject> subs = new ArrayList<>();
            for (JSONObject s : r.db.all("home_subs", "category_id", c.getString("id"))) {
                JSONObject row = copy(s, "id", "title", "cover", "sets_style", "sets_grid_count");
                row.put("have_sets", r.db.all("home_sets", "sub_id", s.getString("id")).isEmpty() ? 0 : 1);
                subs.add(row);
            }
            if (subs.isEmpty()) continue;
            JSONObject row = copy(c, "id", "title", "sub_style", "sub_grid_count");
            row.put("pos", rows.size() + 1).put("sub", jsonOf("sub", arr(subs)).toString());
            rows.add(row);
        }
        return jsonOf("res", arr(rows));
    }

    private static int rank(List<String> order, JSONObject cat) {
        int i = order.indexOf(cat.optString("id"));
        return i < 0 ? 1000 : i;
    }

    static Object changePos(Req r) throws Exception {
        JSONObject u = r.user();
        String[] cats = r.param("cat").split(","), pos = r.param("pos").split(",");
        if (cats.length != pos.length) return "Shifting Error: lists differ";
        Integer[] idx = new Integer[cats.length];
        for (int i = 0; i < cats.length; i++) {
            if (r.db.find("home_categories", "id", cats[i].trim()) == null) return "Shifting Error: no category " + cats[i];
            idx[i] = i;
        }
        try {
            Arrays.sort(idx, (a, b) -> Integer.parseInt(pos[a].trim()) - Integer.parseInt(pos[b].trim()));
        } catch (NumberFormatException e) {
            return "Shifting Error: bad position";
        }
        StringBuilder order = new StringBuilder();
        for (Integer i : idx) order.append(order.length() == 0 ? "" : ",").append(cats[i].trim());
        u.put("cat_order", order.toString());
        return "success";
    }

    static Object sets(Req r) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : r.db.all("home_sets", "sub_id", r.param("sub"))) {
            JSONObject row = copy(s, "id", "title", "cover", "sets_sub_style", "pos", "date", "sets_sub_grid_count");
            rows.add(row.put("have_sets_sub", r.db.all("home_sets_subs", "sets_id", s.getString("id")).isEmpty() ? 0 : 1));
        }
        return jsonOf("res", arr(rows));
    }

    static Object setsSub(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : r.db.all("home_sets_subs", "sets_id", r.param("sets"))) {
            rows.add(copy(s, "id", "title", "cover", "chapter_style", "pos", "date", "chapter_grid_count"));
        }
        return jsonOf("res", arr(rows));
    }

    /** The chapter row of chapters_list.php / saved_chapters.php; quiz rows carry the quiz fields too. */
    private static JSONObject chapterRow(Req r, JSONObject ch, JSONObject u, boolean withQuiz) throws Exception {
        JSONObject row = copy(ch, "id", "content_type", "title", "cover", "date");
        row.put("home_category_sub_id", ch.getString("sub_id")).put("home_category_sets_id", ch.getString("sets_id"))
                .put("home_category_sets_sub_id", ch.getString("sets_sub_id")).put("pos", ch.getString("id")).put("status", "1")
                .put("saved", u != null && r.db.find("saved_chapters", "uid", u.getString("id"), "chapter_id", ch.getString("id")) != null);
        if (withQuiz && ch.getString("content_type").equals("quiz")) {
            JSONObject quiz = r.db.quiz(ch.optString("quiz_id"));
            row.put("pricing", ch.optString("pricing")).put("start_in", Math.max(0, (ch.optLong("start_at") - System.currentTimeMillis()) / 1000));
            Quiz.quizFields(r, row, quiz, u);
        }
        return row;
    }

    static Object chapters(Req r) throws Exception {
        JSONObject u = r.userOrNull();
        String from = r.param("forward_from");
        String parent = from.equals("sub") ? "sub_id" : from.equals("sets") ? "sets_id" : "sets_sub_id";
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject ch : r.db.all("home_chapters", "from", from, parent, r.param("forward_id"))) rows.add(chapterRow(r, ch, u, true));
        return jsonOf("res", arr(rows));
    }

    static Object article(Req r) {
        JSONObject ch = r.db.find("home_chapters", "id", r.param("chapter_id"), "content_type", "article");
        List<JSONObject> rows = new ArrayList<>();
        if (ch != null) rows.add(copy(ch, "id", "title", "content", "date"));
        return jsonOf("res", arr(rows));
    }

    static Object pdf(Req r) throws Exception {
        JSONObject ch = r.db.find("home_chapters", "id", r.param("chapter_id"), "content_type", "pdf");
        List<JSONObject> rows = new ArrayList<>();
        if (ch != null) rows.add(copy(ch, "id", "title", "content", "date").put("url", r.url("uploads/" + ch.getString("file"))));
        return jsonOf("res", arr(rows));
    }

    /** home/toggle.php?type=chapter: flips the saved state of a chapter. */
    static Object toggle(Req r) throws Exception {
        JSONObject u = r.user();
        if (r.db.find("home_chapters", "id", r.param("chapter_id")) == null) return StubServer.fail("No such chapter");
        JSONObject saved = r.db.find("saved_chapters", "uid", u.getString("id"), "chapter_id", r.param("chapter_id"));
        if (saved != null) r.db.rows("saved_chapters").remove(saved);
        else r.db.rows("saved_chapters").add(jsonOf("uid", u.getString("id"), "chapter_id", r.param("chapter_id"), "time", System.currentTimeMillis()));
        return jsonOf("status", true, "saved", saved == null);
    }

    /** ?type=recent: the 5 newest saved; ?type=all: pages of 20 from `last`. */
    static Object savedChapters(Req r) throws Exception {
        JSONObject u = r.user();
        List<JSONObject> saved = r.db.all("saved_chapters", "uid", u.getString("id"));
        saved.sort((a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
        int from = r.param("type").equals("all") ? Math.max(0, r.intParam("last")) : 0, size = r.param("type").equals("all") ? 20 : 5;
        JSONArray rows = new JSONArray();
        for (int i = from; i < Math.min(saved.size(), from + size); i++) {
            rows.put(chapterRow(r, r.db.find("home_chapters", "id", saved.get(i).getString("chapter_id")), u, false));
        }
        return jsonOf("res", rows);
    }
}
