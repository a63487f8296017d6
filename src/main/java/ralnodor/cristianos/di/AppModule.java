/*
 * Supplies the app-wide objects: the content provider authority from string resources, a default
 * dispatcher set, a provider dependency bundle, and handles taken from the Application. The
 * factories in this package call these methods and null-check each result. provideContentProvider
 * needs the authority and the package name, which come from provideProviderAuthority and
 * providePackageName, so those two run first.
 */
package ralnodor.cristianos.di;

import android.app.Application;
import android.content.ContentResolver;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import ralnodor.cristianos.R;
import ralnodor.cristianos.contentprovider.ProviderDependencies;
import ralnodor.cristianos.dispatchers.DefaultDispatcherProvider;
import ralnodor.cristianos.dispatchers.DispatcherProvider;

public final class AppModule {

	static {
		new Companion(null);
	}

	public final String provideProviderAuthority(Resources resources) {
		return resources.getString(R.string.content_provider_authority);
	}

	public final DispatcherProvider provideSharedConfig() {
		// mask 15: all four constructor arguments take their default values
		return new DefaultDispatcherProvider(null, null, null, null, 15, null);
	}

	/**
	 * This is a plain case-sensitive prefix test. With package "a.b", the authority "a.b.stickers"
	 * passes and so does "a.bc.stickers", but "A.b.stickers" fails. A failure aborts setup with
	 * IllegalStateException.
	 */
	public final ProviderDependencies provideContentProvider(String providerAuthority, String packageName, ContentResolver contentResolver) {
		if (!StringsKt.startsWith(providerAuthority, packageName, false)) {
			throw new IllegalStateException("Your authority " + providerAuthority + " or the content provider should start with your package name: " + packageName);
		}
		return new ProviderDependencies(providerAuthority, contentResolver);
	}

	/**
	 * -1 is UriMatcher.NO_MATCH as the root code, so each new matcher reports no match until
	 * callers add URIs to it.
	 */
	public final UriMatcher provideUriMatcher() {
		return new UriMatcher(-1);
	}

	public final AssetManager provideAssetManager(Application application) {
		return application.getAssets();
	}

	public final PackageManager providePackageManager(Application application) {
		return application.getPackageManager();
	}

	public final String providePackageName(Application application) {
		return application.getPackageName();
	}

	public final ContentResolver provideContentResolver(Application application) {
		return application.getContentResolver();
	}

	public final Resources provideResources(Application application) {
		return application.getResources();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
