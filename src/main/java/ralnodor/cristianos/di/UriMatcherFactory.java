/*
 * Gets a new UriMatcher from AppModule, rooted at NO_MATCH, and throws NullPointerException if the
 * module returns null.
 */
package ralnodor.cristianos.di;

import android.content.UriMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UriMatcherFactory implements Factory<UriMatcher> {
	public static UriMatcher provideUriMatcher(AppModule appModule) {
		UriMatcher provideUriMatcher = appModule.provideUriMatcher();
		Preconditions.checkNotNull(provideUriMatcher, "Cannot return null from a non-@Nullable @Provides method");
		return provideUriMatcher;
	}
}
