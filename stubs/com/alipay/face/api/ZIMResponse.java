// Stand-in for com.alipay.face.api.ZIMResponse (Alipay face verification is not served here).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
}
