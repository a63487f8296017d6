package ralnodor.cristianos.ui.activity;

import androidx.lifecycle.Observer;

import i.x.d.h_2;

final class FunctionObserver implements Observer {

    private final i.x.c.b function;

    FunctionObserver(i.x.c.b function1) {

        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each change is forwarded to the function; its result is discarded.
        Object invoke = this.function.a(obj);
        h_2.a(invoke, "invoke(...)");
    }
}
