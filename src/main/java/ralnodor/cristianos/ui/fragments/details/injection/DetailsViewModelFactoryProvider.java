package ralnodor.cristianos.ui.fragments.details.injection;

import f.d.c_2;
import f.d.f_2;

import ralnodor.cristianos.ui.fragments.details.viewmodel.DetailsViewModelFactory;

public final class DetailsViewModelFactoryProvider implements c_2<DetailsViewModelFactory> {
  /**
   * Static entry point that builds the factory from the given module, so the module must not be
   * null.
   */
  public static DetailsViewModelFactory provideDetailsViewModelFactory(DetailsModule instance) {
    DetailsViewModelFactory factory = instance.createDetailsViewModelFactory();
    f_2.a(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
