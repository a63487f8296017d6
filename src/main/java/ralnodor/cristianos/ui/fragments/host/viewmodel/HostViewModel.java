/*
 * A view model with no state; clearing only runs the base cleanup.
 */
package ralnodor.cristianos.ui.fragments.host.viewmodel;

import androidx.lifecycle.ViewModel;

public final class HostViewModel extends ViewModel {

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
