/*
 * One two-field object serves as five unrelated callbacks, and each method casts f$0 and f$1 to
 * the types it needs, so an instance only works for the callback whose types match its constructor
 * arguments. The resolver queues camera initialization on the runtime's executor. The event
 * reports a loading flag to analytics listeners. The subscriber relays a draw-results request into
 * a Single. The apply method checks the events table for a transport context. The completion
 * listener starts the in-app review flow once a review request succeeds.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import androidx.appcompat.app.AppCompatActivity;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.List;
import java.util.concurrent.Executor;

import app.draw.DrawRepository;
import app.injection.ClientHolder;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * f$0 and f$1 hold whatever the creator captured; their real types depend on which interface
 * method will be called on this instance.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, q7.r_2.a_2, ListenerSet.Event, SingleOnSubscribe, OnCompleteListener {
    public final Object f$0;
    public final Object f$1;

    public CallbackAdapter(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraRuntime init = (CameraRuntime) this.f$0;
        Context context = (Context) this.f$1;
        Executor mCameraExecutor = init.cameraExecutor;
        // elapsedRealtime is monotonic, so the start time handed on is not affected by wall-clock
        // changes.
        long start = SystemClock.elapsedRealtime();
        mCameraExecutor.execute(new w.i_2(init, context, mCameraExecutor, completer, start, 1));
        // The returned string is only the future's debug label; the real outcome is delivered
        // through the completer passed on to w.i_2.
        return "CameraX initInternal";
    }

    @Override // ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        // The same EventTime and flag go to both the older and the newer callback name, so a
        // listener that overrides either one gets the event.
        listener.onLoadingChanged((AnalyticsListener.EventTime) this.f$0, (Boolean) this.f$1);
        listener.onIsLoadingChanged((AnalyticsListener.EventTime) this.f$0, (Boolean) this.f$1);
    }

    /**
     * The repository's success and error are forwarded to the emitter's onSuccess and onError,
     * completing the outer Single.
     */
    @Override // SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        ((DrawRepository) this.f$0).getDrawDetailResults((List<String>) this.f$1).subscribe(emitter::onSuccess, emitter::onError);
    }

    @Override // q7.r_2.a_2
    public final Object apply(Object obj) {
        q7.r_2 this$0 = (q7.r_2) this.f$0;
        j7.m_2 transportContext = (j7.m_2) this.f$1;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        g7.b_2 encoding = q7.r_2.g;
        this$0.getClass();
        Long contextId = q7.r_2.A(db, transportContext);
        // A null context id gives FALSE without querying; otherwise LIMIT 1 stops at the first
        // event row with that id, and the row is turned into a Boolean by X with k_2(1).
        return contextId == null ? Boolean.FALSE : (Boolean) q7.r_2.X(this$0.z().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new q7.k_2(1));
    }

    @Override // OnCompleteListener
    public final void onComplete(Task request) {
        Activity activity = (AppCompatActivity) this.f$0;
        ClientHolder holder = (ClientHolder) this.f$1;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(request, "request");
        Timber.d("RequestReviewFlow isSuccessful = " + request.isSuccessful());
        // The review flow is launched only when the request succeeded and the activity is not
        // finishing; otherwise only the debug log above happens.
        if (request.isSuccessful() && !activity.isFinishing()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            ReviewManager reviewManager = holder.service;
            Task<Void> task = reviewManager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(task, "provider.launchReviewFlo\u2026activity, request.result)");
            // The launched flow's task only gets a listener attached; nothing here waits on or
            // reads its outcome.
            task.addOnCompleteListener(new g0.c_2(11));
        }
    }
}
