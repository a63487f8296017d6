/*
 * Dagger Android injector for StickerContentProvider; the nested factory builds the injector that
 * fills in the provider's dependencies.
 */
package ralnodor.cristianos.di;

import dagger.android.AndroidInjector;
import ralnodor.cristianos.contentprovider.StickerContentProvider;

public interface StickerProviderSubcomponent extends AndroidInjector<StickerContentProvider> {

	public interface StickerProviderSubcomponentBuilder extends AndroidInjector.Factory<StickerContentProvider> {
	}
}
