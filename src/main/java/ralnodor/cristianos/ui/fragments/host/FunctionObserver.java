package ralnodor.cristianos.ui.fragments.host;

import androidx.lifecycle.Observer;

/**
 * Passes every observed value, null included, unchanged to the held function.
 */
final class FunctionObserver implements Observer<Object> {
    private final i.x.c.b function;

    FunctionObserver(i.x.c.b function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        function.a(t);
    }
}
