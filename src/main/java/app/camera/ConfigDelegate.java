/*
 * Wraps a configuration of type a0_2 and forwards every lookup, option listing and matcher call
 * unchanged to the delegate returned by a(). The nested Builder starts from w0_2.y(). create
 * passes the source a kind 0 CallbackAdapter through u, holding the new builder and the source.
 * build() then wraps a1_2.x(config) in a new ConfigDelegate.
 */
package app.camera;

import app.core.x_2;

import c0.a0_2;
import c0.a1_2;
import c0.e1_2;
import c0.v0_2;
import c0.w0_2;

import java.util.Set;

public class ConfigDelegate implements e1_2 {
    public final a0_2 delegate;

    public static final class Builder implements x_2<ConfigDelegate> {
        public final w0_2 config = w0_2.y();

        public static Builder create(a0_2 source) {
            Builder builder = new Builder();
            source.u(new CallbackAdapter(0, builder, source));
            return builder;
        }

        public final ConfigDelegate build() {
            return new ConfigDelegate(a1_2.x(this.config));
        }

        @Override
        public final v0_2 a() {
            // Builder.a always throws a NullPointerException, so only build() yields a
            // configuration.
            throw null;
        }
    }

    public ConfigDelegate(a0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final a0_2 a() {
        return this.delegate;
    }

    @Override
    public final a0_2.b_2 e(a0_2.a_2 option) {
        return a().e(option);
    }

    @Override
    public final Set f() {
        return a().f();
    }

    @Override
    public final boolean l(a0_2.a_2 option) {
        // The option is cast to c0.b_2 before forwarding, so an option of another a0_2.a_2 type
        // fails here with ClassCastException rather than inside the delegate.
        return a().l((c0.b_2) option);
    }

    @Override
    public final Set m(a0_2.a_2 option) {
        return a().m(option);
    }

    @Override
    public final Object s(a0_2.a_2 option, a0_2.b_2 priority) {
        return a().s(option, priority);
    }

    @Override
    public final Object t(a0_2.a_2 option, Object defaultValue) {
        return a().t(option, defaultValue);
    }

    @Override
    public final void u(CallbackAdapter matcher) {
        a().u(matcher);
    }

    @Override
    public final Object v(a0_2.a_2 option) {
        return a().v(option);
    }
}
