/*
 * Looks up the content provider authority string from Resources via AppModule and null-checks it.
 * The authority must begin with the package name, or provideContentProvider throws.
 */
package ralnodor.cristianos.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProviderAuthorityFactory implements Factory<String> {
	public static String provideProviderAuthority(AppModule appModule, Resources resources) {
		String provideProviderAuthority = appModule.provideProviderAuthority(resources);
		Preconditions.checkNotNull(provideProviderAuthority, "Cannot return null from a non-@Nullable @Provides method");
		return provideProviderAuthority;
	}
}
