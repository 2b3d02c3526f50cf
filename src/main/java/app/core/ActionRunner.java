/*
 * Runs one of eleven deferred actions, chosen by the integer kind passed at construction, and
 * casts the single stored target to the type that action expects. A caller builds an ActionRunner
 * with the object to act on and a kind, then hands it to any executor or handler as a plain
 * Runnable. Each run performs the action again and keeps no state of its own between calls. Kinds
 * 0 through 9 have their own cases, and every other value falls to the default, which treats the
 * target as the retail code detail activity. A kind that does not match the target's type fails
 * with a ClassCastException only when run executes.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Surface;

import app.databinding.FragmentGameManualBinding;
import app.databinding.PlayRetailCodeDetailBinding;

import camera.CameraRegistry;

import checks.NullChecks;

import com.google.firebase.perf.metrics.AppStartTrace;

import dispatch.CameraSession;
import dispatch.ContextRunner;
import dispatch.SectionTask;

import fontload.FontFiles;
import fontload.TypefaceFactory;

import fonts.FontEntry;

import gameinfo.GameManualFragment;

import installs.InstallationManager;

import metrics.TraceRecord;

import timing.Timestamp;

import tracing.Tracer;

import upload.UploadScheduler;

import workers.WorkScheduler;
import workers.WorkTracker;

import java.nio.MappedByteBuffer;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity;

public final class ActionRunner implements Runnable {
    /**
     * Selects the branch in run. It is never checked against the target's type until the cast
     * inside that branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target before the kind, which is the reverse of the argument order DispatchAdapter
     * and TaskDispatcher use.
     */
    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Surface) this.target).release();
                break;
            case 1:
                // Reads the enclosing camera session through the handler's outer reference.
                CameraSession.ReopenHandler reopenHandler = (CameraSession.ReopenHandler) (CameraRegistry.OpenListener) this.target;
                // Reopens only while the session is in state 2. In any other state the action does
                // nothing, so a reopen queued before the state changed is dropped.
                if (reopenHandler.this$0.state == 2) {
                    reopenHandler.this$0.openCamera(false);
                }
                break;
            case 2:
                androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.target;
                // Checks under the loader's lock whether a callback is still registered in h. If
                // none is, the action returns without fetching anything.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontEntry font = loader.d();
                    int i = font.resultCode;
                    if (i == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Only result code 0 continues. Any other code, for example 1, becomes a
                    // RuntimeException that the outer catch hands to the failure callback.
                    if (i != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
                    }
                    androidx.emoji2.text.m_2 metadataRepo;
                    try {
                        int i2 = Tracer.SDK_LEVEL;
                        // The Tracer sections nest: the outer one covers typeface building and the
                        // inner one covers repository creation. Each finally closes its own
                        // section, so begin and end stay paired even when building throws.
                        Tracer.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.k_2.a_2 fontProvider = loader.c;
                        Context context = loader.a;
                        fontProvider.getClass();
                        // Builds a typeface from the one fetched font with style 0 and memory-maps
                        // the same font file. The repository needs both, because it pairs the
                        // typeface with metadata parsed from the buffer.
                        Typeface typeface = TypefaceFactory.IMPL.createFromFonts(context, new FontEntry[]{font}, 0);
                        MappedByteBuffer buffer = FontFiles.mmap(loader.a, font.uri);
                        // A missing buffer or typeface counts as a failure and reaches the failure
                        // callback through the outer catch.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracer.Section.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
                        } finally {
                            Tracer.Section.end();
                        }
                    } finally {
                        Tracer.Section.end();
                    }
                    // The callback is read again under the lock, after the unlocked fetch, and
                    // success is delivered only if one is still registered at that moment.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs on both the success and the failure path, always after the
                    // callback has been told the outcome.
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(error);
                        }
                    }
                    loader.b();
                }
                break;
            case 3:
                Context context2 = (Context) this.target;
                // Creates a fresh executor with no core threads, at most one thread and a zero
                // keep-alive. The ContextRunner of kind 5 therefore runs off the calling thread,
                // and the pool's thread ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextRunner(context2, 5));
                break;
            case 4:
                WorkTracker this$0 = (WorkTracker) this.target;
                NullChecks.checkParameter(this$0, "this$0");
                throw null;
            case 5:
                WorkScheduler this$02 = (WorkScheduler) this.target;
                NullChecks.checkParameter(this$02, "this$0");
                throw null;
            case 6:
                UploadScheduler scheduler = (UploadScheduler) this.target;
                scheduler.getClass();
                // The scheduler's work runs inside its guard as a SectionTask of kind 2 rather
                // than directly on this thread.
                scheduler.guard.runCriticalSection(new SectionTask(scheduler, 2));
                break;
            case 7:
                InstallationManager installationManager = (InstallationManager) this.target;
                Object lock = InstallationManager.LOCK;
                installationManager.refresh(false);
                break;
            case 8:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Records the pre-draw moment only once. The first run sets q, and later runs see
                // it non-null and do nothing.
                if (appStartTrace.q == null) {
                    Objects.requireNonNull(appStartTrace.d);
                    appStartTrace.q = new Timestamp();
                    TraceRecord.Builder recordBuilder = TraceRecord.newBuilder();
                    recordBuilder.setName("_experiment_preDrawFoQ");
                    // The subtrace starts at the wall-clock microseconds of c(), and its duration
                    // is the difference in elapsed microseconds. For example, a start elapsed
                    // value of 1,000 and a pre-draw value of 251,000 give 250,000.
                    recordBuilder.setStartTime(appStartTrace.c().wallMicros);
                    Timestamp start = appStartTrace.c();
                    Timestamp preDraw = appStartTrace.q;
                    Objects.requireNonNull(start);
                    recordBuilder.setDuration(preDraw.elapsedMicros - start.elapsedMicros);
                    TraceRecord record = recordBuilder.build();
                    // The subtrace is added to the shared trace builder f, which is then passed to
                    // e.
                    TraceRecord.Builder traceBuilder = appStartTrace.f;
                    traceBuilder.addSubtrace(record);
                    appStartTrace.e(traceBuilder);
                    break;
                }
                break;
            case 9:
                GameManualFragment this$03 = (GameManualFragment) this.target;
                int i3 = GameManualFragment.initialCount;
                NullChecks.checkParameter(this$03, "this$0");
                FragmentGameManualBinding binding = (FragmentGameManualBinding) this$03.getBinding();
                // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, and here it is sent from
                // the overview title view.
                binding.overview.title.sendAccessibilityEvent(8);
                break;
            default:
                PlayRetailCodeDetailActivity this$04 = (PlayRetailCodeDetailActivity) this.target;
                int i4 = PlayRetailCodeDetailActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(this$04, "this$0");
                PlayRetailCodeDetailBinding binding2 = (PlayRetailCodeDetailBinding) this$04.getBinding();
                // The difference is the scroll range. A child 1,200 tall inside a scroll view
                // 1,200 tall gives 0, so the tutorial shows only when the content fits without
                // scrolling; a taller child gives a positive range and nothing is shown.
                if (binding2.scrollView.getChildAt(0).getMeasuredHeight() - binding2.scrollView.getMeasuredHeight() == 0) {
                    this$04.showSaveTutorial();
                }
                break;
        }
    }
}
