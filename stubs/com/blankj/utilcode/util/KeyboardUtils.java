// Stand-in for com.blankj.utilcode.util.KeyboardUtils (UtilCode's aar needs AndroidX): the soft input's height is the IME inset of the window.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks the soft keyboard by the bottom of the window's IME inset; one global-layout listener per
 * window, kept in a weak map, reports each height change, and registering again replaces the
 * earlier one.
 */
public final class KeyboardUtils {
    private static final Map<Window, ViewTreeObserver.OnGlobalLayoutListener> listeners = new WeakHashMap<>();

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return imeHeight(activity.getWindow()) > 0;
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        Window window = activity.getWindow();
        unregisterSoftInputChangedListener(window);
        int[] last = {imeHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layout = () -> {
            int height = imeHeight(window);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layout);
        listeners.put(window, layout);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        ViewTreeObserver.OnGlobalLayoutListener layout = listeners.remove(window);
        if (layout != null) window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layout);
    }

    private static int imeHeight(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? 0 : insets.getInsets(WindowInsets.Type.ime()).bottom;
    }
}
