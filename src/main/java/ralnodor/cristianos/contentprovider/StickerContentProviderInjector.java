/*
 * Static setters that each write one dependency straight into a StickerContentProvider field. The
 * content provider subcomponent in DaggerAppComponent calls all five during injection, after it
 * has obtained each value.
 */
package ralnodor.cristianos.contentprovider;

import android.content.UriMatcher;
import android.content.res.AssetManager;

import dagger.MembersInjector;

import ralnodor.cristianos.dispatchers.DispatcherProvider;
import ralnodor.cristianos.provider.StickerRepository;

public abstract class StickerContentProviderInjector implements MembersInjector<StickerContentProvider> {
    /**
     * Each setter assigns its argument with no null check, so passing null stores null and
     * overwrites any earlier value.
     */
    public static void injectUriMatcher(StickerContentProvider provider, UriMatcher uriMatcher) {
        provider.uriMatcher = uriMatcher;
    }

    public static void injectAssetManager(StickerContentProvider provider, AssetManager assetManager) {
        provider.assetManager = assetManager;
    }

    public static void injectDispatcherProvider(StickerContentProvider provider, DispatcherProvider dispatcherProvider) {
        provider.dispatcherProvider = dispatcherProvider;
    }

    public static void injectProviderDependencies(StickerContentProvider provider, ProviderDependencies providerDependencies) {
        provider.providerDependencies = providerDependencies;
    }

    public static void injectStickerRepository(StickerContentProvider provider, StickerRepository stickerRepository) {
        provider.stickerRepository = stickerRepository;
    }

}
