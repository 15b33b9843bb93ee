// Stand-in for com.permissionx.guolindev.callback.RequestCallback (PermissionX's aar needs AndroidX).
package com.permissionx.guolindev.callback;

import java.util.List;

public interface RequestCallback {
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
