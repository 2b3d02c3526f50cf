/*
 * Multi-purpose adapter whose kind, target and argument are fixed at construction, with each of
 * its five interfaces casting target and argument to its own types. attachCompleter drives a
 * still-image capture from listener setup to completion, and execute records upload successes.
 * handle fans one value out to two handlers, and invoke and subscribe choose their work by kind.
 * Callers must pass types that match the interface and kind they use, since a mismatch fails only
 * at the cast.
 */
package app.core;

import app.repository.ApiClients;
import app.repository.RetailerFetchCoroutine;

import analytics.PlaybackListener;

import async.AsyncResult;

import auth.player.RxAuthenticationApi;

import camera.CaptureRequestConfig;
import camera.CaptureStage;
import camera.CaptureStageBundle;
import camera.SurfaceHandle;

import checks.NullChecks;

import coroutines.CoroutineLaunch;
import coroutines.DispatcherProvider;

import decoder.DecoderStats;

import deferred.Deferred;
import deferred.ValueProvider;

import executors.CameraExecutors;

import futures.FutureAdapter;
import futures.ResultFuture;

import futureutil.FutureChains;
import futureutil.ImmediateResult;

import inline.InlineExecutor;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import listeners.ListenerGroup;

import quirks.CaptureQuirk;
import quirks.DeviceQuirkList;

import sync.SyncGuard;

import upload.UploadWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import scopes.DrawDateUtils;

import nl.jalsatra.android.core.api.authenticator.ResponseAuthenticator;

import okhttp3.Response;

public final class TaskDispatcher implements FutureAdapter.Resolver, SyncGuard.CriticalSection, ListenerGroup.Event, Deferred.Handler, SingleOnSubscribe {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        androidx.camera.core.h_2 imageCapture = (androidx.camera.core.h_2) this.target;
        androidx.camera.core.h_2.f_2 request = (androidx.camera.core.h_2.f_2) this.argument;
        // The image listener is registered on the main thread executor before any request is
        // issued, so the completer can be fulfilled by the first image that arrives.
        imageCapture.x.h(new ImageCaptureCallback(completer), CameraExecutors.mainThreadExecutor());
        // Fills the reference n once under its own lock. Later captures reuse the stored value
        // instead of calling B again.
        synchronized (imageCapture.n) {
            if (imageCapture.n.get() == null) {
                imageCapture.n.set(imageCapture.B());
            }
        }
        Logger.debug("ImageCapture", "issueTakePicture");
        ArrayList arrayList = new ArrayList();
        AsyncResult future = null;
        CaptureStageBundle bundle;
        String tagKey = null;
        // Validation depends on whether y is set. With y set, a bundle of more than one stage
        // needs u and may not exceed t stages; without y, any bundle of more than one stage fails.
        // For example, with y and u set and t equal to 2, a three-stage bundle fails with the
        // max-size error.
        if (imageCapture.y != null) {
            bundle = imageCapture.z(CaptureBundles.create());
            if (imageCapture.u == null && ((CaptureBundles.CaptureBundle) bundle).captureStages.size() > 1) {
                future = new ImmediateResult.Failed<>(new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."));
            } else if (((CaptureBundles.CaptureBundle) bundle).captureStages.size() > imageCapture.t) {
                future = new ImmediateResult.Failed<>(new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"));
            } else {
                imageCapture.y.k(bundle);
                tagKey = imageCapture.y.o;
            }
        } else {
            bundle = imageCapture.z(CaptureBundles.create());
            if (((CaptureBundles.CaptureBundle) bundle).captureStages.size() > 1) {
                future = new ImmediateResult.Failed<>(new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."));
            }
        }
        // Requests are built only when validation produced no failed future. A failed future skips
        // straight to the callback below, so the completer still receives the error.
        if (future == null) {
            // Each stage becomes one request. It copies the template type and options from r and
            // the camera callbacks from w, targets surface A, and then adds the stage's own
            // options after the default rotation and quality entries.
            for (CaptureStage stage : ((CaptureBundles.CaptureBundle) bundle).captureStages) {
                CaptureRequestConfig.Builder builder = new CaptureRequestConfig.Builder();
                CaptureRequestConfig captureConfig = imageCapture.r;
                builder.templateType = captureConfig.templateType;
                builder.addImplementationOptions(captureConfig.implementationOptions);
                builder.addCameraCaptureCallbacks((List) Collections.unmodifiableList(imageCapture.w.cameraCallbacks));
                SurfaceHandle surface = imageCapture.A;
                builder.surfaces.add(surface);
                // The rotation option is only set when the device has no capture quirk.
                if (((CaptureQuirk) DeviceQuirkList.QUIRKS.get(CaptureQuirk.class)) == null) {
                    builder.implementationOptions.insertOption(CaptureRequestConfig.OPTION_ROTATION, 0);
                }
                builder.implementationOptions.insertOption(CaptureRequestConfig.OPTION_JPEG_QUALITY, 0);
                builder.addImplementationOptions(stage.getCaptureConfig().implementationOptions);
                // tagKey is non-null only when y accepted the bundle.
                if (tagKey != null) {
                    // tagKey is set only when y accepted the bundle. Every request is then tagged
                    // under that key with its stage id.
                    builder.tagBundle.tagMap.put(tagKey, stage.getId());
                }
                builder.addTagBundle(imageCapture.z);
                arrayList.add(builder.build());
            }
            // All requests are submitted together in one call, and the combined result is
            // transformed on the direct executor.
            future = FutureChains.transform(imageCapture.b().b(imageCapture.m, imageCapture.o, arrayList), new androidx.activity.e_2(), CameraExecutors.directExecutor());
        }
        // The callback receives the outcome of whichever future was chosen, whether a failed one
        // or the submitted one, and runs on executor q.
        FutureChains.addCallback(future, new androidx.camera.core.i_2(imageCapture, completer), imageCapture.q);
        // Cancelling the completer's future also cancels the capture future. Without a
        // cancellation future, nothing is linked.
        FutureCanceller futureCanceller = new FutureCanceller(future, 0);
        InlineExecutor executor = CameraExecutors.directExecutor();
        ResultFuture cancellation = completer.cancellationFuture;
        if (cancellation != null) {
            cancellation.addListener(futureCanceller, executor);
        }
        return "takePictureInternal";
    }

    @Override
    public final Object execute() {
        UploadWorker uploadWorker = (UploadWorker) this.target;
        // Passes the iterable argument to the event store's recordSuccess and returns null as the
        // critical section's result.
        uploadWorker.eventStore.recordSuccess((Iterable) this.argument);
        return null;
    }

    @Override
    public final void handle(ValueProvider provider) {
        ((Deferred.Handler) this.target).handle(provider);
        ((Deferred.Handler) this.argument).handle(provider);
    }

    @Override
    public final void invoke(Object listener) {
        int i = this.kind;
        Object arg = this.argument;
        switch (i) {
            // Kinds 2 and 3 and the default each send one key event. Kind 4 reports the decoder
            // stats and then calls onDecoderDisabled.
            case 2:
                ((PlaybackListener) listener).onKeysLoaded();
                return;
            case 3:
                ((PlaybackListener) listener).onKeysRestored();
                return;
            case 4:
                DecoderStats stats = (DecoderStats) arg;
                PlaybackListener playbackListener = (PlaybackListener) listener;
                playbackListener.onDecoderStats(stats);
                playbackListener.onDecoderDisabled();
                return;
            default:
                ((PlaybackListener) listener).onKeysRemoved();
                return;
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            // Kinds 7 and 8 delegate to static helpers that take the emitter. Every other kind
            // starts a RetailerFetchCoroutine on a background scope.
            case 7:
                ResponseAuthenticator.reauthenticate((ResponseAuthenticator) target, (Response) argument, emitter);
                return;
            case 8:
                RxAuthenticationApi.performRequest((RxAuthenticationApi) target, (String) argument, emitter);
                return;
            default:
                ApiClients apiClients = (ApiClients) target;
                String retailerId = (String) argument;
                NullChecks.checkParameter(apiClients, "this$0");
                NullChecks.checkParameter(retailerId, "$retailerId");
                NullChecks.checkParameter(emitter, "emitter");
                // The coroutine receives the emitter, so the Single completes when the coroutine
                // signals it, not when subscribe returns.
                CoroutineLaunch.launch(DrawDateUtils.createScope(DispatcherProvider.background), null, 0, new RetailerFetchCoroutine(apiClients, retailerId, emitter, null), 3);
                return;
        }
    }
}
