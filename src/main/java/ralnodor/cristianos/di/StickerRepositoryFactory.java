package ralnodor.cristianos.di;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.provider.StickerDataSource;
import ralnodor.cristianos.provider.StickerUris;

public abstract class StickerRepositoryFactory implements Factory<StickerDataSource> {
	/**
	 * The StickerDataSource needs a ContentResolver and StickerUris, so both must be bound before
	 * this runs.
	 */
	public static StickerDataSource provideStickerRepository(UtilsModule utilsModule, ContentResolver contentResolver, StickerUris stickerUris) {
		StickerDataSource provideStickerRepository = utilsModule.provideStickerRepository(contentResolver, stickerUris);
		Preconditions.checkNotNull(provideStickerRepository, "Cannot return null from a non-@Nullable @Provides method");
		return provideStickerRepository;
	}
}
