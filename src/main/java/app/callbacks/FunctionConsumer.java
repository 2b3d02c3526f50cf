/*
 * Adapts a Kotlin one-argument function, given as a deposit result handler, into an RxJava
 * Consumer, so each emitted item goes straight to that function.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;

import nl.jalsatra.android.payment.DepositViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(DepositViewModel.ResultHandler function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        Function1 function = this.function;
        // Fails before invoking when the stored function is null.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }
}
