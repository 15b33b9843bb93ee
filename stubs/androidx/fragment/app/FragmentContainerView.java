// Stand-in for androidx.fragment.app.FragmentContainerView (AndroidX is not served here): a FrameLayout for fragments;
// inflated in a FragmentActivity with android:name="<class>", it adds that fragment into itself.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String name = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("name".equals(attrs.getAttributeName(i))) name = attrs.getAttributeValue(i);
        }
        if (name == null) return;
        Context host = context;
        while (!(host instanceof FragmentActivity) && host instanceof ContextWrapper) host = ((ContextWrapper) host).getBaseContext();
        if (!(host instanceof FragmentActivity)) throw new UnsupportedOperationException("FragmentContainerView with android:name must be inside a FragmentActivity");
        // No android:id is required here and android:tag is ignored; AndroidX throws without an id
        // and uses the tag as the fragment's tag.
        Fragment fragment = Fragment.instantiate(context, name);
        fragment.onInflate(context, attrs, null);
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(this, fragment, null).commitNow();
    }
}
