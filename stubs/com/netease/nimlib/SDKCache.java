// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.SDKCache: the logged-in account and the SDK options.
package com.netease.nimlib;

import com.netease.nimlib.sdk.SDKOptions;

public class SDKCache {
    private static String account;
    private static SDKOptions options = new SDKOptions();

    public static String getAccount() {
        return account;
    }

    /** Set by ImServer at login and logout. */
    static void setAccount(String loggedIn) {
        account = loggedIn;
    }

    /**
     * Always a default SDKOptions here, not the options given to NIMClient.init as in the SDK.
     */
    public static SDKOptions getOptions() {
        return options;
    }
}
