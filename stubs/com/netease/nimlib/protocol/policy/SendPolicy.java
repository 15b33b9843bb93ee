// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.policy.SendPolicy.
package com.netease.nimlib.protocol.policy;

public enum SendPolicy {
    ACK
}
