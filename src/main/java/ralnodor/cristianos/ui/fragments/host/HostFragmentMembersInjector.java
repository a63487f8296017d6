/*
 * Puts a HostViewModelFactory into an existing HostFragment by writing the fragment's factory
 * field directly, with no other checks or steps.
 */
package ralnodor.cristianos.ui.fragments.host;

import dagger.MembersInjector;

import ralnodor.cristianos.ui.fragments.host.viewmodel.HostViewModelFactory;

public abstract class HostFragmentMembersInjector implements MembersInjector<HostFragment> {

  public static void injectViewModelFactory(HostFragment instance, HostViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
