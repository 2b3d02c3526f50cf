package nl.jalsatra.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see the README): runs the app as its users do, from the manifest's launcher
 * activity, against the back-end stand-in, and prints the visible text of the screen once the home
 * screen is up. Run by JUnit (not a test: surefire leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private static final String HOME = "nl.jalsatra.android.home.HomeActivity";

    @Test
    public void launch() throws Exception {
        // Frames run as the clock advances, one a step, as on a device.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Backend backend = Backend.start();
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            Activity activity = start(launcher.activityInfo.name, intent);
            long deadline = System.currentTimeMillis() + Long.getLong("launch.timeout.ms", 60_000L);
            while (!activity.getClass().getName().equals(HOME) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (activity.isFinishing()) {
                    controller.pause().stop().destroy();
                }
                if (next != null) {
                    activity = start(next.getComponent().getClassName(), next);
                } else {
                    Thread.sleep(50);
                }
            }
            // The home screen loads its content: let it run a few seconds more.
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            }
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
        } finally {
            backend.stop();
        }
    }

    private org.robolectric.android.controller.ActivityController<? extends Activity> controller;

    @SuppressWarnings("unchecked")
    private Activity start(String className, Intent intent) throws ClassNotFoundException {
        controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(className), intent).setup();
        return controller.get();
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
