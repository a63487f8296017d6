package ralnodor.cristianos.core.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Injects the fragment through its activity's fragment injector when it is attached.
 */
public abstract class BaseFragment extends Fragment {
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
