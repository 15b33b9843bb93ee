// Stand-in for com.permissionx.guolindev.request.PermissionBuilder (PermissionX's aar needs AndroidX): no system dialog exists here, so request() answers with what is granted now.
package com.permissionx.guolindev.request;

import android.content.Context;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import java.util.ArrayList;
import java.util.List;

public class PermissionBuilder {
    private final Context context;
    private final List<String> permissions;

    public PermissionBuilder(Context context, List<String> permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    // Reasons and settings are only offered from the system dialog, which never opens here.
    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) {
        return this;
    }

    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) {
        return this;
    }

    public void request(RequestCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String permission : permissions) {
            (PermissionX.isGranted(context, permission) ? granted : denied).add(permission);
        }
        callback.onResult(denied.isEmpty(), granted, denied);
    }
}
