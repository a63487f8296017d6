/*
 * Gets the host view-model factory from a HostModule through a static method. If the module
 * returns null, it throws a NullPointerException with the given message instead of returning null.
 */
package ralnodor.cristianos.ui.fragments.host.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralnodor.cristianos.ui.fragments.host.viewmodel.HostViewModelFactory;

public abstract class HostViewModelFactoryProvider implements Factory<HostViewModelFactory> {
  public static HostViewModelFactory provideHostViewModelFactory(HostModule instance) {
    HostViewModelFactory factory = instance.createHostViewModelFactory();
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
