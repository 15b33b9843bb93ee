// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer is not served here): holds the source it was parsed from; no frames are decoded.
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAVideoEntity {
    private final URL source;

    SVGAVideoEntity(URL source) {
        this.source = source;
    }

    public URL getSource() {
        return source;
    }
}
