/*
 * Builds a StickerFileSource from a single String via UtilsModule.provideKeyedStore and throws
 * NullPointerException if the module returns null.
 */
package ralnodor.cristianos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.provider.StickerFileSource;

public abstract class KeyedStoreFactory implements Factory<StickerFileSource> {
	public static StickerFileSource provideKeyedStore(UtilsModule utilsModule, String value) {
		StickerFileSource provideKeyedStore = utilsModule.provideKeyedStore(value);
		Preconditions.checkNotNull(provideKeyedStore, "Cannot return null from a non-@Nullable @Provides method");
		return provideKeyedStore;
	}
}
