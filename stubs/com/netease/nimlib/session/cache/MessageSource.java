// Stand-in for the NetEase IM SDK internal enum com.netease.nimlib.session.cache.MessageSource.
package com.netease.nimlib.session.cache;

public enum MessageSource {
    OFFLINE, ROAM
}
