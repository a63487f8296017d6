package ralnodor.cristianos.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer {

    private final kotlin.jvm.functions.Function1 function;

    FunctionObserver(kotlin.jvm.functions.Function1 function1) {

        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each change is forwarded to the function; its result is discarded.
        Object invoke = this.function.invoke(obj);
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
