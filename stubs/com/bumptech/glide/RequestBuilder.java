// Stand-in for com.bumptech.glide.RequestBuilder (Glide's aar needs AndroidX): into() keeps the model and shows the placeholder (or the error image for an empty model); nothing is fetched or drawn.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import com.bumptech.glide.load.Transformation;

public class RequestBuilder<TranscodeType> {
    private final Object model;
    private int placeholder, error, width, height;
    private Transformation<Bitmap> transformation;

    RequestBuilder(Object model) {
        this.model = model;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        error = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    public void into(ImageView view) {
        Glide.models.put(view, model);
        boolean empty = model == null || TextUtils.isEmpty(model.toString());
        int res = empty && error != 0 ? error : placeholder;
        if (res != 0) view.setImageResource(res);
        else view.setImageDrawable(null);
    }
}
