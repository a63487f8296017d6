/*
 * Static provider method that has UtilsModule build the StickerDataSource and rejects a null
 * result before returning it.
 */
package ralnodor.cristianos.di;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.provider.StickerDataSource;
import ralnodor.cristianos.provider.StickerUris;

public abstract class StickerDataSourceFactory implements Factory<StickerDataSource> {
	/**
	 * The StickerDataSource needs a ContentResolver and StickerUris, so both must be bound before
	 * this runs.
	 */
	public static StickerDataSource provideStickerDataSource(UtilsModule utilsModule, ContentResolver contentResolver, StickerUris stickerUris) {
		StickerDataSource provideStickerDataSource = utilsModule.provideStickerDataSource(contentResolver, stickerUris);
		// Throws NullPointerException with this message if the module returns null; the
		// UtilsModule method shown here returns a new instance on every call.
		Preconditions.checkNotNull(provideStickerDataSource, "Cannot return null from a non-@Nullable @Provides method");
		return provideStickerDataSource;
	}
}
