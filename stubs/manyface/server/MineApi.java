// Stand-in server, part of ApiServer: the endpoints of the Mine screens (user homepage, bind and change phone or password, account destruction, underage mode, identity) and the follows and blacklist that other parts read too.
package manyface.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MineApi {
    private final ApiServer server;
    /** Follows: user id to (followed user id to the time of the follow), in order. */
    private final Map<String, Map<String, Long>> follows = new LinkedHashMap<>();
    /** Blacklists: user id to (blocked user id to its entry). */
    private final Map<String, Map<String, JSONObject>> blacks = new LinkedHashMap<>();

    MineApi(ApiServer server) {
        this.server = server;
        this.dict = server.seed("dict.json");
        server.mine = this;
        server.user("/manyface-user-server/app/user/fans/follow", this::follow);
        server.user("/manyface-user-server/app/user/fans/follow-user", (r, me) -> page(r, followList(me, true)));
        server.user("/manyface-user-server/app/user/fans/follow-me", (r, me) -> page(r, followList(me, false)));
        server.user("/manyface-user-server/user/black/info/select-all", (r, me) -> page(r, new ArrayList<>(blacks(me).values())));
        server.user("/manyface-user-server/user/black/info/add", this::block);
        server.user("/manyface-user-server/user/black/info/delete-by-ids", (r, me) -> blacks(me).remove(r.getString("blackUserId")) != null);
        server.user("/manyface-user-server/app/user/user-homepage", this::homepage);
        server.user("/manyface-user-server/app/user/bind-detail", (r, me) -> new JSONObject().fluentPut("phoneBindStatus", me.profile.getBooleanValue("phoneBindStatus"))
                .fluentPut("phoneNumber", me.profile.getString("phoneNumber")).fluentPut("wechatBindStatus", false).fluentPut("qqBindStatus", false)
                .fluentPut("bankBindStatus", me.profile.getBooleanValue("bankBindStatus")));
        server.user("/manyface-oauth/auth/bind-phone", this::bindPhone);
        server.user("/manyface-oauth/auth/update-phone", this::bindPhone);
        server.user("/manyface-oauth/auth/update-pwd", this::changePassword);
        server.open("/manyface-content-server/sys/dict/get-item-list", (r, me) -> dict.getJSONArray(r.getString("typeCode")));
        server.user("/manyface-oauth/app/user/logout/apply", this::destroy);
        server.user("/manyface-oauth/app/user/logout/apply-action", this::destroy);
        server.user("/manyface-oauth/app/user/logout/cancel", (r, me) -> {
            me.profile.put("logoutStatus", 0);
            return true;
        });
        server.messages.put("/manyface-oauth/app/user/logout/apply", "注销申请已提交");
        server.messages.put("/manyface-oauth/app/user/logout/cancel", "已取消注销");
        server.user("/manyface-user-server/user/young/info/open", this::openYoung);
        server.user("/manyface-user-server/user/young/info/close", this::closeYoung);
        server.user("/manyface-user-server/user/young/info/reset", (r, me) -> {
            idCard(r.getString("name"), r.getString("idCard"));
            resets.add(me.userId());
            return true;
        });
        server.user("/manyface-user-server/app/user/identity/oauth-identity-before", this::certify);
        server.user("/manyface-user-server/app/user/identity/oauth-identity-result", this::certifyResult);
    }

    // ---------------------------------------------------------------- the Mine screens

    /** The reasons (sys dict items) by type code: USER_LOGOUT, USER_COMPLAINT. */
    private final JSONObject dict;
    /** Underage mode passwords by user id, while the mode is on; the users who asked for a reset. */
    private final Map<String, String> youngPasswords = new HashMap<>();
    private final Set<String> resets = new HashSet<>();
    /** Real-name checks by certify id: user id, name, ID number. */
    private final Map<String, String[]> certifies = new HashMap<>();

    private Object homepage(JSONObject r, ApiServer.Account me) {
        ApiServer.Account a = server.account(r.getString("userId"));
        if (a == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "用户不存在");
        JSONObject p = (JSONObject) a.profile.clone();
        p.remove("phoneNumber");
        String birthday = p.getString("userBirthday");
        p.put("userAge", birthday == null || birthday.length() < 4 ? 0 : java.time.Year.now().getValue() - Integer.parseInt(birthday.substring(0, 4)));
        p.put("followStatus", a == me ? 0 : followStatus(me, a.userId()));
        p.putIfAbsent("giftQuantity", "0");
        p.put("ipLocation", "本地");
        if (a != me) p.put("matching", String.valueOf(60 + Math.abs((me.userId() + a.userId()).hashCode()) % 40));
        return p;
    }

    /** Binds (bind-phone) or changes (update-phone) the account's phone to a number that got a code of type 3. */
    private Object bindPhone(JSONObject r, ApiServer.Account me) {
        String phone = ApiServer.phone(r.getString("phoneNumber")), id = r.getString("smsCodeId");
        server.verifySms(id, phone, 3, r.getString("code"));
        ApiServer.Account other = server.byPhone.get(phone);
        if (other != null && other != me) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "该手机号已绑定其他账号");
        server.smsCodes.remove(id);
        server.byPhone.remove(me.profile.getString("phoneNumber"));
        server.byPhone.put(phone, me);
        me.profile.put("phoneNumber", phone);
        me.profile.put("phoneBindStatus", true);
        return true;
    }

    private Object changePassword(JSONObject r, ApiServer.Account me) {
        String first = r.getString("firstPassword");
        if (me.password != null && !me.password.equalsIgnoreCase(r.getString("oldPassword"))) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "原密码错误");
        if (first == null || !first.matches("[0-9a-f]{32}")) throw new ApiServer.ApiError(ApiServer.INVALID_PARAMETER, "密码格式错误");
        if (!first.equals(r.getString("lastPassword"))) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "两次输入的密码不一致");
        me.password = first;
        return true;
    }

    /** Applies for destruction (with a code of type 4 when a phone is bound): a reason is needed; logoutStatus 2 until cancelled. */
    private Object destroy(JSONObject r, ApiServer.Account me) {
        if (r.containsKey("smsCodeId")) {
            server.verifySms(r.getString("smsCodeId"), me.profile.getString("phoneNumber"), 4, r.getString("code"));
            server.smsCodes.remove(r.getString("smsCodeId"));
        }
        if (r.getString("itemNumber") == null || r.getString("itemNumber").isEmpty()) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请选择注销原因");
        me.profile.put("logoutStatus", 2);
        me.logoutReason = r.getString(r.containsKey("smsCodeId") ? "reason" : "content");
        return true;
    }

    private Object openYoung(JSONObject r, ApiServer.Account me) {
        String password = r.getString("password");
        if (password == null || password.isEmpty()) throw new ApiServer.ApiError(ApiServer.INVALID_PARAMETER, "请设置密码");
        if (!password.equals(r.getString("confirmPassword"))) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "两次输入不一致,请重新设置");
        youngPasswords.put(me.userId(), password);
        me.profile.put("youngStatus", true);
        return true;
    }

    private Object closeYoung(JSONObject r, ApiServer.Account me) {
        String password = youngPasswords.get(me.userId());
        if (password != null && !password.equalsIgnoreCase(r.getString("password"))) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "密码错误");
        youngPasswords.remove(me.userId());
        me.profile.put("youngStatus", false);
        return true;
    }

    private static void idCard(String name, String number) {
        if (name == null || name.trim().isEmpty()) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请输入真实姓名");
        if (number == null || !number.matches("\\d{15}|\\d{17}[0-9Xx]")) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "身份证号格式错误");
    }

    private Object certify(JSONObject r, ApiServer.Account me) {
        idCard(r.getString("realName"), r.getString("idcardNumber"));
        String id = ApiServer.newId();
        certifies.put(id, new String[] {me.userId(), r.getString("realName"), r.getString("idcardNumber")});
        return new JSONObject().fluentPut("certifyId", id).fluentPut("userId", me.userId());
    }

    /** The result of a verification the face service finished: 1 (passed) for a certify id of this user. */
    private Object certifyResult(JSONObject r, ApiServer.Account me) {
        String[] c = certifies.remove(r.getString("certifyId"));
        if (c == null || !c[0].equals(me.userId())) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "认证记录不存在");
        me.profile.put("identityStatus", true);
        return new JSONObject().fluentPut("identityOauth", 1);
    }

    // ---------------------------------------------------------------- follows and blacklist (read by the other parts too)

    /** 0: me does not follow user, 1: follows, 2: both follow each other. */
    int followStatus(ApiServer.Account me, String userId) {
        if (!follows(me.userId()).containsKey(userId)) return 0;
        return follows(userId).containsKey(me.userId()) ? 2 : 1;
    }

    /** Whether owner has blocked userId. */
    boolean blocked(ApiServer.Account owner, String userId) {
        return blacks(owner).containsKey(userId);
    }

    private Map<String, Long> follows(String userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private Map<String, JSONObject> blacks(ApiServer.Account me) {
        return blacks.computeIfAbsent(me.userId(), k -> new LinkedHashMap<>());
    }

    private ApiServer.Account other(String userId, ApiServer.Account me) {
        ApiServer.Account other = server.account(userId);
        if (other == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "用户不存在");
        if (other == me) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "不能对自己操作");
        return other;
    }

    /** Follows the user, or unfollows the user already followed; the counts of both move. */
    private Object follow(JSONObject r, ApiServer.Account me) {
        ApiServer.Account other = other(r.getString("handlerUserId"), me);
        Map<String, Long> mine = follows(me.userId());
        int step = mine.remove(other.userId()) != null ? -1 : 1;
        if (step > 0) mine.put(other.userId(), System.currentTimeMillis());
        count(me, "followQuantity", step);
        count(other, "fansQuantity", step);
        return new JSONObject().fluentPut("followStatus", followStatus(me, other.userId()));
    }

    private static void count(ApiServer.Account a, String key, int step) {
        a.profile.put(key, String.valueOf(a.profile.getIntValue(key) + step));
    }

    /** The users me follows (mine) or who follow me, newest first. */
    private List<JSONObject> followList(ApiServer.Account me, boolean mine) {
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Long>> f : follows.entrySet()) {
            String from = f.getKey();
            for (Map.Entry<String, Long> to : f.getValue().entrySet()) {
                String other = mine ? to.getKey() : from;
                if (!(mine ? from : to.getKey()).equals(me.userId())) continue;
                JSONObject e = card(server.account(other));
                e.put("fansId", from + "-" + to.getKey());
                e.put("fansTime", String.valueOf(to.getValue()));
                e.put("followStatus", followStatus(me, other));
                e.put("aliasName", e.getString("userNickname"));
                list.add(0, e);
            }
        }
        return list;
    }

    private Object block(JSONObject r, ApiServer.Account me) {
        ApiServer.Account other = other(r.getString("blackUserId"), me);
        String now = String.valueOf(System.currentTimeMillis());
        JSONObject e = card(other);
        e.put("blackId", ApiServer.newId());
        e.put("blackUserId", other.userId());
        e.put("createTime", now);
        e.put("updateTime", now);
        blacks(me).put(other.userId(), e);
        return true;
    }

    /** The public fields of a user, as the lists show them. */
    static JSONObject card(ApiServer.Account a) {
        JSONObject e = new JSONObject();
        for (String key : new String[] {"userId", "userUid", "userBaseUid", "userNickname", "headImage", "userSelfSign", "userSex"}) {
            e.put(key, a.profile.get(key));
        }
        return e;
    }

    /** One page ({list, total}) of the list: index from 1, size (default 15), keyword in the nickname. */
    static JSONObject page(JSONObject r, List<JSONObject> all) {
        String keyword = r.getString("keyword");
        if (keyword != null && !keyword.isEmpty()) all.removeIf(e -> !String.valueOf(e.getString("userNickname")).contains(keyword));
        int size = r.getIntValue("size") > 0 ? r.getIntValue("size") : 15, from = Math.max(r.getIntValue("index") - 1, 0) * size;
        JSONArray list = new JSONArray();
        list.addAll(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        return new JSONObject().fluentPut("list", list).fluentPut("total", all.size());
    }
}
