package ralnodor.cristianos.base.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public abstract class ActivityInjector implements MembersInjector<BaseActivity> {
    /**
     * Sets the injector that the activity's fragments are injected with.
     */
    public static void injectAndroidInjector(BaseActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        activity.fragmentInjector = fragmentInjector;
    }
}
