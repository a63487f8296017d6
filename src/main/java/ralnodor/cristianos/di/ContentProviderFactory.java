/*
 * Null-checks the ProviderDependencies from AppModule.provideContentProvider, which also throws
 * IllegalStateException when the authority does not start with the package name.
 */
package ralnodor.cristianos.di;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.contentprovider.ProviderDependencies;

/**
 * The class is abstract with only a static method, so callers use provideContentProvider directly.
 */
public abstract class ContentProviderFactory implements Factory<ProviderDependencies> {
	public static ProviderDependencies provideContentProvider(AppModule appModule, String providerAuthority, String packageName, ContentResolver contentResolver) {
		ProviderDependencies provideContentProvider = appModule.provideContentProvider(providerAuthority, packageName, contentResolver);
		Preconditions.checkNotNull(provideContentProvider, "Cannot return null from a non-@Nullable @Provides method");
		return provideContentProvider;
	}
}
