package ralnodor.cristianos.ui.activity;

import i.x.d.h_2;

public final class FunctionCondition implements androidx.navigation.y.d_2.c_2 {

    private final i.x.c.a function;

    public FunctionCondition(i.x.c.a function1) {

        this.function = function1;
    }

    @Override
    public final boolean a() {
        Object invoke = this.function.invoke();
        h_2.a(invoke, "invoke(...)");
        // The function must return a Boolean; any other type throws ClassCastException here.
        return ((Boolean) invoke).booleanValue();
    }
}
