/*
 * Gathers six inputs, most of them produced by other factories in this package, and hands them in
 * order to UtilsModule.provideViewModel to build a PresenterDependency. A null result is rejected.
 */
package ralnodor.cristianos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.contentprovider.ProviderDependencies;
import ralnodor.cristianos.dispatchers.DispatcherProvider;
import ralnodor.cristianos.provider.PresenterDependency;
import ralnodor.cristianos.provider.StickerDataSource;
import ralnodor.cristianos.provider.StickerResources;
import ralnodor.cristianos.provider.StickerSource;
import ralnodor.cristianos.provider.StickerUris;

public abstract class ViewModelFactory implements Factory<PresenterDependency> {
	/**
	 * The inputs come from these factories: DispatcherProvider from SharedConfigFactory,
	 * ProviderDependencies from ContentProviderFactory, StickerSource from DataSourceFactory, and
	 * StickerResources from AppInfoFactory. Each of those factories returns that type.
	 */
	public static PresenterDependency provideViewModel(UtilsModule utilsModule, DispatcherProvider dispatcherProvider, ProviderDependencies providerDependencies, StickerDataSource stickerDataSource, StickerUris stickerUris, StickerSource stickerSource, StickerResources stickerResources) {
		PresenterDependency provideViewModel = utilsModule.provideViewModel(dispatcherProvider, providerDependencies, stickerDataSource, stickerUris, stickerSource, stickerResources);
		Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
		return provideViewModel;
	}
}
