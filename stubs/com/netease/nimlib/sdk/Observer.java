// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.Observer (a Java SAM interface, so Kotlin lambdas convert).
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
