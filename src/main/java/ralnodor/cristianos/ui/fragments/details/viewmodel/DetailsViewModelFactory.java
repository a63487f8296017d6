/*
 * Builds view models for the details screen: create ignores the requested class and returns a new
 * DetailsViewModel cast to the caller's type.
 */
package ralnodor.cristianos.ui.fragments.details.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class DetailsViewModelFactory implements ViewModelProvider.Factory {

    public DetailsViewModelFactory() {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new DetailsViewModel();
    }
}
