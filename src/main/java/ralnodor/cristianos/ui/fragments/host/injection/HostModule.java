/*
 * Supplies the host screen's view-model factory, building a new one per call.
 */
package ralnodor.cristianos.ui.fragments.host.injection;

import ralnodor.cristianos.ui.fragments.host.viewmodel.HostViewModelFactory;

public final class HostModule {
    public final HostViewModelFactory createHostViewModelFactory() {
        return new HostViewModelFactory();
    }
}
