/*
 * Supplies the details screen's view-model factory, building a new one on every call.
 */
package ralnodor.cristianos.ui.fragments.details.injection;

import ralnodor.cristianos.ui.fragments.details.viewmodel.DetailsViewModelFactory;

public final class DetailsModule {
    public final DetailsViewModelFactory createDetailsViewModelFactory() {
        return new DetailsViewModelFactory();
    }
}
