// Stand-in for the app's backend (the /manyface-* endpoints of net/MainApi.kt): a small in-memory server on 127.0.0.1.
package manyface.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.me.applibrary.utilis.EncryptUtils;
import com.netease.nimlib.ImServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    static final int SUCCESS = 10000, UNKNOWN_ERROR = 10001, BUSINESS_ERROR = 10101, INVALID_PARAMETER = 10103, TOKEN_ERROR = 10301;
    static final long SMS_LIFETIME_MS = 5 * 60 * 1000;

    /** One endpoint: answers the content of the reply's data, or throws an ApiError. me is null when not logged in. */
    interface Handler {
        Object handle(JSONObject req, Account me);
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Account {
        String password, imToken;
        /** The reason written with the last destruction application (the "other" reason's text), or null. */
        public String logoutReason;
        final JSONObject profile;
        /** Balances by kind: "coin", "diamond", "integral"; each move is a bill (see ApiServer.move). */
        final Map<String, BigDecimal> wallet = new HashMap<>();
        final List<JSONObject> bills = new ArrayList<>();

        Account(JSONObject profile) {
            this.profile = profile;
        }

        String userId() {
            return profile.getString("userId");
        }
    }

    static class SmsCode {
        final String phone, code;
        final int type;
        final long expires = System.currentTimeMillis() + SMS_LIFETIME_MS;

        SmsCode(String phone, int type, String code) {
            this.phone = phone;
            this.type = type;
            this.code = code;
        }
    }

    private final HttpServer http;
    private final JSONObject seed;
    final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    /** The message of a successful reply, by path (default 操作成功). */
    final Map<String, String> messages = new HashMap<>();
    /** The Profile part: its OSS bucket (ProfileApi.stored) that the other parts' uploads go to. */
    ProfileApi profile;
    final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    private int nextUserId = 100001;
    /** The request being handled (its headers), while a handler runs. */
    HttpExchange current;
    private String lastSmsCode;
    /** The Mine part: follows and blacklist that the other parts read. */
    MineApi mine;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::exchange);
        seed = seed("seed.json");
        for (Object o : seed.getJSONArray("accounts")) {
            JSONObject a = (JSONObject) o;
            JSONObject p = a.getJSONObject("profile");
            nextUserId = Math.max(nextUserId, p.getIntValue("userId") + 1);
            Account account = newAccount(p.getString("phoneNumber"), p.getString("userId"));
            account.profile.putAll(p);
            account.password = a.getString("password");
        }
        routes();
    }

    /** A seed file beside this class, with {baseUrl} filled in. */
    JSONObject seed(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("manyface/server/" + name + " is not on the classpath");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{baseUrl}", baseUrl()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to any phone, or null. */
    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    /** The last SMS code sent to this phone (what the phone would receive), or null. */
    public synchronized String smsCode(String phone) {
        SmsCode last = null;
        for (SmsCode c : smsCodes.values()) if (c.phone.equals(phone) && (last == null || c.expires >= last.expires)) last = c;
        return last == null ? null : last.code;
    }

    public static void main(String[] args) {
        System.out.println(start(8080).baseUrl());
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        open("/manyface-content-server/sys/config/system", (r, me) -> seed.getJSONArray("systemConfig"));
        open("/manyface-content-server/app/version/query", (r, me) -> seed.getJSONObject("appVersion"));
        open("/manyface-oauth/captcha/sms", this::sendSms);
        messages.put("/manyface-oauth/captcha/sms", "验证码已发送");
        open("/manyface-oauth/captcha/sms-check", this::checkSms);
        open("/manyface-oauth/auth/pwd-login", this::passwordLogin);
        open("/manyface-oauth/auth/phone-login", this::phoneLogin);
        open("/manyface-oauth/auth/mobile-login", this::oneKeyLogin);
        open("/manyface-oauth/auth/forget-pwd", (r, me) -> setPassword(r, byPhone.get(phone(r.getString("phoneNumber")))));
        open("/manyface-oauth/test/message", (r, me) -> new JSONObject().fluentPut("deviceNumber", current.getRequestHeaders().getFirst("device-number")));
        user("/manyface-oauth/captcha/sms-login-send", (r, me) -> sendSms(r.fluentPut("phoneNumber", me.profile.getString("phoneNumber")), me));
        messages.put("/manyface-oauth/captcha/sms-login-send", "验证码已发送");
        user("/manyface-oauth/auth/setting-pwd", this::setPassword);
        user("/manyface-oauth/auth/exit-login", (r, me) -> byToken.remove(current.getRequestHeaders().getFirst("auth-token")));
        user("/manyface-user-server/app/user/homepage", (r, me) -> me.profile);
        user("/manyface-im-server/app/im/user/refresh-token", this::imToken);
        // the endpoints of each part of the app, each with its own state
        profile = new ProfileApi(this);
        new HomeApi(this);
        new GiftApi(this);
        new ChatApi(this);
        new MineApi(this);
        new WalletApi(this);
    }

    private Object sendSms(JSONObject r, Account me) {
        String phone = phone(r.getString("phoneNumber"));
        if (r.getIntValue("smsType") == 2 && !byPhone.containsKey(phone)) throw new ApiError(BUSINESS_ERROR, "该手机号未注册");
        SmsCode sms = new SmsCode(phone, r.getIntValue("smsType"), String.format("%04d", random.nextInt(10_000)));
        String id = newId();
        smsCodes.put(id, sms);
        lastSmsCode = sms.code;
        System.out.println("SMS code for " + phone + ": " + sms.code);
        return id;
    }

    private Object checkSms(JSONObject r, Account me) {
        String phone = r.getString("phoneNumber");
        if (phone == null && me != null) phone = me.profile.getString("phoneNumber");
        String id = r.getString("smsCodeId");
        verifySms(id, phone, r.getIntValue("smsType"), r.getString("code"));
        Account account = byPhone.get(phone);
        JSONObject checked = new JSONObject();
        checked.put("smsCodeId", id);
        checked.put("type", account != null && account.password != null);
        return checked;
    }

    private Object passwordLogin(JSONObject r, Account me) {
        Account account = byPhone.get(phone(r.getString("phoneNumber")));
        if (account == null) throw new ApiError(BUSINESS_ERROR, "该手机号未注册");
        if (account.password == null) throw new ApiError(BUSINESS_ERROR, "该账号未设置密码，请使用验证码登录");
        if (!account.password.equalsIgnoreCase(r.getString("password"))) throw new ApiError(BUSINESS_ERROR, "密码错误");
        return login(account);
    }

    private Object phoneLogin(JSONObject r, Account me) {
        String phone = phone(r.getString("phoneNumber"));
        String id = r.getString("smsCodeId");
        verifySms(id, phone, 1, r.getString("smsCode"));
        smsCodes.remove(id);
        return login(accountFor(phone));
    }

    // No carrier gateway here to turn the one-key token into a number: a non-empty token is taken as verified.
    private Object oneKeyLogin(JSONObject r, Account me) {
        String token = r.getString("token"), phone = r.getString("phoneNumber");
        if (token == null || token.isEmpty() || phone == null || phone.isEmpty()) throw new ApiError(BUSINESS_ERROR, "一键登录失败，请使用验证码登录");
        return login(accountFor(phone(phone)));
    }

    /** Forgotten (account by phone) or new password (logged-in account): the SMS code of type 2 is used up. */
    private Object setPassword(JSONObject r, Account account) {
        if (account == null) throw new ApiError(BUSINESS_ERROR, "该手机号未注册");
        String id = r.getString("smsCodeId"), first = r.getString("firstPassword");
        verifySms(id, account.profile.getString("phoneNumber"), 2, r.getString("code"));
        if (first == null || !first.matches("[0-9a-f]{32}")) throw new ApiError(INVALID_PARAMETER, "密码格式错误");
        if (!first.equals(r.getString("lastPassword"))) throw new ApiError(BUSINESS_ERROR, "两次输入的密码不一致");
        smsCodes.remove(id);
        account.password = first;
        return true;
    }

    private Object imToken(JSONObject r, Account me) {
        me.imToken = newId();
        ImServer.register(me.userId(), me.imToken);
        JSONObject im = new JSONObject();
        im.put("accid", me.userId());
        im.put("token", me.imToken);
        return im;
    }

    // ---------------------------------------------------------------- state

    /** The account with this user id, or null. */
    public Account account(String userId) {
        for (Account a : byPhone.values()) if (a.userId().equals(userId)) return a;
        return null;
    }

    /** Adds a seed file's accounts (profile and password); their user ids lie above those that logins hand out. */
    void addAccounts(JSONArray accounts) {
        for (Object o : accounts) {
            JSONObject p = ((JSONObject) o).getJSONObject("profile");
            Account account = newAccount(p.getString("phoneNumber"), p.getString("userId"));
            account.profile.putAll(p);
            account.password = ((JSONObject) o).getString("password");
        }
    }

    /** Moves a balance ("coin", "diamond", "integral") of an account by amount (negative: spends) and records the bill
     *  of billType (the app's record types: 3 recharge, 4 exchange, 5 reward, 6/66 coin gift sent/got, 7/77 diamond, 8/88 points). */
    public JSONObject move(Account account, String kind, BigDecimal amount, int billType, String title) {
        BigDecimal balance = account.wallet.getOrDefault(kind, BigDecimal.ZERO).add(amount);
        if (balance.signum() < 0) throw new ApiError(BUSINESS_ERROR, "余额不足");
        account.wallet.put(kind, balance);
        JSONObject bill = new JSONObject();
        // the fields of the app's IncomeDetailEntity: currencyType 1 coin, 2 diamond, 3 points; classType 1 spent, 2 earned
        bill.put("recordId", newId());
        bill.put("userId", account.userId());
        bill.put("currencyType", kind.equals("coin") ? 1 : kind.equals("diamond") ? 2 : 3);
        bill.put("classType", amount.signum() < 0 ? 1 : 2);
        bill.put("actualAmount", amount.abs());
        bill.put("originalAmount", amount.abs());
        bill.put("accountBalance", balance);
        bill.put("recordType", billType);
        bill.put("recordContent", title);
        bill.put("recordState", 1);
        bill.put("countNumber", 1);
        bill.put("createDateStamp", String.valueOf(System.currentTimeMillis()));
        bill.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        account.bills.add(0, bill);
        return bill;
    }

    private Account newAccount(String phone, String userId) {
        JSONObject p = new JSONObject();
        p.put("userId", userId);
        p.put("userUid", userId);
        p.put("userBaseUid", userId);
        p.put("phoneNumber", phone);
        p.put("userNickname", "用户" + phone.substring(phone.length() - 4));
        p.put("headImage", "");
        p.put("userSex", 0);
        p.put("userBirthday", "");
        p.put("userSelfSign", "");
        p.put("userType", 1);
        p.put("userStatus", 1);
        p.put("logoutStatus", 0);
        p.put("finishStatus", false);
        p.put("sexStatus", false);
        p.put("youngStatus", false);
        p.put("phoneBindStatus", true);
        p.put("bankBindStatus", false);
        p.put("identityStatus", false);
        p.put("fansQuantity", "0");
        p.put("followQuantity", "0");
        p.put("userLikeQuantity", "0");
        p.put("labelList", new JSONArray());
        Account account = new Account(p);
        byPhone.put(phone, account);
        return account;
    }

    private Account accountFor(String phone) {
        Account account = byPhone.get(phone);
        return account != null ? account : newAccount(phone, String.valueOf(nextUserId++));
    }

    private JSONObject login(Account account) {
        if (account.imToken == null) {
            account.imToken = newId();
            ImServer.register(account.userId(), account.imToken);
        }
        String token = newId();
        byToken.put(token, account);
        JSONObject p = account.profile, login = new JSONObject();
        ImServer.updateUser(account.userId(), p.getString("userNickname"), p.getString("headImage"));
        login.put("authToken", token);
        login.put("yxToken", account.imToken);
        for (String key : new String[] {"finishStatus", "logoutStatus", "userBaseUid", "userId", "userNickname", "userStatus", "userType", "userUid"}) {
            login.put(key, p.get(key));
        }
        return login;
    }

    void verifySms(String id, String phone, int type, String code) {
        SmsCode sms = id == null ? null : smsCodes.get(id);
        if (sms == null || sms.expires < System.currentTimeMillis() || sms.type != type || !sms.phone.equals(phone)) {
            throw new ApiError(BUSINESS_ERROR, "验证码已失效，请重新获取");
        }
        if (!sms.code.equals(code)) throw new ApiError(BUSINESS_ERROR, "验证码错误");
    }

    static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BUSINESS_ERROR, "请输入正确的手机号");
        return phone;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---------------------------------------------------------------- protocol

    /** An endpoint anyone may call. */
    void open(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** An endpoint for a logged-in user only (else TOKEN_ERROR). */
    void user(String path, Handler handler) {
        routes.put(path, (r, me) -> {
            if (me == null) throw new ApiError(TOKEN_ERROR, "token 失效");
            return handler.handle(r, me);
        });
    }

    /** The pages that the system config links to (agreements, help): a titled page each. */
    private void page(HttpExchange ex, String path) throws IOException {
        for (Object o : seed.getJSONArray("systemConfig")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("configValue").endsWith(path)) {
                String name = c.getString("configName");
                send(ex, "text/html", "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>");
                return;
            }
        }
        ex.sendResponseHeaders(404, -1);
        ex.close();
    }

    /** A plain HTTP handler (not the app's encrypted protocol) for the paths under this prefix, e.g. file uploads. */
    void raw(String prefix, HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    void send(HttpExchange ex, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler handler = routes.get(path);
        if (handler == null && path.startsWith("/h5/")) {
            page(ex, path);
            return;
        }
        if (handler == null) {
            System.err.println("ApiServer: no endpoint " + path);
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        JSONObject reply = new JSONObject();
        String traceId = newId();
        reply.put("traceId", traceId);
        try {
            JSONObject req;
            try {
                req = JSON.parseObject(EncryptUtils.INSTANCE.decryptAES(JSON.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getString("param")));
            } catch (Exception e) {
                throw new ApiError(INVALID_PARAMETER, "非法参数");
            }
            Object content;
            synchronized (this) {
                current = ex;
                content = handler.handle(req, byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("auth-token"))));
            }
            JSONObject data = new JSONObject();
            data.put("content", content);
            reply.put("code", SUCCESS);
            reply.put("message", messages.getOrDefault(path, "操作成功"));
            reply.put("success", true);
            reply.put("data", EncryptUtils.INSTANCE.encryptAES(JSON.toJSONString(data), traceId));
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("message", e.getMessage());
            reply.put("success", false);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", UNKNOWN_ERROR);
            reply.put("message", "服务器繁忙，请稍后再试");
            reply.put("success", false);
        }
        send(ex, "application/json", reply.toJSONString());
    }
}
