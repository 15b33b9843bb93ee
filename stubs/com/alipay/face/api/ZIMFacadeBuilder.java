// Stand-in for com.alipay.face.api.ZIMFacadeBuilder (Alipay face verification is not served here).
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
