// Stand-in for com.permissionx.guolindev.request.ForwardScope (PermissionX's aar needs AndroidX): never handed out, as no request dialog opens here.
package com.permissionx.guolindev.request;

import java.util.List;

public class ForwardScope {
    public void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText, String negativeText) {
    }
}
