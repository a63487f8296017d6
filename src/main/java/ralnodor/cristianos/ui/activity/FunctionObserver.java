/*
 * Wraps a one-argument function as an Observer that passes every changed value straight to it.
 */
package ralnodor.cristianos.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer {

    private final Function1 function;

    FunctionObserver(Function1 function) {

        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Object invoke = this.function.invoke(obj);
        // The result is unused, but a null return still fails this check.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
