/*
 * Fetches the Application's ContentResolver through AppModule and fails with NullPointerException
 * if it comes back null.
 */
package ralnodor.cristianos.di;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentResolverFactory implements Factory<ContentResolver> {
	/**
	 * Static only, because the abstract class cannot be instantiated to call get().
	 */
	public static ContentResolver provideContentResolver(AppModule appModule, Application application) {
		ContentResolver provideContentResolver = appModule.provideContentResolver(application);
		Preconditions.checkNotNull(provideContentResolver, "Cannot return null from a non-@Nullable @Provides method");
		return provideContentResolver;
	}
}
