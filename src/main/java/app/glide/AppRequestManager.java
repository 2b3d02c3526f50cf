package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public final RequestBuilder l(Class resourceClass) {
        // Every builder made here is an AppRequestBuilder, and the casts in m and s depend on
        // that.
        return new AppRequestBuilder<>(b, this, resourceClass, c);
    }

    @Override
    public final RequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

    // Wraps foreign options so that only AppRequestOptions are stored.
    @Override
    public final void q(x6.g_2 options) {
        if (options instanceof AppRequestOptions) {
            super.q(options);
        } else {
            // A fresh AppRequestOptions takes on the foreign options, so the caller's object is
            // never passed to the base.
            super.q(new AppRequestOptions().a(options));
        }
    }

    public final RequestBuilder s() {
        return (AppRequestBuilder) l(Drawable.class);
    }
}
