/*
 * Narrows Glide's RequestBuilder so that chained calls return AppRequestBuilder instead of the
 * base type. Each override delegates to the superclass and casts the result. The casts hold
 * because the superclass returns either this instance or a clone of it, and AppRequestManager
 * creates every builder as this class. The extra load overload lets callers pass an
 * ImageBindings.Model directly.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.binding.ImageBindings;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Only created through AppRequestManager.as, which passes the resource class the finished
     * request will produce.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(String model) {
        return (AppRequestBuilder) super.load(model);
    }

    /**
     * Passes the model on as a plain Object, so loading it depends on a model loader registered
     * for its class.
     */
    public final AppRequestBuilder load(ImageBindings.Model model) {
        return (AppRequestBuilder) super.load((Object) model);
    }

    @Override
    public final RequestBuilder clone() {
        // The copy keeps the builder subtype.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final RequestBuilder decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestBuilder downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder) super.downsample(downsampleStrategy);
    }

    // Locks the builder and keeps this instance.
    @Override
    public final RequestBuilder lock() {
        return (AppRequestBuilder) super.lock();
    }

    @Override
    public final RequestBuilder optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final RequestBuilder optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final RequestBuilder optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Sets the target size in pixels that Glide decodes to, in place of the size of the view.
     */
    @Override
    public final RequestBuilder override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final RequestBuilder centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public final RequestBuilder set(Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final RequestBuilder signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public final RequestBuilder centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public final RequestBuilder circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    /**
     * Adds to any listeners already set instead of replacing them.
     */
    @Override
    public final RequestBuilder addListener(RequestListener listener) {
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        // Merges the given options into this builder's options; options set later override earlier
        // ones.
        return (AppRequestBuilder) super.apply(options);
    }
}
