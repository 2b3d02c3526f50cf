package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.List;
import java.util.concurrent.Executor;

import app.draw.DrawRepository;
import app.injection.ClientHolder;

/**
 * One class serves several callback interfaces. f$0 and f$1 must hold the types the called method
 * casts to, or ClassCastException is thrown.
 */
public final class CallbackAdapter implements a3.b_2.c_2, q7.r_2.a_2, k9.o_2.a_2, io.reactivex.r_2, kc.a_2 {
    public final Object f$0;
    public final Object f$1;

    public CallbackAdapter(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // a3.b_2.c_2
    public final String a(a3.b_2.a_2 completer) {
        CameraRuntime init = (CameraRuntime) this.f$0;
        Context context = (Context) this.f$1;
        Executor mCameraExecutor = init.cameraExecutor;
        // The start time is taken before queuing, so the measured init time includes the wait on
        // the camera executor.
        long start = SystemClock.elapsedRealtime();
        mCameraExecutor.execute(new w.i_2(init, context, mCameraExecutor, completer, start, 1));
        return "CameraX initInternal";
    }

    @Override // k9.o_2.a_2
    public final void invoke(Object obj) {
        v7.b_2 listener = (v7.b_2) obj;
        listener.F();
        listener.J();
    }

    @Override // io.reactivex.r_2
    public final void subscribe(io.reactivex.p_2 emitter) {
        DrawRepository.emitDrawDetailResults((DrawRepository) this.f$0, (List) this.f$1, emitter);
    }

    @Override // q7.r_2.a_2
    public final Object apply(Object obj) {
        q7.r_2 this$0 = (q7.r_2) this.f$0;
        j7.m_2 transportContext = (j7.m_2) this.f$1;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        g7.b_2 encoding = q7.r_2.g;
        this$0.getClass();
        Long contextId = q7.r_2.A(db, transportContext);
        // A missing context id means there are no events, so false is returned without a query.
        // LIMIT 1 stops at the first matching row.
        return contextId == null ? Boolean.FALSE : (Boolean) q7.r_2.X(this$0.z().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new q7.k_2(1));
    }

    @Override // kc.a_2
    public final void c(kc.p_2 request) {
        Activity activity = (androidx.appcompat.app.c_2) this.f$0;
        ClientHolder holder = (ClientHolder) this.f$1;
        rh.h_2.f(activity, "$activity");
        rh.h_2.f(holder, "this$0");
        rh.h_2.f(request, "request");
        rp.a_2.a.a("RequestReviewFlow isSuccessful = " + request.c());
        // No dialog is started when the request failed or the activity is finishing.
        if (request.c() && !activity.isFinishing()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.b();
            hc.d_2 reviewManager = holder.service;
            reviewManager.getClass();
            kc.p_2 task;
            if (reviewInfo.b()) {
                // Nothing to show: hand back an already completed task
                task = new kc.p_2<>();
                // Completion happens under the task lock, and completing twice throws.
                synchronized (task.a) {
                    if (!task.c) {
                        task.c = true;
                        task.d = null;
                    } else {
                        throw new IllegalStateException("Task is already complete");
                    }
                }
                // Listeners are notified only after the lock is released.
                task.b.b(task);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                kc.l_2 completion = new kc.l_2();
                // The receiver holds the completion source, so the returned task completes only
                // through it.
                intent.putExtra("result_receiver", new hc.c_2(reviewManager.b, completion));
                activity.startActivity(intent);
                task = completion.a;
            }
            rh.h_2.e(task, "provider.launchReviewFlo\u2026activity, request.result)");
            g0.c_2 listener = new g0.c_2(11);
            kc.o_2 executor = kc.e_2.a;
            kc.g_2 registration = new kc.g_2(executor, listener);
            task.b.a(registration);
            task.e();
        }
    }
}
