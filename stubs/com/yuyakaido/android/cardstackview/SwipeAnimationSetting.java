// Stand-in for com.yuyakaido.android.cardstackview.SwipeAnimationSetting (not served here): the direction of a swipe (nothing is animated here).
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;

public class SwipeAnimationSetting {
    private final Direction direction;

    private SwipeAnimationSetting(Direction direction) { this.direction = direction; }

    public Direction getDirection() { return direction; }

    public static class Builder {
        private Direction direction = Direction.Right;

        public Builder setDirection(Direction direction) { this.direction = direction; return this; }
        /**
         * The duration and the interpolator are dropped here, unlike the library, which uses them
         * to animate the swipe.
         */
        public Builder setDuration(int duration) { return this; }
        public Builder setInterpolator(Interpolator interpolator) { return this; }

        public SwipeAnimationSetting build() { return new SwipeAnimationSetting(direction); }
    }
}
