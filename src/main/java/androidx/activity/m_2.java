/*
 * Runnable that dispatches on an action code: the constructor stores a target and a code, and
 * run() casts the target to the matching type and does one task. The tasks cover going back,
 * re-applying device state, closing an image surface, registering a multi-instance invalidation
 * callback, releasing video surfaces, refreshing a controller or the account page, and restarting
 * the whole process at its launch activity.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.braze.ui.BrazeFeedFragment;
import com.jakewharton.processphoenix.ProcessPhoenix;

import device.DeviceState;
import imaging.ImageSurface;
import invalidation.ChangeTracker;
import invalidation.InvalidationClient;
import invalidation.InvalidationRunner;
import invalidation.InvalidationService;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.speak.SpeakFriendActivity;
import text.Strings;
import ui.ViewController;
import video.VideoSurface;

public final class m_2 implements Runnable {
    public final int b;
    public final Object c;

    public m_2(Object target, int action) {
        b = action;
        c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                ((OnBackPressedDispatcher) c).onBackPressed();
                return;
            case 1: {
                DeviceState state = (DeviceState) c;
                state.apply(state.config.current);
                return;
            }
            case 2: {
                ImageSurface imageSurface = (ImageSurface) c;
                synchronized (imageSurface.lock) {
                    // The closed flag is checked and set under the lock, so only the first run
                    // releases the reader and surface and notifies the listener. Later runs skip
                    // straight to return.
                    if (!imageSurface.closed) {
                        imageSurface.reader.close();
                        imageSurface.surface.release();
                        imageSurface.closeListener.onClosed();
                        imageSurface.closed = true;
                    }
                    return;
                }
            }
            case 3: {
                InvalidationClient client = (InvalidationClient) c;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    InvalidationService service = client.service;
                    if (service != null) {
                        // The id returned by the service is stored first, and the observer is
                        // added only after that, and only when a service is present.
                        client.clientId = service.registerCallback(client.callback, client.name);
                        ChangeTracker tracker = client.tracker;
                        ChangeTracker.Observer observer = client.observer;
                        // A null observer means the Kotlin property was never initialised; this
                        // raises the uninitialized-property exception, so the throw after it is
                        // never reached.
                        if (observer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        tracker.addObserver(observer);
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter((InvalidationRunner) c, "this$0");
                throw null;
            case 5:
                BrazeFeedFragment.g((BrazeFeedFragment) c);
                return;
            case 6: {
                VideoSurface videoSurface = (VideoSurface) c;
                Surface surface = videoSurface.surface;
                // Listeners are told of the release only when a surface exists, and before the
                // texture and surface are actually released.
                if (surface != null) {
                    for (VideoSurface.Listener listener : videoSurface.listeners) {
                        listener.onSurfaceReleased();
                    }
                }
                SurfaceTexture surfaceTexture = videoSurface.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared, so a second run finds nothing to notify or release.
                videoSurface.surfaceTexture = null;
                videoSurface.surface = null;
                return;
            }
            case 7: {
                ViewController controller = (ViewController) c;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.refresh();
                return;
            }
            case 8: {
                AccountService accountService = (AccountService) c;
                Intrinsics.checkNotNullParameter(accountService, "this$0");
                Logger.INSTANCE.log("Updating account page because content max age has elapsed.");
                accountService.fetchAccountPage(false, null);
                return;
            }
            default: {
                // The default branch covers every other code and restarts the app: it resolves the
                // package's launch intent and passes a one-element array to ProcessPhoenix, which
                // relaunches that activity in a fresh process.
                Context context = (SpeakFriendActivity) c;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent[] intents = new Intent[1];
                String packageName = context.getPackageName();
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                // Without a launch activity there is nothing to restart into, so this fails at
                // once with an explanatory message instead of passing a null intent.
                if (launchIntentForPackage == null) {
                    throw new IllegalStateException(Strings.concat("Unable to determine default activity for ",
                            packageName, ". Does an activity specify the DEFAULT category in its intent filter?"));
                }
                intents[0] = launchIntentForPackage;
                ProcessPhoenix.triggerRebirth(context, intents);
                return;
            }
        }
    }
}
