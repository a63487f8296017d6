/*
 * A click listener that does nothing, shared through one static instance.
 */
package ralnodor.cristianos.ui.fragments.host;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
