// Stand-in for com.permissionx.guolindev.request.ExplainScope (PermissionX's aar needs AndroidX): never handed out, as no request dialog opens here.
package com.permissionx.guolindev.request;

import java.util.List;

public class ExplainScope {
    public void showRequestReasonDialog(List<String> permissions, String message, String positiveText, String negativeText) {
    }
}
