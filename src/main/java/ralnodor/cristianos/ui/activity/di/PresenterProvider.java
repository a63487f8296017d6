package ralnodor.cristianos.ui.activity.di;

import f.d.c_2;
import f.d.f_2;

import ralnodor.cristianos.provider.FlowContext;
import ralnodor.cristianos.provider.PresenterDependency;
import ralnodor.cristianos.provider.StickerFileSource;
import ralnodor.cristianos.ui.activity.f.ActivityPresenter;

public final class PresenterProvider implements c_2<ActivityPresenter> {
    /**
     * Construction is left to the module; this method only forwards the three dependencies and
     * returns the presenter after the f_2.a call.
     */
    public static ActivityPresenter providePresenter(ActivityModule module, PresenterDependency presenterDependency, StickerFileSource stickerFileSource, FlowContext applicationFlowContext) {
        ActivityPresenter presenter = module.createPresenter(presenterDependency, stickerFileSource, applicationFlowContext);
        f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
