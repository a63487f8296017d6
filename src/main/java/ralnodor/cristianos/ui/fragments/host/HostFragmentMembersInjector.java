package ralnodor.cristianos.ui.fragments.host;

import ralnodor.cristianos.ui.fragments.host.viewmodel.HostViewModelFactory;

public final class HostFragmentMembersInjector implements f.b<HostFragment> {

  /**
   * Writes the factory directly into the fragment's field. Call this before the fragment reads it.
   */
  public static void injectViewModelFactory(HostFragment instance, HostViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
