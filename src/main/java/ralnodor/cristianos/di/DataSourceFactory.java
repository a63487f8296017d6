/*
 * Passes a StickerDataSource to UtilsModule.provideDataSource and returns the StickerSource it
 * gives back, throwing NullPointerException instead of returning null.
 */
package ralnodor.cristianos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.provider.StickerDataSource;
import ralnodor.cristianos.provider.StickerSource;

public abstract class DataSourceFactory implements Factory<StickerSource> {
	public static StickerSource provideDataSource(UtilsModule utilsModule, StickerDataSource stickerDataSource) {
		StickerSource provideDataSource = utilsModule.provideDataSource(stickerDataSource);
		Preconditions.checkNotNull(provideDataSource, "Cannot return null from a non-@Nullable @Provides method");
		return provideDataSource;
	}
}
