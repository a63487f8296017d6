/*
 * Obtains the StickerRepository from UtilsModule.provideSettings, which takes no inputs, and
 * throws NullPointerException rather than returning null.
 */
package ralnodor.cristianos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.provider.StickerRepository;

public abstract class SettingsFactory implements Factory<StickerRepository> {
	public static StickerRepository provideSettings(UtilsModule utilsModule) {
		StickerRepository provideSettings = utilsModule.provideSettings();
		Preconditions.checkNotNull(provideSettings, "Cannot return null from a non-@Nullable @Provides method");
		return provideSettings;
	}
}
