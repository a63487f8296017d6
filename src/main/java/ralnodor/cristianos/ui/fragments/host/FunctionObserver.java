/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each changed value goes to the
 * function, and its result is dropped.
 */
package ralnodor.cristianos.ui.fragments.host;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class FunctionObserver implements Observer<Object> {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }
}
