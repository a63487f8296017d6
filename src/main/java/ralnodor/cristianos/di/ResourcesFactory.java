/*
 * Supplies Resources. get() fetches the Application from its provider on each call and passes it
 * to provideResources, which delegates to AppModule and rejects null. ProviderAuthorityFactory
 * reads the authority string from these Resources.
 */
package ralnodor.cristianos.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
	private final AppModule module;
	private final Provider<Application> applicationProvider;

	public ResourcesFactory(AppModule appModule, Provider<Application> provider) {
		this.module = appModule;
		this.applicationProvider = provider;
	}

	public static Resources provideResources(AppModule appModule, Application application) {
		Resources provideResources = appModule.provideResources(application);
		Preconditions.checkNotNull(provideResources, "Cannot return null from a non-@Nullable @Provides method");
		return provideResources;
	}

	public static ResourcesFactory create(AppModule appModule, Provider<Application> provider) {
		return new ResourcesFactory(appModule, provider);
	}

	@Override
	public Resources get() {
		return provideResources(this.module, this.applicationProvider.get());
	}
}
