package ralnodor.cristianos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.provider.StickerUris;

public abstract class RemoteStoreFactory implements Factory<StickerUris> {
	/**
	 * StickerUris is built from a single String, and StickerDataSourceFactory and ViewModelFactory
	 * both take the result.
	 */
	public static StickerUris provideRemoteStore(UtilsModule utilsModule, String value) {
		StickerUris provideRemoteStore = utilsModule.provideRemoteStore(value);
		Preconditions.checkNotNull(provideRemoteStore, "Cannot return null from a non-@Nullable @Provides method");
		return provideRemoteStore;
	}
}
