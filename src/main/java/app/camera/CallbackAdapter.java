/*
 * One object with two untyped slots serves four callback interfaces. Each entry point casts first
 * and second to the types it expects, so the pair given to the constructor must match the
 * interface the object is registered under. attachCompleter expects a u_2 and a Surface, and the
 * two subscribe methods expect an API object and a String. ConfigDelegate.Builder.create builds
 * one with kind 0 that holds a builder and its source.
 */
package app.camera;

import android.view.Surface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import auth.player.RxAuthenticationApi;
import auth.player.RequestApi;

import app.core.Logger;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


import l0.u_2;

import la.a0_2;

// Shared callback; kind selects the listener event in invoke.
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, CompletableOnSubscribe, SingleOnSubscribe {
    public final Object first;
    public final Object second;
    public final int kind;

    public CallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        u_2 textureView = (u_2) this.first;
        Surface surface = (Surface) this.second;
        Logger.debug("TextureViewImpl", "Surface set on Preview.");
        // The completer receives whatever result the callback delivers. The returned string only
        // labels the future for debugging.
        textureView.h.a(surface, a0_2.y(), result -> completer.set(result));
        return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 calls M0 alone. Every other kind, 0 included, calls A0 and then g0 on the same
        // listener.
        switch (this.kind) {
            case 2:
                ((AnalyticsListener) obj).M0();
                return;
            default:
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.A0();
                listener.g0();
                return;
        }
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        RxAuthenticationApi.runSetMfaDisabled((RxAuthenticationApi) this.first, (String) this.second, emitter);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        RequestApi.runRequest((RequestApi) this.first, (String) this.second, emitter);
    }
}
