/*
 * Builds view models for the host screen: create ignores the requested class and returns a new
 * HostViewModel cast to the caller's type.
 */
package ralnodor.cristianos.ui.fragments.host.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class HostViewModelFactory implements ViewModelProvider.Factory {

    public HostViewModelFactory() {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new HostViewModel();
    }
}
