/*
 * Dagger Android injector for HostFragment, with a nested factory that creates one for each
 * fragment instance.
 */
package ralnodor.cristianos.di;

import dagger.android.AndroidInjector;
import ralnodor.cristianos.ui.fragments.host.HostFragment;

public interface HostFragmentSubcomponent extends AndroidInjector<HostFragment> {

	public interface HostFragmentSubcomponentBuilder extends AndroidInjector.Factory<HostFragment> {
	}
}
