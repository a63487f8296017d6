package ralnodor.cristianos.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0;
import androidx.lifecycle.u;

/**
 * Both counters are set to 0 when the view model is created.
 */
public final class CounterViewModel extends b0 {
    private final u<Integer> counter = new u<>();
    private final u<Integer> secondCounter = new u<>();

    {
        counter.a(0);
        secondCounter.a(0);
    }

    public void incrementCounter() {
        // A null current value stays null rather than restarting at 1.
        counter.b(counter.a() != null ? counter.a() + 1 : null);
    }

    public LiveData<Integer> getCounter() {
        return counter;
    }

    public void resetCounter() {
        counter.b(0);
    }

}
