// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX is not served here): a FragmentActivity; the
// platform's own widgets and theme take the place of the compat layer.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }
}
