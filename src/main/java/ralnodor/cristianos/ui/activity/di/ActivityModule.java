/*
 * Builds the ActivityPresenter for MainActivity and returns a new one on each call. The presenter
 * starts loading packs in its constructor, so each call starts a fresh load.
 */
package ralnodor.cristianos.ui.activity.di;

import ralnodor.cristianos.provider.FlowContext;
import ralnodor.cristianos.provider.PresenterDependency;
import ralnodor.cristianos.provider.StickerFileSource;
import ralnodor.cristianos.ui.activity.presenter.ActivityPresenter;

public final class ActivityModule {
    public final ActivityPresenter createPresenter(PresenterDependency presenterDependency, StickerFileSource stickerFileSource, FlowContext flowContext) {
        return new ActivityPresenter(presenterDependency, stickerFileSource, flowContext);
    }
}
