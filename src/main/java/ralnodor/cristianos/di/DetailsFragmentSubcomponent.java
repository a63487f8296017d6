/*
 * Dagger Android injector for DetailsFragment; its nested factory creates that injector for a
 * given fragment instance.
 */
package ralnodor.cristianos.di;

import dagger.android.AndroidInjector;
import ralnodor.cristianos.ui.fragments.details.DetailsFragment;

public interface DetailsFragmentSubcomponent extends AndroidInjector<DetailsFragment> {

	public interface DetailsFragmentSubcomponentBuilder extends AndroidInjector.Factory<DetailsFragment> {
	}
}
