/*
 * Combines a DispatcherProvider and the StickerResources from AppInfoFactory into a FlowContext
 * via UtilsModule.provideStickerPresenter, throwing NullPointerException instead of returning
 * null.
 */
package ralnodor.cristianos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralnodor.cristianos.dispatchers.DispatcherProvider;
import ralnodor.cristianos.provider.FlowContext;
import ralnodor.cristianos.provider.StickerResources;

public abstract class StickerPresenterFactory implements Factory<FlowContext> {
	/**
	 * Static only, so callers must supply both inputs already resolved.
	 */
	public static FlowContext provideStickerPresenter(UtilsModule utilsModule, DispatcherProvider dispatcherProvider, StickerResources stickerResources) {
		FlowContext provideStickerPresenter = utilsModule.provideStickerPresenter(dispatcherProvider, stickerResources);
		Preconditions.checkNotNull(provideStickerPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return provideStickerPresenter;
	}
}
