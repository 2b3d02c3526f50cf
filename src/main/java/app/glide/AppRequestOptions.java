package app.glide;

import i6.l_2;

import p6.k_2;

/**
 * Every override calls the base method and casts its result to AppRequestOptions, so chained calls
 * keep the subtype. A base result of any other type would throw ClassCastException.
 */
public final class AppRequestOptions extends x6.g_2 {
    @Override
    public final x6.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final x6.a_2 c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone goes through c_5, the same path as the override above, so a copy is typed like the
        // original.
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public final x6.a_2 d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public final x6.a_2 e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public final x6.a_2 f(l_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public final x6.a_2 g(k_2 downsampleStrategy) {
        return (AppRequestOptions) super.g(downsampleStrategy);
    }

    // Switches on auto-cloning and keeps this instance.
    @Override
    public final x6.a_2 i() {
        u = true;
        return this;
    }

    @Override
    public final x6.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public final x6.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final x6.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final x6.a_2 n(int width, int height) {
        return (AppRequestOptions) super.n(width, height);
    }

    @Override
    public final x6.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public final x6.a_2 r(g6.g_2 option, Object value) {
        return (AppRequestOptions) super.r(option, value);
    }

    @Override
    public final x6.a_2 s(a7.b_2 key) {
        return (AppRequestOptions) super.s(key);
    }

    @Override
    public final x6.a_2 t() {
        return (AppRequestOptions) super.t();
    }

    @Override
    public final x6.a_2 w() {
        return (AppRequestOptions) super.w();
    }

    @Override
    public final AppRequestOptions a(x6.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }
}
