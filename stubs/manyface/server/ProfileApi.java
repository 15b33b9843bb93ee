// Stand-in server, part of ApiServer: the endpoints of completing the profile and the user's photos (label and avatar lists, improve and update detail, Aliyun OSS app-auth and the object uploads, user images).
package manyface.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class ProfileApi {
    static final String BUCKET = "manyface";
    static final int MAX_LABELS = 8, MAX_IMAGES = 5;
    private final ApiServer server;
    private final JSONObject seed;
    /** The temporary OSS credentials handed out by app-auth: access key id -> {accessKeySecret, securityToken, expireTime}. */
    private final Map<String, JSONObject> credentials = new HashMap<>();
    /** The OSS bucket: object key -> bytes (any key: user photos, dynamic images). */
    final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, List<JSONObject>> images = new HashMap<>();

    ProfileApi(ApiServer server) {
        this.server = server;
        seed = server.seed("seed-profile.json");
        server.open("/manyface-content-server/app/sys/user/label/list", (r, me) -> seed.getJSONArray("labels"));
        server.open("/manyface-content-server/app/sys/head/list", (r, me) -> heads(r.getIntValue("userSex")));
        server.user("/manyface-user-server/app/user/improve-detail", this::improve);
        server.user("/manyface-user-server/app/user/update-detail", this::update);
        server.user("/manyface-user-server/app/user/improve-result", (r, me) -> result(me));
        server.user("/manyface-content-server/aliyun/oss/app-auth", this::ossAuth);
        server.user("/manyface-user-server/app/user/image/list", (r, me) -> imagesOf(me));
        server.user("/manyface-user-server/app/user/image/upload", this::upload);
        server.user("/manyface-user-server/app/user/image/remove", this::remove);
        server.raw("/" + BUCKET + "/", this::object);
        server.raw("/h5/user-test.html", ex -> server.send(ex, "text/html", testPage()));
        server.raw("/h5/custom-avatar.html", ex -> server.send(ex, "text/html", avatarPage()));
    }

    private JSONArray heads(int sex) {
        JSONArray list = new JSONArray();
        for (Object o : seed.getJSONArray("heads")) if (((JSONObject) o).getIntValue("userSex") == sex) list.add(o);
        return list;
    }

    private JSONObject find(String array, String key, String value) {
        for (Object o : seed.getJSONArray(array)) if (((JSONObject) o).getString(key).equals(value)) return (JSONObject) o;
        return null;
    }

    /** First completion: basic info (kept as is when skipped), avatar, labels and the test's answers. */
    private Object improve(JSONObject r, ApiServer.Account me) {
        JSONArray answers = r.getJSONArray("answerList");
        if (answers == null || answers.size() < seed.getJSONArray("questions").size()) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请完成全部测试题");
        Map<String, Integer> score = new TreeMap<>();
        for (Object o : answers) {
            JSONObject a = (JSONObject) o, question = find("questions", "questionId", a.getString("questionId"));
            for (Object id : a.getJSONArray("answerIds")) {
                JSONObject option = question == null ? null : answer(question, String.valueOf(id));
                if (option == null) throw new ApiServer.ApiError(ApiServer.INVALID_PARAMETER, "答案不存在");
                score.merge(option.getString("resultId"), 1, Integer::sum);
            }
        }
        JSONObject p = me.profile;
        if (r.getBooleanValue("sexStatus")) {
            p.put("userSex", r.getIntValue("userSex"));
            p.put("sexStatus", true);
        }
        update(r.fluentRemove("userSex"), me);
        p.put("resultId", score.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey());
        p.put("finishStatus", true);
        return true;
    }

    private static JSONObject answer(JSONObject question, String answerId) {
        for (Object o : question.getJSONArray("answers")) if (((JSONObject) o).getString("answerId").equals(answerId)) return (JSONObject) o;
        return null;
    }

    /** Profile edits: each field given replaces the one kept. */
    private Object update(JSONObject r, ApiServer.Account me) {
        JSONObject p = me.profile;
        String nickname = r.getString("userNickname"), historyHeadId = r.getString("historyHeadId");
        if (nickname != null && !nickname.trim().isEmpty()) p.put("userNickname", nickname.trim());
        if (r.containsKey("userSex") && r.get("userSex") != null) p.put("userSex", r.getIntValue("userSex"));
        for (String key : new String[] {"userBirthday", "userSelfSign", "headImage"}) if (r.getString(key) != null) p.put(key, r.getString(key));
        if (historyHeadId != null) {
            JSONObject head = find("customHeads", "historyHeadId", historyHeadId);
            if (head == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "头像不存在");
            p.put("headImage", head.getString("headImage"));
        }
        JSONArray ids = r.getJSONArray("labelList");
        if (ids != null) {
            if (ids.size() > MAX_LABELS) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "最多选择" + MAX_LABELS + "个标签");
            JSONArray labels = new JSONArray();
            for (Object id : ids) {
                JSONObject label = find("labels", "labelId", String.valueOf(id));
                if (label == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "标签不存在");
                labels.add(label);
            }
            p.put("labelList", labels);
        }
        return true;
    }

    private Object result(ApiServer.Account me) {
        JSONObject result = find("results", "resultId", String.valueOf(me.profile.getString("resultId")));
        if (result == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请先完成测试");
        return result;
    }

    // ---------------------------------------------------------------- OSS: STS-like credentials and the bucket

    private Object ossAuth(JSONObject r, ApiServer.Account me) {
        String endpoint = server.baseUrl().substring(0, server.baseUrl().length() - 1);
        JSONObject auth = new JSONObject();
        auth.put("accessKeyId", "STS." + ApiServer.newId());
        auth.put("accessKeySecret", ApiServer.newId());
        auth.put("securityToken", ApiServer.newId());
        auth.put("expireTime", System.currentTimeMillis() / 1000 + 3600);
        credentials.put(auth.getString("accessKeyId"), (JSONObject) auth.clone());
        auth.put("bucketName", BUCKET);
        auth.put("endpoint", endpoint);
        auth.put("host", endpoint + "/" + BUCKET);
        auth.put("dirList", seed.getJSONArray("ossDirs"));
        return auth;
    }

    /** The bucket, path-style (the OSS SDK's form for an IP endpoint): PUT signed with a live credential keeps the bytes, GET reads them. */
    private void object(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(BUCKET.length() + 2);
        byte[] body = ex.getRequestBody().readAllBytes();
        synchronized (server) {
            if ("PUT".equals(ex.getRequestMethod())) {
                String denied = check(ex, key);
                if (denied != null) {
                    byte[] error = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + denied + "</Code><Message>" + denied + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
                    ex.getResponseHeaders().set("Content-Type", "application/xml");
                    ex.getResponseHeaders().set("x-oss-request-id", ApiServer.newId());
                    ex.sendResponseHeaders(403, error.length);
                    ex.getResponseBody().write(error);
                } else {
                    objects.put(key, body);
                    ex.getResponseHeaders().set("ETag", "\"" + hex(digest("MD5", body)) + "\"");
                    ex.getResponseHeaders().set("x-oss-request-id", ApiServer.newId());
                    ex.sendResponseHeaders(200, -1);
                }
            } else if (objects.containsKey(key)) {
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, objects.get(key).length);
                ex.getResponseBody().write(objects.get(key));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
            ex.close();
        }
    }

    /** OSS signature V1: "OSS id:base64(hmac-sha1(secret, verb, md5, type, date, x-oss- headers, /bucket/key))"; null when granted. */
    private String check(HttpExchange ex, String key) {
        String authorization = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        JSONObject credential = credentials.get(authorization.replaceFirst("^OSS ([^:]*):.*$", "$1"));
        if (credential == null) return "InvalidAccessKeyId";
        if (credential.getLongValue("expireTime") * 1000 < System.currentTimeMillis()) return "SecurityTokenExpired";
        if (!credential.getString("securityToken").equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) return "InvalidSecurityToken";
        StringBuilder text = new StringBuilder("PUT\n");
        for (String h : new String[] {"Content-MD5", "Content-Type", "Date"}) text.append(Objects.toString(ex.getRequestHeaders().getFirst(h), "")).append('\n');
        TreeMap<String, String> oss = new TreeMap<>();
        ex.getRequestHeaders().forEach((k, v) -> {
            if (k.toLowerCase(Locale.ROOT).startsWith("x-oss-")) oss.put(k.toLowerCase(Locale.ROOT), v.get(0).trim());
        });
        oss.forEach((k, v) -> text.append(k).append(':').append(v).append('\n'));
        text.append('/').append(BUCKET).append('/').append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(credential.getString("accessKeySecret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
            return authorization.endsWith(":" + signature) ? null : "SignatureDoesNotMatch";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02X", b));
        return s.toString();
    }

    // ---------------------------------------------------------------- user photos

    private List<JSONObject> imagesOf(ApiServer.Account me) {
        return images.computeIfAbsent(me.userId(), k -> new ArrayList<>());
    }

    /** A photo already put in the bucket; no reviewers here, so it is approved at once (auditStatus 3). */
    private Object upload(JSONObject r, ApiServer.Account me) {
        String url = String.valueOf(r.getString("imageUrl")), host = server.baseUrl() + BUCKET + "/";
        if (!url.startsWith(host) || !objects.containsKey(url.substring(host.length()))) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "图片未上传");
        if (imagesOf(me).size() >= MAX_IMAGES) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "最多上传" + MAX_IMAGES + "张图片");
        imagesOf(me).add(new JSONObject().fluentPut("imageId", ApiServer.newId()).fluentPut("imageUrl", url).fluentPut("auditStatus", 3));
        return true;
    }

    private Object remove(JSONObject r, ApiServer.Account me) {
        if (!imagesOf(me).removeIf(i -> i.getString("imageId").equals(r.getString("imageId")))) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "图片不存在");
        return true;
    }

    // ---------------------------------------------------------------- the H5 pages: their scripts call the app's "Android" bridge

    private String testPage() {
        StringBuilder html = new StringBuilder("<html><head><title>性格测试</title></head><body><form id=\"f\">");
        for (Object o : seed.getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            html.append("<p>").append(q.getString("question")).append("</p>");
            for (Object a : q.getJSONArray("answers")) {
                JSONObject answer = (JSONObject) a;
                html.append("<label><input type=\"radio\" name=\"").append(q.getString("questionId")).append("\" value=\"")
                    .append(answer.getString("answerId")).append("\">").append(answer.getString("content")).append("</label>");
            }
        }
        return html.append("</form><button onclick=\"var a=[];document.querySelectorAll('input:checked').forEach(function(i){a.push({type:1,questionId:i.name,answerIds:[i.value]})});")
            .append("Android.getAnswer(JSON.stringify(a))\">提交</button></body></html>").toString();
    }

    private String avatarPage() {
        StringBuilder html = new StringBuilder("<html><head><title>自定义头像</title></head><body>");
        for (Object o : seed.getJSONArray("customHeads")) {
            html.append("<img src=\"").append(((JSONObject) o).getString("headImage")).append("\" onclick='Android.saveHead(")
                .append(JSON.toJSONString(((JSONObject) o).toJSONString()).replace("'", "&#39;")).append(")'>");
        }
        return html.append("</body></html>").toString();
    }
}
