/*
 * A static helper sets MainActivity's presenter field directly, so that field must stay visible
 * within this package.
 */
package ralnodor.cristianos.ui.activity;

import dagger.MembersInjector;

import ralnodor.cristianos.ui.activity.presenter.ActivityPresenter;

public abstract class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    public static void injectPresenter(MainActivity mainActivity, ActivityPresenter activityPresenter){
        mainActivity.presenter = activityPresenter;
    }
}
