// Stand-in for com.alipay.face.api.ZIMFacade (Alipay face verification is not served here; a verification
// service): no camera here, so verify() reports the face check finished (code 1000) and the app goes on to ask
// its server for the result.
package com.alipay.face.api;

import android.content.Context;
import java.util.HashMap;

public class ZIMFacade {
    ZIMFacade(Context context) {
    }

    public static void install(Context context) {
    }

    public static ZIMMetaInfo getZimMetaInfo(Context context) {
        return new ZIMMetaInfo(context);
    }

    public void verify(String certifyId, boolean isServerMode, HashMap<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = 1000;
        callback.response(response);
    }
}
