/*
 * Dagger Android injector for MainActivity, with a nested factory that creates one for each
 * activity instance.
 */
package ralnodor.cristianos.di;

import dagger.android.AndroidInjector;
import ralnodor.cristianos.ui.activity.MainActivity;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

	public interface MainActivitySubcomponentBuilder extends AndroidInjector.Factory<MainActivity> {
	}
}
