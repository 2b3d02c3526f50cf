package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.binding.ImageBindings;

import p6.k_2;

/**
 * Every override casts the base result to AppRequestBuilder, so chained calls keep this type. This
 * holds only while the base returns this builder or a copy of it; otherwise the cast throws
 * ClassCastException.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder B_2() {
        return (AppRequestBuilder) super.B_2();
    }

    @Override
    public final RequestBuilder E(f6.a_2 model) {
        // Both model setters go through H rather than their own base versions, so a change to H
        // affects f6.a_2 and String models alike.
        return (AppRequestBuilder) H(model);
    }

    @Override
    public final RequestBuilder F(String model) {
        return (AppRequestBuilder) H(model);
    }

    @Override
    public final AppRequestBuilder D(ImageBindings.Model model) {
        return (AppRequestBuilder) super.D(model);
    }

    @Override
    public final x6.a_2 a(x6.a_2 options) {
        // a delegates to y_4, so applying options here and through y_4 below share one path.
        return (AppRequestBuilder) super.y_4(options);
    }

    @Override
    public final x6.a_2 c_5() {
        // c_5 and clone both return B_2's copy, which keeps the builder subtype.
        return (AppRequestBuilder) super.B_2();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestBuilder) super.B_2();
    }

    @Override
    public final x6.a_2 d(Class resourceClass) {
        return (AppRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final x6.a_2 f(i6.l_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public final x6.a_2 g(k_2 downsampleStrategy) {
        return (AppRequestBuilder) super.g(downsampleStrategy);
    }

    // Switches on auto-cloning and keeps this instance.
    @Override
    public final x6.a_2 i() {
        u = true;
        return this;
    }

    @Override
    public final x6.a_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final x6.a_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final x6.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final x6.a_2 n(int width, int height) {
        return (AppRequestBuilder) super.n(width, height);
    }

    @Override
    public final x6.a_2 p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public final x6.a_2 r(g6.g_2 option, Object value) {
        return (AppRequestBuilder) super.r(option, value);
    }

    @Override
    public final x6.a_2 s(a7.b_2 key) {
        return (AppRequestBuilder) super.s(key);
    }

    @Override
    public final x6.a_2 t() {
        return (AppRequestBuilder) super.t();
    }

    @Override
    public final x6.a_2 w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final RequestBuilder x(x6.f_2 listener) {
        return (AppRequestBuilder) super.x(listener);
    }

    @Override
    public final RequestBuilder y_4(x6.a_2 options) {
        return (AppRequestBuilder) super.y_4(options);
    }
}
