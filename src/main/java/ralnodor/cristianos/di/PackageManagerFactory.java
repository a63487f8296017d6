/*
 * Supplies the PackageManager. get() resolves the Application from its provider on each call and
 * sends it through providePackageManager, which delegates to AppModule and rejects null.
 * AppInfoFactory takes this PackageManager as input.
 */
package ralnodor.cristianos.di;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackageManagerFactory implements Factory<PackageManager> {
	private final AppModule module;
	private final Provider<Application> applicationProvider;

	public PackageManagerFactory(AppModule appModule, Provider<Application> provider) {
		this.module = appModule;
		this.applicationProvider = provider;
	}

	public static PackageManager providePackageManager(AppModule appModule, Application application) {
		PackageManager providePackageManager = appModule.providePackageManager(application);
		Preconditions.checkNotNull(providePackageManager, "Cannot return null from a non-@Nullable @Provides method");
		return providePackageManager;
	}

	/**
	 * Stores the module and the provider only; nothing is resolved until get() is called.
	 */
	public static PackageManagerFactory create(AppModule appModule, Provider<Application> provider) {
		return new PackageManagerFactory(appModule, provider);
	}

	@Override
	public PackageManager get() {
		return providePackageManager(this.module, this.applicationProvider.get());
	}
}
