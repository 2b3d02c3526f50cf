/*
 * Makes a Glide RequestManager hand out AppRequestBuilder instances and store its default options
 * as AppRequestOptions, so chained calls on both keep the app's subtypes.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        // Every builder made here is an AppRequestBuilder, and the casts in asBitmap and asDrawable depend on
        // that.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        // The cast holds because the superclass's asBitmap goes through the overridden as method.
        return (AppRequestBuilder) super.asBitmap();
    }

    // Wraps foreign options so that only AppRequestOptions are stored.
    @Override
    public final void setRequestOptions(RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Copies the foreign options onto a new AppRequestOptions through apply, so their
            // settings are kept while the stored type changes.
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }
}
