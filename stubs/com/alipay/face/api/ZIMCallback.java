// Stand-in for com.alipay.face.api.ZIMCallback (Alipay face verification is not served here).
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
