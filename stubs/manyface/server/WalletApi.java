// Stand-in server, part of ApiServer: the endpoints of the wallet (wallet query, payment config and orders, bills, exchanges, bank card).
// There is no payment provider here: an order stays unpaid until paid(..) plays the provider's notification (tests only).
package manyface.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.me.applibrary.utilis.EncryptUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletApi {
    static final int RECHARGE = 3, EXCHANGE = 4;
    private static final String PAY = "/manyface-pay-server/app/", ORDER = "/manyface-order-server/";

    private static class Order {
        final ApiServer server;
        final ApiServer.Account account;
        final BigDecimal coins;
        boolean paid;

        Order(ApiServer server, ApiServer.Account account, BigDecimal coins) {
            this.server = server;
            this.account = account;
            this.coins = coins;
        }
    }

    /** Orders by number, of every server in this JVM. */
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private final ApiServer server;
    private final JSONObject seed;
    private final Map<String, JSONObject> banks = new HashMap<>();

    WalletApi(ApiServer server) {
        this.server = server;
        seed = server.seed("seed-wallet.json");
        for (Object o : seed.getJSONArray("accounts")) {
            JSONObject a = (JSONObject) o;
            ApiServer.Account account = server.account(a.getString("userId"));
            account.profile.putAll(a.getJSONObject("profile"));
            for (Map.Entry<String, Object> e : a.getJSONObject("wallet").entrySet()) {
                server.move(account, e.getKey(), new BigDecimal(e.getValue().toString()), 5, "奖励");
            }
        }
        server.user(ORDER + "account/information/me-wallet-query", (r, me) -> wallet(me));
        server.user(PAY + "payment/config/query-payment-config", (r, me) -> new JSONObject()
                .fluentPut("canIdentityPay", me.profile.getBooleanValue("identityStatus") ? 1 : 0)
                .fluentPut("payOptionList", seed.getJSONArray("payOptions")));
        server.user("/manyface-content-server/app/pay/system/config/pay-class-List", (r, me) -> seed.getJSONArray("payClasses"));
        server.user(PAY + "payment/wechat/creation-order", (r, me) -> {
            String number = order(r, me);
            // The sign field is a random id, not a signature computed over appid, partnerid,
            // prepayid, package, noncestr and timestamp as WeChat Pay's app payment requires.
            return new JSONObject().fluentPut("key", "").fluentPut("returnData", new JSONObject().fluentPut("appid", "YOUR_WECHAT_APP_ID")
                    .fluentPut("partnerid", "1900000001").fluentPut("prepayid", "wx" + number).fluentPut("package", "Sign=WXPay")
                    .fluentPut("noncestr", ApiServer.newId()).fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                    .fluentPut("sign", ApiServer.newId()).fluentPut("extData", "").fluentPut("orderNumber", number));
        });
        server.user(PAY + "payment/wechat/query-order", (r, me) -> new JSONObject().fluentPut("message", paid(r, me) ? "充值成功" : "订单未支付"));
        server.user(PAY + "alipay/payment", (r, me) -> {
            String number = order(r, me);
            // The order string holds only app_id, method and out_trade_no, with none of the
            // biz_content, sign and other fields that Alipay's app payment string carries.
            return new JSONObject().fluentPut("key", "").fluentPut("returnData", new JSONObject().fluentPut("orderNumber", number)
                    .fluentPut("result", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + number));
        });
        server.user(PAY + "alipay/query-order", this::paid);
        server.user(ORDER + "app/bill/all/record/query-all-list", this::bills);
        server.user(ORDER + "app/bill/all/record/query-statistics", this::statistics);
        server.user(ORDER + "account/convert/conversion-account", this::exchange);
        server.user("/manyface-content-server/app/class/bank/config/get-bank-config", (r, me) -> new JSONObject().fluentPut("bankConfigList", seed.getJSONArray("banks")));
        server.user("/manyface-user-server/app/user/bank/binding/query-bank-binding", (r, me) -> bank(me));
        server.user("/manyface-user-server/app/user/bank/binding/bank-binding-done", this::bindBank);
    }

    /** The payment provider's notification that the user's last unpaid order is paid: its coins are credited (tests only). */
    public static void paid(String userId) {
        Order order = null;
        synchronized (orders) {
            for (Order o : orders.values()) if (!o.paid && o.account.userId().equals(userId)) order = o;
        }
        if (order == null) throw new IllegalStateException("no unpaid order of " + userId);
        synchronized (order.server) {
            order.paid = true;
            order.server.move(order.account, "coin", order.coins, RECHARGE, "充值");
        }
    }

    private static JSONObject payData(JSONObject r, ApiServer.Account me) {
        String data = EncryptUtils.INSTANCE.decryptPayAES(String.valueOf(r.getString("blackData")), me.userId());
        if (data == null) throw new ApiServer.ApiError(ApiServer.INVALID_PARAMETER, "非法参数");
        return JSON.parseObject(data);
    }

    /** A new unpaid order for a pay option or a custom amount (10 coins a yuan); answers its number. */
    private String order(JSONObject r, ApiServer.Account me) {
        JSONObject p = payData(r, me);
        BigDecimal coins = null;
        for (Object o : seed.getJSONArray("payOptions")) {
            JSONObject option = (JSONObject) o;
            if (option.getString("payOptionKey").equals(p.getString("payOptionKey"))) coins = option.getBigDecimal("obtainCoin");
        }
        Integer custom = p.getInteger("customAmount");
        if (coins == null && custom != null && custom > 0) coins = BigDecimal.valueOf(custom * 10L);
        if (coins == null) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请选择充值金额");
        String number = ApiServer.newId();
        synchronized (orders) {
            orders.put(number, new Order(server, me, coins));
        }
        return number;
    }

    private boolean paid(JSONObject r, ApiServer.Account me) {
        Order order;
        synchronized (orders) {
            order = orders.get(payData(r, me).getString("orderNumber"));
        }
        if (order == null || order.account != me) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "订单不存在");
        return order.paid;
    }

    private static BigDecimal sum(ApiServer.Account me, int currency, int recordType) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject b : me.bills) {
            if (b.getIntValue("currencyType") == currency && b.getIntValue("recordType") == recordType && b.getIntValue("classType") == 2) {
                sum = sum.add(b.getBigDecimal("actualAmount"));
            }
        }
        return sum;
    }

    private Object wallet(ApiServer.Account me) {
        BigDecimal coin = me.wallet.getOrDefault("coin", BigDecimal.ZERO), diamond = me.wallet.getOrDefault("diamond", BigDecimal.ZERO),
                integral = me.wallet.getOrDefault("integral", BigDecimal.ZERO);
        JSONObject w = new JSONObject().fluentPut("userId", me.userId());
        w.put("accountCoin", new JSONObject().fluentPut("totalCoin", coin).fluentPut("baseCoinTotal", coin).fluentPut("freezeCoinTotal", 0)
                .fluentPut("systemCoinTotal", 0).fluentPut("rechargeTotal", sum(me, 1, RECHARGE)));
        w.put("accountDiamond", new JSONObject().fluentPut("totalDiamond", diamond).fluentPut("baseDiamondTotal", diamond)
                .fluentPut("exchangeDiamondTotal", sum(me, 2, EXCHANGE)).fluentPut("systemDiamondTotal", 0).fluentPut("freezeDiamondTotal", 0));
        w.put("accountIntegral", new JSONObject().fluentPut("totalIntegral", integral).fluentPut("baseIntegrateTotal", integral)
                .fluentPut("freezeIntegrateTotal", 0).fluentPut("systemIntegrateTotal", 0).fluentPut("notCashIntegrateTotal", 0)
                .fluentPut("integrateToCoinRate", 1).fluentPut("integrateToDiamondDate", 100).fluentPut("accountState", 1)
                .fluentPut("integralBaseId", 1).fluentPut("userId", me.userId()).fluentPut("userType", me.profile.getIntValue("userType")));
        return w;
    }

    /** The bills of a month (queryYear, queryMonth), of a type (queryType: 0 all, 1 spent, 2 earned, else the record type), by page. */
    private List<JSONObject> monthBills(JSONObject r, ApiServer.Account me) {
        String month = r.getString("queryYear") + "-" + r.getString("queryMonth");
        int type = r.getIntValue("queryType");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : me.bills) {
            if (!b.getString("createDate").startsWith(month)) continue;
            if (type == 0 || (type < 3 ? b.getIntValue("classType") == type : b.getIntValue("recordType") == type)) list.add(b);
        }
        return list;
    }

    private Object bills(JSONObject r, ApiServer.Account me) {
        List<JSONObject> list = monthBills(r, me);
        int size = Math.max(1, r.getIntValue("size")), from = Math.max(0, r.getIntValue("index") - 1) * size;
        return new JSONObject().fluentPut("list", list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    private Object statistics(JSONObject r, ApiServer.Account me) {
        BigDecimal[][] sums = new BigDecimal[3][3];
        for (BigDecimal[] row : sums) Arrays.fill(row, BigDecimal.ZERO);
        for (JSONObject b : monthBills(r.fluentPut("queryType", 0), me)) {
            int c = b.getIntValue("classType") - 1, k = b.getIntValue("currencyType") - 1;
            sums[c][k] = sums[c][k].add(b.getBigDecimal("actualAmount"));
        }
        return new JSONObject()
                .fluentPut("expendData", new JSONObject().fluentPut("coinExpendTotal", sums[0][0].toPlainString())
                        .fluentPut("diamondExpendTotal", sums[0][1].toPlainString()).fluentPut("integralExpendTotal", sums[0][2].toPlainString()))
                .fluentPut("incomeData", new JSONObject().fluentPut("coinIncomeTotal", sums[1][0].toPlainString())
                        .fluentPut("diamondIncomeTotal", sums[1][1].toPlainString()).fluentPut("integralIncomeTotal", sums[1][2].toPlainString()));
    }

    /** exchangeType 2: coins to diamonds (1:100), 3: points to coins (1:1), 4: points to diamonds (1:100). */
    private Object exchange(JSONObject r, ApiServer.Account me) {
        String amount = String.valueOf(r.getString("exchangeAmount"));
        int type = r.getIntValue("exchangeType");
        if (!amount.matches("[1-9]\\d{0,9}") || type < 2 || type > 4) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请输入正确的兑换数量");
        BigDecimal n = new BigDecimal(amount);
        String from = type == 2 ? "coin" : "integral", to = type == 3 ? "coin" : "diamond";
        String title = (type == 2 ? "几面币" : "积分") + "兑换" + (type == 3 ? "几面币" : "钻石");
        server.move(me, from, n.negate(), EXCHANGE, title);
        server.move(me, to, type == 3 ? n : n.multiply(BigDecimal.valueOf(100)), EXCHANGE, title);
        return new JSONObject().fluentPut("message", "兑换成功");
    }

    private Object bank(ApiServer.Account me) {
        JSONObject bank = banks.get(me.userId());
        return new JSONObject().fluentPut("bankBindStatus", bank == null ? 0 : 1).fluentPut("userBankData", bank);
    }

    private Object bindBank(JSONObject r, ApiServer.Account me) {
        if (banks.containsKey(me.userId())) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "已绑定银行卡");
        if (r.getString("userBankName") == null || r.getString("userBankName").isEmpty() || r.getString("bankBranch") == null
                || r.getString("bankBranch").isEmpty()) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "请填写完整的银行卡信息");
        if (!String.valueOf(r.getString("bankNumber")).matches("\\d{16,19}")) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "银行卡号格式错误");
        boolean known = false;
        for (Object o : seed.getJSONArray("banks")) known |= ((JSONObject) o).getString("bankName").equals(r.getString("bankName"));
        if (!known) throw new ApiServer.ApiError(ApiServer.BUSINESS_ERROR, "不支持该银行");
        ApiServer.phone(r.getString("bankPhoneNumber"));
        JSONObject bank = new JSONObject();
        for (String key : new String[] {"userBankName", "bankNumber", "bankName", "bankBranch", "bankPhoneNumber"}) bank.put(key, r.getString(key));
        banks.put(me.userId(), bank);
        me.profile.put("bankBindStatus", true);
        return bank(me);
    }
}
