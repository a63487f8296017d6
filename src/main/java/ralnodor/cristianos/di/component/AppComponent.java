/*
 * Declares the application injector for StickerApplication and a builder that takes the
 * Application, returns itself for chaining, and builds the component.
 */
package ralnodor.cristianos.di.component;

import android.app.Application;

import dagger.android.AndroidInjector;

import ralnodor.cristianos.StickerApplication;

public interface AppComponent extends AndroidInjector<StickerApplication> {
    interface AppComponentBuilder{

        AppComponentBuilder setApplication(Application application);

        AppComponent build();
    }
}
