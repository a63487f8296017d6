/*
 * Keeps a LiveData counter that starts at 0, rises by one per incrementCounter call and returns to
 * 0 on resetCounter.
 */
package ralnodor.cristianos.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CounterViewModel extends ViewModel {
    private final MutableLiveData<Integer> counter = new MutableLiveData<>();
    private final MutableLiveData<Integer> secondCounter = new MutableLiveData<>();

    {
        counter.setValue(0);
        secondCounter.setValue(0);
    }

    public void incrementCounter() {
        // setValue must run on the main thread. Example: a value of 0 becomes 1.
        counter.setValue(counter.getValue() != null ? counter.getValue() + 1 : null);
    }

    public LiveData<Integer> getCounter() {
        return counter;
    }

    public void resetCounter() {
        counter.setValue(0);
    }

}
