// Stand-in for the app's PHP backend: chats/* (conversations with the staff, messages, image messages).
// A message with receiver_id "0" is a broadcast from its sender to everyone (read-only in the app).
package com.teldelor.server;

import com.teldelor.server.StubServer.Req;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.teldelor.server.StubServer.arr;
import static com.teldelor.server.StubServer.copy;
import static com.teldelor.server.StubServer.jsonOf;

final class Chats {

    private Chats() {
    }

    private static final String[] POLL = {"que", "opa", "opb", "opc", "opd", "correct", "votes"};

    /** A message as the app reads it; the poll fields are unused and sent empty. */
    private static JSONObject row(JSONObject m, String uid) throws Exception {
        JSONObject row = copy(m, "m_key", "sender_id", "receiver_id", "message", "media_url", "message_type");
        for (String k : POLL) row.put(k, "");
        return row.put("message_from", m.getString("sender_id").equals(uid) ? "send" : "receive").put("time", Store.date(m.getLong("time")));
    }

    /** Whether the message went from a to b or from b to a. */
    private static boolean between(JSONObject m, String a, String b) {
        String s = m.optString("sender_id"), to = m.optString("receiver_id");
        return s.equals(a) && to.equals(b) || s.equals(b) && to.equals(a);
    }

    /** Messages the user sent or received, and broadcasts, newest first. */
    private static List<JSONObject> visible(Req r, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : r.db.rows("messages")) {
            String s = m.optString("sender_id"), to = m.optString("receiver_id");
            if (s.equals(uid) || to.equals(uid) || to.equals("0")) out.add(m);
        }
        out.sort((a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
        return out;
    }

    /** One row per conversation (its newest message) with the partner's name and photo. */
    static Object list(Req r) throws Exception {
        String uid = r.user().getString("id");
        Map<String, JSONObject> last = new LinkedHashMap<>();
        for (JSONObject m : visible(r, uid)) {
            String to = m.getString("receiver_id");
            String partner = to.equals("0") ? m.getString("sender_id") : m.getString("sender_id").equals(uid) ? to : m.getString("sender_id");
            last.putIfAbsent((to.equals("0") ? "all:" : "") + partner, m);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : last.entrySet()) {
            JSONObject m = e.getValue(), partner = r.db.user(e.getKey().replace("all:", ""));
            long minutes = (System.currentTimeMillis() - m.getLong("time")) / 60000;
            String ago = minutes < 1 ? "just now" : minutes < 60 ? minutes + " min ago" : minutes < 1440 ? minutes / 60 + " h ago" : minutes / 1440 + " d ago";
            JSONObject row = row(m, uid).put("sender_name", partner == null ? "Unknown" : partner.getString("name"))
                    .put("sender_profile", partner == null ? "" : partner.optString("profile")).put("ago", ago);
            if (m.getString("message_type").contains("image") && m.getString("message").isEmpty()) row.put("message", "Photo");
            rows.add(row);
        }
        return jsonOf("res", arr(rows));
    }

    /** chats.php?last=N: one conversation (or the broadcasts of `sid` when rid is "0"), newest first, 20 a page. */
    static Object messages(Req r) throws Exception {
        String uid = r.user().getString("id"), rid = r.param("rid"), sid = r.param("sid");
        List<JSONObject> talk = new ArrayList<>();
        for (JSONObject m : visible(r, uid)) {
            String s = m.getString("sender_id"), to = m.getString("receiver_id");
            if (rid.equals("0") ? to.equals("0") && s.equals(sid) : between(m, uid, rid)) talk.add(m);
        }
        JSONArray rows = new JSONArray();
        for (int i = Math.max(0, r.intParam("last")); i < Math.min(talk.size(), r.intParam("last") + 20); i++) rows.put(row(talk.get(i), uid));
        return jsonOf("res", rows);
    }

    /** send.php?type=text|image: stores the message (an image in uploads/); a repeated m_key is not stored twice. */
    static Object send(Req r) throws Exception {
        String uid = r.user().getString("id"), rid = r.param("rid").trim();
        if (r.db.user(rid) == null || rid.equals(uid)) return "Unknown receiver";
        String mKey = r.param("m_key").isEmpty() ? uid + "_" + rid + "_" + r.db.newId() : r.param("m_key");
        if (r.db.find("messages", "m_key", mKey) != null) return "sent";
        JSONObject m = jsonOf("m_key", mKey, "sender_id", uid, "receiver_id", rid, "message", r.param("msg"), "media_url", "",
                "message_type", "text", "time", System.currentTimeMillis());
        if (r.param("type").equals("image")) {
            byte[] image = r.files.get("image");
            if (image == null || image.length == 0) return "No image";
            String name = r.fileNames.get("image"), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String path = "uploads/chat_" + mKey.replaceAll("[^A-Za-z0-9_]", "") + ext;
            r.db.files.put(path, image);
            m.put("message_type", "image").put("media_url", r.url(path));
        } else if (r.param("msg").trim().isEmpty()) {
            return "Empty message";
        }
        r.db.rows("messages").add(m);
        return "sent";
    }

    /** Deletes one of the user's own messages. */
    static Object deleteMsg(Req r) throws Exception {
        String uid = r.user().getString("id");
        JSONObject m = r.db.find("messages", "m_key", r.param("m_key"), "sender_id", uid);
        if (m == null) return StubServer.fail("No such message of yours");
        r.db.rows("messages").remove(m);
        return jsonOf("status", true, "message", "Deleted");
    }

    /** Deletes every message between the user and receiver_id; broadcasts cannot be deleted. */
    static Object deleteConversation(Req r) throws Exception {
        String uid = r.user().getString("id"), other = r.param("receiver_id").trim();
        if (other.equals("0") || other.isEmpty()) return "Broadcasts cannot be deleted";
        r.db.rows("messages").removeIf(m -> between(m, uid, other));
        return "okay";
    }
}
