/*
 * Gets the details view-model factory from a DetailsModule through one static method, so no
 * instance of this class is needed. If the module returns null, Preconditions.checkNotNull throws
 * a NullPointerException with the given message instead of passing null on.
 */
package ralnodor.cristianos.ui.fragments.details.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralnodor.cristianos.ui.fragments.details.viewmodel.DetailsViewModelFactory;

public abstract class DetailsViewModelFactoryProvider implements Factory<DetailsViewModelFactory> {
  public static DetailsViewModelFactory provideDetailsViewModelFactory(DetailsModule instance) {
    DetailsViewModelFactory factory = instance.createDetailsViewModelFactory();
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
