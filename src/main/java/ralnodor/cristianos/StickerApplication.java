package ralnodor.cristianos;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import ralnodor.cristianos.di.component.DaggerAppComponent;

/**
 * Builds the application graph; dagger-android injects MainActivity and the content provider from it.
 */
public final class StickerApplication extends DaggerApplication {
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().setApplication(this).build();
    }
}
