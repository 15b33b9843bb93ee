// Stand-in server, part of ApiServer: the endpoints of gifts (gift and heart-gift config, sending a gift from the wallet, the usable balance).
package manyface.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.me.applibrary.utilis.EncryptUtils;
import com.netease.nimlib.ImServer;
import java.math.BigDecimal;

final class GiftApi {
    private final ApiServer server;
    private final JSONArray gifts;

    GiftApi(ApiServer server) {
        this.server = server;
        gifts = server.seed("seed-chat.json").getJSONArray("gifts");
        server.user("/manyface-order-server/gift/config/query-gift-config", (r, me) -> gifts(r.getIntValue("giftType"), false));
        server.user("/manyface-order-server/gift/config/query-heart-gift-config", (r, me) -> gifts(0, true));
        server.user("/manyface-order-server/account/information/me-usable-total", (r, me) -> new JSONObject()
                .fluentPut("coinUsableTotal", balance(me, "coin")).fluentPut("diamondUsableTotal", balance(me, "diamond"))
                .fluentPut("integralUsableTotal", balance(me, "integral")).fluentPut("userType", me.profile.get("userType")));
        server.user("/manyface-order-server/gift/done/send-gift", this::send);
        server.messages.put("/manyface-order-server/gift/done/send-gift", "赠送成功");
    }

    /** The gifts of a type (0: all), or the heart gifts. */
    private JSONObject gifts(int type, boolean heart) {
        JSONArray list = new JSONArray();
        for (Object o : gifts) {
            JSONObject g = (JSONObject) o;
            if (heart ? g.getIntValue("whetherHeart") == 1 : type == 0 || g.getIntValue("giftType") == type) list.add(g);
        }
        return new JSONObject().fluentPut("giftConfigList", list);
    }

    private static BigDecimal balance(ApiServer.Account a, String kind) {
        return a.wallet.getOrDefault(kind, BigDecimal.ZERO);
    }

    /** Debits the sender (几面币 or 钻石 by gift type), credits each receiver's points, and sends the gift message. */
    private Object send(JSONObject r, ApiServer.Account me) {
        int count = r.getIntValue("countNumber");
        if (count <= 0) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请选择礼物数量");
        JSONObject gift = null;
        for (Object o : gifts) if (((JSONObject) o).getString("giftConfigId").equals(r.getString("giftConfigId"))) gift = (JSONObject) o;
        if (gift == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "礼物不存在");
        JSONArray to = r.getJSONArray("toUserIdList");
        if (to == null || to.isEmpty()) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请选择赠送对象");
        boolean diamond = gift.getIntValue("giftType") == 2;
        BigDecimal amount = gift.getBigDecimal("giftPrice").multiply(BigDecimal.valueOf(count));
        for (Object id : to) {
            ApiServer.Account peer = server.account(String.valueOf(id));
            if (peer == null || peer == me) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "用户不存在");
            String name = gift.getString("giftName") + " x " + count;
            server.move(me, diamond ? "diamond" : "coin", amount.negate(), diamond ? 7 : 6, "赠送" + name);
            server.move(peer, "integral", amount, diamond ? 77 : 66, "获得" + name);
            JSONObject msg = new JSONObject().fluentPut("sendGift", gift).fluentPut("getGift", gift).fluentPut("giftCount", count)
                    .fluentPut("isRandom", gift.get("isRandom")).fluentPut("heartBeat", 0);
            ImServer.sendCustomMessage(me.userId(), peer.userId(), new JSONObject().fluentPut("type", "ONE_CHAT_GIFT")
                    .fluentPut("value", EncryptUtils.INSTANCE.encryptMsgAES(msg.toJSONString())).toJSONString());
        }
        return new JSONObject().fluentPut("message", "赠送成功");
    }
}
