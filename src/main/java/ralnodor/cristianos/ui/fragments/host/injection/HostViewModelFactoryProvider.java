package ralnodor.cristianos.ui.fragments.host.injection;

import f.d.c_2;
import f.d.f_2;

import ralnodor.cristianos.ui.fragments.host.viewmodel.HostViewModelFactory;

public final class HostViewModelFactoryProvider implements c_2<HostViewModelFactory> {
  /**
   * Static entry point that builds the factory from the given module, so the module must not be
   * null.
   */
  public static HostViewModelFactory provideHostViewModelFactory(HostModule instance) {
    HostViewModelFactory factory = instance.createHostViewModelFactory();
    f_2.a(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
