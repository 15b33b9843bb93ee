// Stand-in for androidx.navigation.NavInflater (AndroidX is not served here): reads a res/navigation XML
// (<navigation app:startDestination>, <fragment android:id android:name>, <action android:id app:destination>).
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class NavInflater {
    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    public NavGraph inflate(int graphResId) {
        NavGraph graph = new NavGraph();
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                int id = 0, target = 0;
                String name = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    switch (parser.getAttributeName(i)) {
                        case "id": id = parser.getAttributeResourceValue(i, 0); break;
                        case "name": name = parser.getAttributeValue(i); break;
                        case "startDestination": case "destination": target = parser.getAttributeResourceValue(i, 0); break;
                        default:
                    }
                }
                // Other tags (argument, deepLink, include) are skipped, all actions share one map
                // and a nested navigation tag replaces the start destination; AndroidX keeps
                // actions per destination and nests graphs.
                switch (parser.getName()) {
                    case "navigation": graph.startDestination = target; break;
                    case "fragment": graph.fragments.put(id, name.startsWith(".") ? context.getPackageName() + name : name); break;
                    case "action": graph.actions.put(id, target); break;
                    default:
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Cannot read navigation resource", e);
        }
        return graph;
    }
}
