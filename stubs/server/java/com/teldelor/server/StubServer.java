// Stand-in for the app's PHP backend (api/v1/...): the HTTP side. It serves POST api/v1/<dir>/<name>.php
// with form or multipart bodies, GET api/v1/user/user.png and GET api/v1/uploads/<name>, on 127.0.0.1 at
// a free port. Every answer is computed by the handler classes from the in-memory Store.
package com.teldelor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    interface Handler {
        Object handle(Req r) throws Exception;   // a JSONObject is sent as JSON, anything else as text
    }

    /** Bad key or credentials: answered with the failure shape of the endpoint. */
    static final class Denied extends Exception {
        private static final long serialVersionUID = 1L;

        Denied(String message) {
            super(message);
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Set<String> TEXT = new HashSet<>();

    private static void json(String path, Handler h) {
        ROUTES.put(path, h);
    }

    private static void text(String path, Handler h) {
        ROUTES.put(path, h);
        TEXT.add(path);
    }

    static {
        json("data/splash.php", DataUser::splash);
        json("data/slider.php", DataUser::slider);
        text("data/contact.php", DataUser::contact);
        json("data/plans.php", DataUser::plans);
        json("user/login.php", DataUser::login);
        json("user/create.php", DataUser::create);
        json("user/create_google.php", DataUser::createGoogle);
        text("user/otp.php", DataUser::otp);
        text("user/verify_account.php", DataUser::verifyAccount);
        json("user/update_details.php", DataUser::updateDetails);
        text("user/update_profile.php", DataUser::updateProfile);
        json("coins/coins.php", DataUser::coins);
        json("coins/check_ads.php", DataUser::checkAds);
        json("coins/ads_amount.php", DataUser::adsAmount);
        json("coins/play_home_quiz.php", DataUser::playHomeQuiz);
        json("coins/play_contest_coins.php", TestContest::playContestCoins);
        text("payment/buy.php", DataUser::buy);
        json("home/category.php", Home::category);
        text("home/change_pos.php", Home::changePos);
        json("home/sets.php", Home::sets);
        json("home/sets_sub.php", Home::setsSub);
        json("home/chapters_list.php", Home::chapters);
        json("home/article.php", Home::article);
        json("home/pdf.php", Home::pdf);
        json("home/toggle.php", Home::toggle);
        json("home/re_attempt.php", Quiz::reAttempt);
        json("home/saved_chapters.php", Home::savedChapters);
        json("home/saved_questions.php", Quiz::savedQuestions);
        json("quiz/quiz.php", Quiz::quiz);
        json("quiz/submit.php", Quiz::submit);
        json("quiz/quiz_result.php", Quiz::result);
        json("quiz/quiz_leaderboard.php", Quiz::leaderboard);
        json("quiz/quiz_history.php", Quiz::history);
        text("quiz/report.php", Quiz::report);
        json("quiz/toggle.php", Quiz::toggle);
        json("test/enrolled_category_sub.php", TestContest::enrolled);
        json("test/suggested_category_sub.php", TestContest::suggested);
        json("test/category.php", TestContest::category);
        json("test/category_sub.php", TestContest::categorySub);
        json("test/sets.php", TestContest::sets);
        json("test/subjects.php", TestContest::subjects);
        json("test/re_attempt.php", Quiz::reAttempt);
        json("contest/contest.php", TestContest::contests);
        json("contest/players.php", TestContest::players);
        json("chats/chats_list.php", Chats::list);
        json("chats/chats.php", Chats::messages);
        text("chats/send.php", Chats::send);
        json("chats/delete_msg.php", Chats::deleteMsg);
        text("chats/delete_conversation.php", Chats::deleteConversation);
    }

    private final HttpServer http;
    private final Store store;

    private StubServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        store = new Store(baseUrl());
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the stand-in on a free loopback port with a fresh store loaded from seed.json. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            System.out.println("[stub-server] listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.startsWith("/api/v1/") ? path.substring(8) : path;
        System.out.println("[stub-server] " + ex.getRequestMethod() + " " + name);
        try {
            Handler h = ROUTES.get(name);
            if (h == null) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(name);
                }
                if (file != null) send(ex, 200, mime(name), file);
                else send(ex, 404, "application/json; charset=utf-8", fail("Not found: " + name).toString().getBytes(UTF_8));
                return;
            }
            Req r = new Req(this, name, ex);
            Object out;
            synchronized (store) {
                try {
                    String key = r.params.get("key");
                    if (key != null && !key.equals(store.settings.optString("key"))) throw new Denied("Invalid app key");
                    out = h.handle(r);
                } catch (Denied d) {
                    out = TEXT.contains(name) ? d.getMessage() : fail(d.getMessage());
                }
            }
            String type = out instanceof JSONObject ? "application/json; charset=utf-8" : "text/plain; charset=utf-8";
            send(ex, 200, type, String.valueOf(out).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", ("Server error: " + e).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** One request: query and body fields in params, multipart files by part name. */
    static final class Req {
        final StubServer server;
        final Store db;
        final String name;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        Req(StubServer server, String name, HttpExchange ex) throws IOException {
            this.server = server;
            this.db = server.store;
            this.name = name;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) multipart(body, type);
            else form(new String(body, UTF_8));
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
            }
        }

        private void multipart(byte[] body, String type) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd), data = part.substring(headEnd + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String field = attr(head, "name"), fileName = attr(head, "filename");
                if (field == null) continue;
                if (fileName != null) {
                    files.put(field, data.getBytes(ISO_8859_1));
                    fileNames.put(field, fileName);
                } else {
                    params.put(field, new String(data.getBytes(ISO_8859_1), UTF_8));
                }
            }
        }

        private static String attr(String head, String attr) {
            Matcher m = Pattern.compile("(?i)\\b" + attr + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        String param(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        int intParam(String key) {
            try {
                return Integer.parseInt(param(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The caller's account when u_id and u_password (the pass_key) match, else null. */
        JSONObject userOrNull() {
            JSONObject u = db.user(param("u_id").trim());
            String passKey = u == null ? "" : u.optString("pass_key");
            return !passKey.isEmpty() && passKey.equals(param("u_password")) ? u : null;
        }

        /** The caller's account; wrong credentials or a suspended account are refused. */
        JSONObject user() throws Denied {
            JSONObject u = userOrNull();
            if (u == null) throw new Denied("Wrong credentials, please log in again");
            if (u.optString("status").equals("0") || u.optString("status").equals("1")) throw new Denied("Account suspended");
            return u;
        }

        String url(String rest) {
            return server.baseUrl() + "api/v1/" + rest;
        }
    }

    // ---- JSON helpers ----

    static JSONObject jsonOf(Object... kv) {
        JSONObject j = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return j;
    }

    /** Copies the given keys; a key missing in src becomes "". */
    static JSONObject copy(JSONObject src, String... keys) {
        JSONObject j = new JSONObject();
        try {
            for (String k : keys) j.put(k, src.has(k) ? src.get(k) : "");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return j;
    }

    static JSONArray arr(Collection<?> items) {
        JSONArray a = new JSONArray();
        for (Object item : items) a.put(item);
        return a;
    }

    static JSONObject fail(String message) {
        return jsonOf("status", false, "error", true, "message", message, "msg", message);
    }

    // ---- generated files ----

    /** A w x h PNG of one colour. */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A valid two-page PDF showing the title. */
    static byte[] pdf(String title) {
        String t = title.replaceAll("[^ -~]|[()\\\\]", "");
        String font = "/Resources << /Font << /F1 7 0 R >> >>";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] " + font + " /Contents 5 0 R >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] " + font + " /Contents 6 0 R >>",
                stream("BT /F1 14 Tf 20 120 Td (" + t + " - page 1) Tj ET"),
                stream("BT /F1 14 Tf 20 120 Td (" + t + " - page 2) Tj ET"),
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(ISO_8859_1);
    }

    private static String stream(String content) {
        return "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream";
    }
}
