/*
 * Wraps UtilsModule.provideAppInfo so that the StickerResources it builds from the provider
 * dependencies and the PackageManager is checked for null before it is handed on.
 */
package ralnodor.cristianos.di;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.contentprovider.ProviderDependencies;
import ralnodor.cristianos.provider.StickerResources;

public abstract class AppInfoFactory implements Factory<StickerResources> {
	/**
	 * Throws NullPointerException with the message below instead of returning null.
	 */
	public static StickerResources provideAppInfo(UtilsModule utilsModule, ProviderDependencies providerDependencies, PackageManager packageManager) {
		StickerResources provideAppInfo = utilsModule.provideAppInfo(providerDependencies, packageManager);
		Preconditions.checkNotNull(provideAppInfo, "Cannot return null from a non-@Nullable @Provides method");
		return provideAppInfo;
	}
}
