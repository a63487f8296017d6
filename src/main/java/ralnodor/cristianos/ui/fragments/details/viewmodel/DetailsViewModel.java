/*
 * A view model with no fields: its constructor keeps nothing, and clearing only runs the base
 * class's cleanup.
 */
package ralnodor.cristianos.ui.fragments.details.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class DetailsViewModel extends ViewModel {

    public DetailsViewModel() {
        // The created value holder is not kept.
        new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
