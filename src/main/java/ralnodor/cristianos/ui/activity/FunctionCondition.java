package ralnodor.cristianos.ui.activity;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionCondition implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {

    private final kotlin.jvm.functions.Function0 function;

    public FunctionCondition(kotlin.jvm.functions.Function0 function1) {

        this.function = function1;
    }

    @Override
    public final boolean onNavigateUp() {
        Object invoke = this.function.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        // The function must return a Boolean; any other type throws ClassCastException here.
        return ((Boolean) invoke).booleanValue();
    }
}
