/*
 * Adapts a no-argument function to the navigate-up callback: each onNavigateUp call runs the
 * function and returns its Boolean result.
 */
package ralnodor.cristianos.ui.activity;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionCondition implements AppBarConfiguration.OnNavigateUpListener {

    private final Function0 function;

    public FunctionCondition(Function0 function) {

        this.function = function;
    }

    @Override
    public final boolean onNavigateUp() {
        // A null result fails the non-null check below, and a non-Boolean result fails the cast.
        Object invoke = this.function.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
