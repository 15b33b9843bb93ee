// Stand-in for org.libpag.PAGImageView (libpag is not served here): a renderer stand-in that keeps its composition, repeat count and playing state and draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private int repeatCount;
    private boolean playing;

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Only the flag changes here: nothing is rendered and no listener is ever called, unlike
     * libpag, which plays the composition and reports start, update, repeat and end.
     */
    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void addListener(PAGImageViewListener listener) {
        listeners.add(listener);
    }
}
