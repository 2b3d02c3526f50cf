/*
 * Adapts one Kotlin Function1 to three callback interfaces at once: a LiveData Observer, an RxJava
 * Function and an RxJava Predicate. The type code chosen at construction matters only to apply,
 * where it fixes the class the function's result is cast to. onChanged calls the function the same
 * way for every code and drops its result, and test always unboxes a Boolean. A null function
 * throws from the null check on every call.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.format.ElapsedTime;
import app.ticket.barcode.ReadBarcodeActivity;
import app.ui.state.UiState;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.user.account.AccountFragment;
import nl.jalsatra.android.user.pin.PinEntryFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

import org.threeten.bp.format.DateTimeFormatter;


public final class RxLambdaAdapter implements Observer, Function, Predicate {
    /**
     * Type code that picks the cast in apply; code 6 and any code of 12 or above fall to the
     * default branch.
     */
    public final int type;
    public final Function1 function;

    public RxLambdaAdapter(int type, Function1 function1) {
        this.type = type;
        this.function = function1;
    }

    /**
     * Returns the function's result cast by type. Codes 0, 1 and 11 cast to SingleSource, 2 to
     * Unit, 3 to Long, 4 to String, 5 to ElapsedTime, 8 to Boolean, and 9 and 10 to
     * ObservableSource. Code 7 is left uncast, and every other code casts to UiState. A result of
     * another class throws ClassCastException here rather than downstream; for example, a function
     * built with code 3 that returns an Integer fails the Long cast.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object input) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(input);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(input);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Unit) this.function.invoke(input);
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Long) this.function.invoke(input);
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (String) this.function.invoke(input);
            case 5:
                DateTimeFormatter dateTimeFormatter = DrawResultViewModel.longDateFormatter;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ElapsedTime) this.function.invoke(input);
            case 7:
                DateTimeFormatter longDateFormatter = DrawResultViewModel.longDateFormatter;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Code 7 returns the result unchanged, so a result of any class passes.
                return this.function.invoke(input);
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(input);
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(input);
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(input);
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(input);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (UiState) this.function.invoke(input);
        }
    }

    /**
     * Every branch does the same thing, so the type code does not change how observed values are
     * handled, and the function's return value is discarded.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            default:
                int verifyAgeFlags = VerifyAgeActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
        }
    }

    /**
     * Ignores the type code. The result must be a non-null Boolean: null throws
     * NullPointerException on unboxing, and any other class throws ClassCastException.
     */
    @Override // io.reactivex.functions.Predicate
    public boolean test(Object input) {
        DateTimeFormatter dateTimeFormatter = DrawResultViewModel.longDateFormatter;
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        return ((Boolean) this.function.invoke(input)).booleanValue();
    }
}
