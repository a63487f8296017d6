/*
 * Base class for activities that take part in dagger-android injection. The activity injects
 * itself in onCreate and then acts as the injector source for its fragments by returning
 * fragmentInjector, which ActivityInjector assigns.
 */
package ralnodor.cristianos.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Injects the activity before it is created and hands its fragments the fragment injector.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * Package-private so that ActivityInjector, in the same package, can assign it.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate, because restoring fragments there attaches
        // them, and BaseFragment.onAttach asks this activity for fragmentInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AndroidInjector<Object> androidInjector() {
        // The double cast widens the fragment-typed injector to the Object type that
        // HasAndroidInjector requires; it is unchecked.
        return (AndroidInjector<Object>) (AndroidInjector<?>) fragmentInjector;
    }
}
