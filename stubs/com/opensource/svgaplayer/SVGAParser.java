// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer is not served here): nothing is fetched or decoded; the entity only holds its source.
package com.opensource.svgaplayer;

import android.content.Context;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        callback.onComplete(new SVGAVideoEntity(url));
    }
}
