/*
 * Factory methods that build the provider-layer objects from their dependencies. Each call returns
 * a new instance, and nothing here caches. The objects chain: StickerUris feeds StickerDataSource,
 * which feeds StickerSource, and StickerSource together with StickerResources feeds
 * PresenterDependency.
 */
package ralnodor.cristianos.di;

import android.content.ContentResolver;
import android.content.pm.PackageManager;

import ralnodor.cristianos.contentprovider.ProviderDependencies;
import ralnodor.cristianos.dispatchers.DispatcherProvider;
import ralnodor.cristianos.provider.FlowContext;
import ralnodor.cristianos.provider.PresenterDependency;
import ralnodor.cristianos.provider.StickerDataSource;
import ralnodor.cristianos.provider.StickerFileSource;
import ralnodor.cristianos.provider.StickerRepository;
import ralnodor.cristianos.provider.StickerResources;
import ralnodor.cristianos.provider.StickerSource;
import ralnodor.cristianos.provider.StickerUris;

public final class UtilsModule {

	public final StickerResources provideAppInfo(ProviderDependencies providerDependencies, PackageManager packageManager) {
		return new StickerResources(providerDependencies, packageManager);
	}

	public final StickerSource provideDataSource(StickerDataSource stickerDataSource) {
		return new StickerSource(stickerDataSource);
	}

	/**
	 * StickerFileSource sends this string as the authority extra in the add intent, while
	 * StickerContentProvider registers its paths under providerDependencies' authority; nothing
	 * here ties the two values together.
	 */
	public final StickerFileSource provideKeyedStore(String authority) {
		return new StickerFileSource(authority);
	}

	public final StickerUris provideRemoteStore(String authority) {
		return new StickerUris(authority);
	}

	/**
	 * A new StickerRepository starts with an empty cache, so each instance reads contents.json on
	 * its own first use.
	 */
	public final StickerRepository provideSettings() {
		return new StickerRepository();
	}

	/**
	 * ActivityPresenter reaches StickerResources through FlowContext's public field, which is how
	 * it lists the installed apps when building an add target.
	 */
	public final FlowContext provideStickerPresenter(DispatcherProvider dispatcherProvider, StickerResources stickerResources) {
		return new FlowContext(dispatcherProvider, stickerResources);
	}

	public final StickerDataSource provideStickerDataSource(ContentResolver contentResolver, StickerUris stickerUris) {
		return new StickerDataSource(contentResolver, stickerUris);
	}

	/**
	 * Of its six inputs, the presenter's loading needs only the pack source and StickerResources.
	 */
	public final PresenterDependency provideViewModel(DispatcherProvider dispatcherProvider, ProviderDependencies providerDependencies, StickerDataSource stickerDataSource, StickerUris stickerUris, StickerSource stickerSource, StickerResources stickerResources) {
		return new PresenterDependency(stickerSource, stickerResources);
	}
}
