/*
 * Runnable that, when run, performs one deferred action on a single stored target, chosen by the
 * case number given at construction. The actions are: refresh an activity's menu, invoke a Kotlin
 * function, scroll a dialog's scroll view to its bottom, call a() on a PIN fragment's input, or
 * hand a t_2 object to its r callback. The target is kept as Object and cast only inside the
 * chosen case, so a case number that does not match the target fails with ClassCastException when
 * run, not when built.
 */
package androidx.activity;

import androidx.core.widget.NestedScrollView;

import app.glide.BaseBindingFragment;

import databinding.PinBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.user.pin.PinFragment;

import poule.result.PouleGameDetailsDialog;

import v8.t_2;
import v8.y_2;

public final class b_2 implements Runnable {
    public final int b;
    public final Object c;

    public b_2(Object target, int caseId) {
        this.b = caseId;
        this.c = target;
    }

    @Override
    public final void run() {
        int caseId = this.b;
        Object target = this.c;
        switch (caseId) {
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 1:
                Function0 tmp0 = (Function0) target;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke();
                return;
            case 2:
                // always throws
                e_2.m(target);
                // e_2.m throws ClassCastException for any non-null target, so only a null target
                // reaches this check, which then fails with NullPointerException.
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 3:
                t_2 period = (t_2) target;
                if (!period.M) {
                    y_2.a_2 callback = period.r;
                    // getClass() makes a null r fail here with NullPointerException before h is
                    // reached.
                    callback.getClass();
                    callback.h(period);
                    return;
                }
                return;
            case 4:
                PouleGameDetailsDialog dialog = (PouleGameDetailsDialog) target;
                int dialogInit = PouleGameDetailsDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                NestedScrollView nestedScrollView = dialog.binding().scrollView;
                // NestedScrollView clamps the target to its scroll range, so Integer.MAX_VALUE
                // lands at the bottom.
                nestedScrollView.smoothScrollTo(0, Integer.MAX_VALUE);
                return;
            default:
                // Case 5 and every unlisted number land here, and the cast requires a PinFragment.
                BaseBindingFragment fragment = (PinFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int fragmentInit = PinFragment.DEFAULT_TYPE;
                ((PinBinding) fragment.getBinding()).pinInput.a();
                return;
        }
    }
}
