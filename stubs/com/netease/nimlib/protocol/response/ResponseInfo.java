// Stand-in for the NetEase IM SDK internal annotation com.netease.nimlib.protocol.response.ResponseInfo: the service and
// commands a response class decodes.
package com.netease.nimlib.protocol.response;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ResponseInfo {
    int service();

    String[] commands();
}
