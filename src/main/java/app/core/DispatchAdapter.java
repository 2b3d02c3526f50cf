/*
 * One adapter object implements six callback interfaces, with kind, target and argument fixed at
 * construction, and each interface method casts target and argument to the types it needs.
 * attachCompleter, create, onLinkClick and subscribe ignore kind, while then and invoke switch on
 * it. A caller must therefore pair the kind with the interface the adapter is passed as, and
 * supply a matching target and argument. No method changes the fields, so one instance can be
 * called repeatedly.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import analytics.PlaybackListener;

import auth.player.RxAuthenticationApi;

import checks.NullChecks;

import functions.BinaryCallback;

import futures.FutureAdapter;

import immutables.FixedList;
import immutables.FixedListBase;
import immutables.SortOrder;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import links.OnLinkClickListener;

import listeners.ListenerGroup;

import media.LoadInfo;
import media.TrackGroupInfo;

import player.PlayerState;

import tasks.PendingTask;
import tasks.TaskContinuation;

import trackselection.TrackChooser;

import video.FrameSize;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest;

public final class DispatchAdapter implements FutureAdapter.Resolver, ListenerGroup.Event, TrackChooser.TrackInfo.Factory, TaskContinuation, SingleOnSubscribe, OnLinkClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        // Stores the completer in the shared reference so code elsewhere can complete the future
        // later. It returns the argument plus "-status" as the future's label, so "upload" becomes
        // "upload-status".
        AtomicReference atomicReference = (AtomicReference) this.target;
        String str = (String) this.argument;
        atomicReference.set(completer);
        return str + "-status";
    }

    @Override
    public final FixedList create(int i, TrackGroupInfo group, int[] support) {
        TrackChooser.Parameters parameters = (TrackChooser.Parameters) this.target;
        String str = (String) this.argument;
        SortOrder<Integer> ordering = TrackChooser.ORDERING;
        FixedListBase.Cursor cursor = FixedListBase.EMPTY_CURSOR;
        FixedListBase.Builder builder = new FixedListBase.Builder<>();
        // Builds one TextTrackInfo per track in the group, pairing track index i2 with
        // support[i2]. The support array must be at least as long as the group, and an empty group
        // yields an empty list.
        for (int i2 = 0; i2 < group.length; i2++) {
            builder.add(new TrackChooser.TextTrackInfo(i, group, i2, parameters, support[i2], str));
        }
        return builder.build();
    }

    @Override
    public final Object then(PendingTask it) {
        switch (this.kind) {
            case 5:
                com.google.firebase.messaging.v_2 pendingRequests = (com.google.firebase.messaging.v_2) this.target;
                String str = (String) this.argument;
                // Kind 5 removes the entry for this key under the holder's lock once the task
                // finishes. It then returns the same task unchanged, so later continuations see
                // its original result.
                synchronized (pendingRequests) {
                    pendingRequests.b.remove(str);
                }
                return it;
            default:
                com.google.firebase.remoteconfig.internal.c_2 fetchHandler = (com.google.firebase.remoteconfig.internal.c_2) this.target;
                Map map = (Map) this.argument;
                int[] intervals = com.google.firebase.remoteconfig.internal.c_2.j;
                // Every other kind passes 0L, the finished task and the map argument on to the
                // fetch handler's b.
                return fetchHandler.b(0L, it, map);
        }
    }

    @Override
    public final void onLinkClick(View view, String link) {
        BinaryCallback callback = (BinaryCallback) this.target;
        TextView textView = (TextView) this.argument;
        // Both parameters must be non-null. A null callback, in contrast, is allowed and turns the
        // click into a no-op.
        NullChecks.checkParameter(view, "<anonymous parameter 0>");
        NullChecks.checkParameter(link, "link");
        if (callback != null) {
            // Passes the view's full current text along with the clicked link.
            callback.invoke(textView.getText().toString(), link);
        }
    }

    @Override
    public final void invoke(Object listener) {
        int i = this.kind;
        Object arg = this.argument;
        switch (i) {
            case 1:
                PlayerState playerState = (PlayerState) arg;
                ((PlaybackListener) listener).onPlayerStateChanged(playerState);
                return;
            case 2:
                // Kind 2 takes the event time from target, while kind 1 uses only the argument.
                PlaybackListener.EventTime eventTime = (PlaybackListener.EventTime) this.target;
                LoadInfo loadInfo = (LoadInfo) arg;
                ((PlaybackListener) listener).onLoadInfo(eventTime, loadInfo);
                return;
            default:
                // Every kind other than 1 and 2 reports a frame size, calling onFrameSize before
                // onFrameSizeReported.
                FrameSize frameSize = (FrameSize) arg;
                PlaybackListener playbackListener = (PlaybackListener) listener;
                playbackListener.onFrameSize(frameSize);
                int width = frameSize.width;
                playbackListener.onFrameSizeReported();
                return;
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // performLogin receives the emitter, so that helper decides when the Single succeeds or
        // fails.
        RxAuthenticationApi.performLogin((RxAuthenticationApi) this.target, (MobileLoginRequest) this.argument, emitter);
    }
}
