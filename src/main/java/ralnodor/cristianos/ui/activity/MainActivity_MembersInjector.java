package ralnodor.cristianos.ui.activity;

import ralnodor.cristianos.ui.activity.f.ActivityPresenter;

public final class MainActivity_MembersInjector implements f.b<MainActivity> {
    public static void injectPresenter(MainActivity mainActivity, ActivityPresenter activityPresenter){
        // Assigns the field directly, so presenter must not be private.
        mainActivity.presenter = activityPresenter;
    }
}
