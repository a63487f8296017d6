package ralnodor.cristianos.ui.activity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralnodor.cristianos.provider.FlowContext;
import ralnodor.cristianos.provider.PresenterDependency;
import ralnodor.cristianos.provider.StickerFileSource;
import ralnodor.cristianos.ui.activity.presenter.ActivityPresenter;

public abstract class PresenterProvider implements Factory<ActivityPresenter> {
    /**
     * Construction is left to the module; this method only forwards the three dependencies and
     * returns the presenter after the null check.
     */
    public static ActivityPresenter providePresenter(ActivityModule module, PresenterDependency presenterDependency, StickerFileSource stickerFileSource, FlowContext applicationFlowContext) {
        ActivityPresenter presenter = module.createPresenter(presenterDependency, stickerFileSource, applicationFlowContext);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
