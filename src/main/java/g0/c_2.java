package g0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/** Completion listener of the in-app review flow (CallbackAdapter): logs how the flow ended. */
public final class c_2 implements OnCompleteListener {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Timber.d("LaunchReviewFlow isSuccessful = " + task.isSuccessful());
    }
}
