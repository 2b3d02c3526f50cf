/*
 * Lets one Kotlin one-argument function be handed to LiveData as an Observer and to RxJava as a
 * Function or a Predicate. Each entry point reads the stored callback, fails if it is null, and
 * then invokes it with the incoming value. apply returns the result, test unboxes it as a boolean,
 * and onChanged discards it. The kind number only picks a switch branch, and every branch makes
 * that same call, so two wrappers with different kinds around the same function behave
 * identically. Both fields are final and set once in the constructor, so calls share no changing
 * state.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import nl.jalsatra.android.play.PlayActivity;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.user.auth0mfa.Auth0MfaActivity;
import nl.jalsatra.android.user.fingerprint.FingerprintFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

import org.threeten.bp.format.DateTimeFormatter;

import app.auth.Auth0LoginFragment;
import app.draw2.MyTicketsFragment;
import app.listeners.TicketsResultOverviewAdapter;
import app.play.order.PlayOrderFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Wraps a Kotlin function for LiveData and RxJava callbacks; kind identifies the call site.
public final class WrappedCallback
        implements Observer, Function, Predicate {

    /**
     * The wrapped function, invoked once per call of test, apply or onChanged. Each of those
     * checks it for null first, so a null here fails only when a value arrives, not at
     * construction.
     */
    public final Function1 callback;
    /**
     * Selects a branch in apply and onChanged. Any int is accepted: a value with no matching case,
     * such as 4 in apply or 30 in onChanged, takes the default branch, which still invokes the
     * callback.
     */
    public final int kind;

    /**
     * Takes kind before the callback; neither argument is validated here.
     */
    public WrappedCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Runs the callback and unboxes its result. A callback returning null makes the unboxing throw
     * NullPointerException, and one returning a non-Boolean value makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean test(Object result) {
        // No switch on kind here, so a wrapper of any kind can serve as a filter as long as its
        // callback returns a Boolean.
        Function1 function = this.callback;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(result);
    }

    /**
     * Returns the callback's result unchanged, including null, so the output type is whatever the
     * function produces; the input itself is not checked for null.
     */
    @Override
    public Object apply(Object input) {
        final Function1 function;
        // Cases 0 to 3 and 5 to 12 each repeat the default's call; kind 4, every value above 12
        // and every negative value reach default directly.
        switch (this.kind) {
            case 0:
                function = this.callback;
                // The null check is repeated inside each branch, so no branch reaches invoke with
                // a null callback.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 1:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 2:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 3:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 5:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 6:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 7:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 8:
                DateTimeFormatter formatter = DrawResultViewModel.DATE_FORMATTER;
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 9:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 10:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 11:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            case 12:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
            // Example: a wrapper built with kind 13 lands here and returns callback.invoke(input),
            // exactly as case 0 would.
            default:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(input);
        }
    }

    /**
     * LiveData calls this on the main thread for each emitted value, so the callback runs there
     * too; a null value is passed through to the callback untouched.
     */
    @Override
    public void onChanged(final Object t) {
        final Function1 function;
        // Unlike apply, every kind from 0 to 26 has its own case here. The outcome is the same
        // either way, because each case ends in one invocation followed by a break.
        switch (this.kind) {
            case 0:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 1:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 2:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 3:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 4:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 5: {
                final List<String> voucherKeys = PlayActivity.VOUCHER_KEYS;
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 6: {
                final List<String> voucherKeys = PlayActivity.VOUCHER_KEYS;
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 7:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 8:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 9: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 10: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 11: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 12: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 13: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 14: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 15: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 16: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 17: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 18: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 19:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 20:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 21:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 22: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 23: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 24: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            case 25:
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 26: {
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
            // Reached for kinds above 26 or below 0. The callback is still invoked once with t, so
            // an unexpected kind never drops a value.
            default: {
                final int stable = VerifyAgeActivity.$stable;
                function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            }
        }
    }
}
