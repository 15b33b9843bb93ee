// Stand-in server, part of ApiServer: the endpoints of the Home cards and the Dynamic feed (user index page, like-jump, dynamics, complaints; the reasons are MineApi's dict).
package manyface.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomeApi {
    private final ApiServer server;
    /** The dynamics, newest first; each keeps the ids of the users who like it. */
    private final List<JSONObject> dynamics = new ArrayList<>();
    private final Map<JSONObject, Set<String>> likes = new IdentityHashMap<>();
    /** The users each user has liked (1, 2) or skipped (0) on the Home cards, by user id; and the cards served since page 1. */
    private final Map<String, Map<String, Integer>> jumps = new HashMap<>();
    private final Map<String, Set<String>> served = new HashMap<>();
    final List<JSONObject> reports = new ArrayList<>();

    HomeApi(ApiServer server) {
        this.server = server;
        JSONObject seed = server.seed("seed-home.json");
        server.addAccounts(seed.getJSONArray("accounts"));
        for (Object o : seed.getJSONArray("dynamics")) {
            JSONObject d = (JSONObject) o;
            add(server.account(d.getString("userId")), d.getString("dynamicsTitleContent"), d.getJSONArray("dynamicsImgesList"));
        }
        server.user("/manyface-user-server/app/user/index/page", this::cards);
        server.user("/manyface-user-server/app/user/index/like-jump", this::likeJump);
        server.user("/manyface-content-server/dynamics/page-query", this::feed);
        server.user("/manyface-content-server/dynamics/add", (r, me) -> add(me, r.getString("dynamicsTitleContent"), r.getJSONArray("dynamicsImgesList")));
        server.messages.put("/manyface-content-server/dynamics/add", "发布成功");
        server.user("/manyface-content-server/dynamics/like", this::like);
        server.user("/manyface-content-server/dynamics/delete", this::delete);
        server.messages.put("/manyface-content-server/dynamics/delete", "删除成功");
        server.user("/manyface-content-server/dynamics/report", (r, me) -> report(r.fluentPut("type", 10001), me));
        server.user("/manyface-content-server/user/complaint/report", this::report);
    }

    /** The next page of the other complete users that this user has neither liked, skipped nor blocked (page 1 starts again). */
    private Object cards(JSONObject r, ApiServer.Account me) {
        Map<String, Integer> mine = jumps.getOrDefault(me.userId(), new HashMap<>());
        Set<String> shown = served.computeIfAbsent(me.userId(), k -> new LinkedHashSet<>());
        if (r.getIntValue("index") <= 1) shown.clear();
        List<Object> users = new ArrayList<>();
        for (ApiServer.Account a : server.byPhone.values()) {
            JSONObject p = a.profile;
            if (a == me || !p.getBooleanValue("finishStatus") || mine.containsKey(a.userId()) || shown.contains(a.userId()) || server.mine.blocked(me, a.userId())) continue;
            JSONObject card = new JSONObject();
            for (String key : new String[] {"headImage", "labelList", "userId", "userSelfSign", "userNickname", "userSex", "userType", "userUid"}) card.put(key, p.get(key));
            card.put("imageUrl", p.getString(p.containsKey("imageUrl") ? "imageUrl" : "headImage"));
            users.add(card);
        }
        users.sort((a, b) -> ((JSONObject) a).getString("userId").compareTo(((JSONObject) b).getString("userId")));
        JSONObject page = page(users, 1, r.getIntValue("size"));
        for (Object o : page.getJSONArray("list")) shown.add(((JSONObject) o).getString("userId"));
        return page;
    }

    private Object likeJump(JSONObject r, ApiServer.Account me) {
        ApiServer.Account other = server.account(r.getString("likeUserId"));
        if (other == null || other == me) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "用户不存在");
        int type = r.getIntValue("likeType");
        Integer before = jumps.computeIfAbsent(me.userId(), k -> new HashMap<>()).put(other.userId(), type);
        if (type > 0 && (before == null || before == 0)) {
            other.profile.put("userLikeQuantity", String.valueOf(other.profile.getIntValue("userLikeQuantity") + 1));
        }
        return true;
    }

    /** selectType 1: everyone's (or one user's, with userId), 2: the user's own, 3: of the users followed; none of users blocked. */
    private Object feed(JSONObject r, ApiServer.Account me) {
        int type = r.getIntValue("selectType");
        String userId = type == 2 ? me.userId() : r.getString("userId");
        List<Object> list = new ArrayList<>();
        for (JSONObject d : dynamics) {
            String owner = d.getString("userId");
            if (userId != null && !userId.equals(owner) || type == 3 && server.mine.followStatus(me, owner) == 0 || server.mine.blocked(me, owner)) continue;
            list.add(view(d, me));
        }
        return page(list, r.getIntValue("index"), r.getIntValue("size"));
    }

    /** A dynamic as this user sees it: who wrote it (as now), the likes and whether this user is one of them. */
    private JSONObject view(JSONObject d, ApiServer.Account me) {
        JSONObject p = server.account(d.getString("userId")).profile, out = (JSONObject) d.clone(), user = new JSONObject();
        int follow = server.mine.followStatus(me, p.getString("userId"));
        for (String key : new String[] {"headImage", "userId", "userNickname", "userUid"}) user.put(key, p.get(key));
        user.put("followStatus", follow);
        out.put("userInfoVo", user);
        out.put("headImage", p.get("headImage"));
        out.put("userNickname", p.get("userNickname"));
        out.put("followStatus", follow);
        out.put("isMyLike", likes.get(d).contains(me.userId()));
        out.put("likeNum", String.valueOf(likes.get(d).size()));
        return out;
    }

    private Object add(ApiServer.Account me, String content, JSONArray images) {
        content = content == null ? "" : content.trim();
        if (content.isEmpty() && (images == null || images.isEmpty())) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请输入动态内容或选择图片");
        if (images != null && images.size() > 9) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "最多上传9张图片");
        long now = System.currentTimeMillis();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now));
        JSONObject d = new JSONObject();
        d.put("dynamicsId", ApiServer.newId());
        d.put("userId", me.userId());
        d.put("dynamicsTitleContent", content);
        d.put("dynamicsType", images == null || images.isEmpty() ? 1 : 2);
        d.put("dynamicsImgesList", images == null ? new JSONArray() : images);
        d.put("addTime", time);
        d.put("createTime", time);
        d.put("updateTime", time);
        d.put("createTimeStamp", now);
        d.put("deviceInfo", "");
        d.put("ipAddress", "");
        d.put("positionAddress", "");
        d.put("stratus", 1);
        for (String key : new String[] {"commentReplyNum", "forwardNum", "viewsNum"}) d.put(key, 0);
        for (String key : new String[] {"dynamicsTopicList", "dynamicsVideoList", "dynamicsVoiceList"}) d.put(key, new JSONArray());
        dynamics.add(0, d);
        likes.put(d, new LinkedHashSet<>());
        return null;
    }

    /** likeType 1 likes, 2 takes the like back; answers the new count. */
    private Object like(JSONObject r, ApiServer.Account me) {
        Set<String> users = likes.get(dynamic(r.getString("dynamicsId")));
        if (r.getIntValue("likeType") == 1 && !users.add(me.userId())) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "已经点过赞了");
        if (r.getIntValue("likeType") == 2 && !users.remove(me.userId())) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "还没有点赞");
        return String.valueOf(users.size());
    }

    private Object delete(JSONObject r, ApiServer.Account me) {
        JSONObject d = dynamic(r.getString("dynamicsId"));
        if (!d.getString("userId").equals(me.userId())) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "只能删除自己的动态");
        dynamics.remove(d);
        likes.remove(d);
        return null;
    }

    /** type 10001: a dynamic, 10002: a user; the reason is one of the dict's items (MineApi). */
    private Object report(JSONObject r, ApiServer.Account me) {
        String id = r.getString("beComplaintId");
        if (r.getIntValue("type") == 10001) dynamic(id);
        else if (server.account(id) == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "用户不存在");
        if (r.getString("itemNumber") == null || r.getString("itemNumber").isEmpty()) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请选择举报原因");
        JSONObject report = new JSONObject(r);
        report.put("userId", me.userId());
        reports.add(report);
        return null;
    }

    private JSONObject dynamic(String id) {
        for (JSONObject d : dynamics) if (d.getString("dynamicsId").equals(id)) return d;
        throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "动态不存在或已删除");
    }

    /** Page index (from 1) of the list, as the content-list reply. */
    private static JSONObject page(List<Object> all, int index, int size) {
        if (size <= 0) size = 10;
        int from = Math.min(all.size(), Math.max(0, index - 1) * size);
        JSONObject content = new JSONObject();
        content.put("list", new JSONArray(all.subList(from, Math.min(all.size(), from + size))));
        content.put("total", all.size());
        content.put("index", index);
        content.put("size", size);
        return content;
    }

}
