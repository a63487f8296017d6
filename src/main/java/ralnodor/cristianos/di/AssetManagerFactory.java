/*
 * Builds the AssetManager on demand. get() pulls the Application from its provider on each call
 * and passes it through provideAssetManager, which asks AppModule and rejects a null result.
 */
package ralnodor.cristianos.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssetManagerFactory implements Factory<AssetManager> {
	private final AppModule module;
	/**
	 * Read on every get() rather than at construction, so the Application is resolved lazily.
	 */
	private final Provider<Application> applicationProvider;

	public AssetManagerFactory(AppModule appModule, Provider<Application> provider) {
		this.module = appModule;
		this.applicationProvider = provider;
	}

	public static AssetManager provideAssetManager(AppModule appModule, Application application) {
		AssetManager provideAssetManager = appModule.provideAssetManager(application);
		// A null from AppModule becomes a NullPointerException here.
		Preconditions.checkNotNull(provideAssetManager, "Cannot return null from a non-@Nullable @Provides method");
		return provideAssetManager;
	}

	public static AssetManagerFactory create(AppModule appModule, Provider<Application> provider) {
		return new AssetManagerFactory(appModule, provider);
	}

	@Override
	public AssetManager get() {
		return provideAssetManager(this.module, this.applicationProvider.get());
	}
}
