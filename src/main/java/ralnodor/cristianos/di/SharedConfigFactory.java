/*
 * Supplies the DispatcherProvider. get() needs nothing beyond the stored AppModule and returns a
 * new DefaultDispatcherProvider, built with all default arguments, on every call.
 */
package ralnodor.cristianos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.dispatchers.DispatcherProvider;

public final class SharedConfigFactory implements Factory<DispatcherProvider> {
	private final AppModule module;

	public SharedConfigFactory(AppModule appModule) {
		this.module = appModule;
	}

	public static SharedConfigFactory create(AppModule appModule) {
		return new SharedConfigFactory(appModule);
	}

	public static DispatcherProvider provideSharedConfig(AppModule appModule) {
		DispatcherProvider provideSharedConfig = appModule.provideSharedConfig();
		Preconditions.checkNotNull(provideSharedConfig, "Cannot return null from a non-@Nullable @Provides method");
		return provideSharedConfig;
	}

	@Override
	public DispatcherProvider get() {
		// StickerPresenterFactory and ViewModelFactory both take this DispatcherProvider as input.
		return provideSharedConfig(this.module);
	}
}
