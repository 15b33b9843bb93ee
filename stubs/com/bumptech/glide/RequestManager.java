// Stand-in for com.bumptech.glide.RequestManager (Glide's aar needs AndroidX): starts requests that load nothing.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public class RequestManager {
    RequestManager() {
    }

    public RequestBuilder<Drawable> load(String model) {
        return new RequestBuilder<>(model);
    }

    // Nothing is ever in flight, so there is nothing to pause or resume.
    public void pauseRequests() {
    }

    public void resumeRequests() {
    }
}
