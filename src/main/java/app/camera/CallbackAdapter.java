package app.camera;

import android.view.Surface;

import auth.player.AuthenticationApi2;
import auth.player.RequestApi;

import app.core.p0_2;

import io.reactivex.p_2;
import io.reactivex.r_2;

import k9.o_2;

import l0.u_2;

import la.a0_2;

// Shared callback; kind selects the listener event in invoke.
public final class CallbackAdapter implements a3.b_2.c_2, o_2.a_2, io.reactivex.d_2, r_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * One class serves several interfaces. The meaning of first and second depends on the method
     * called, and each method casts them to its own types.
     */
    public CallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final String a(a3.b_2.a_2 completer) {
        // The completer finishes with whatever result textureView.h reports for the surface. The
        // returned string only labels the request.
        u_2 textureView = (u_2) this.first;
        Surface surface = (Surface) this.second;
        p0_2.a("TextureViewImpl", "Surface set on Preview.");
        textureView.h.a(surface, a0_2.y(), result -> completer.a(result));
        return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 fires M0. Every other kind fires A0 and then g0, in that order.
        switch (this.kind) {
            case 2:
                ((v7.b_2) obj).M0();
                return;
            default:
                v7.b_2 listener = (v7.b_2) obj;
                listener.A0();
                listener.g0();
                return;
        }
    }

    @Override
    public final void subscribe(io.reactivex.b_2 emitter) {
        AuthenticationApi2.runSetMfaDisabled((AuthenticationApi2) this.first, (String) this.second, emitter);
    }

    @Override
    public final void subscribe(p_2 emitter) {
        RequestApi.runRequest((RequestApi) this.first, (String) this.second, emitter);
    }
}
