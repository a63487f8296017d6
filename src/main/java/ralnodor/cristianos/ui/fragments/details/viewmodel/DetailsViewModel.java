package ralnodor.cristianos.ui.fragments.details.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u;

/**
 * Holds no state; onCleared does nothing beyond the base ViewModel.
 */
public final class DetailsViewModel extends ViewModel {

    public DetailsViewModel() {
        // The created value holder is not kept.
        new u<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
