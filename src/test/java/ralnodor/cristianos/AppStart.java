package ralnodor.cristianos;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralnodor.cristianos.ui.activity.MainActivity;

/**
 * The start (README): Robolectric, as the host, creates the manifest's application and provider,
 * then this launches MainActivity to resumed and prints what the first screen shows. Run it with
 * mvn -B test -Dtest=AppStart; it is not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(activity.getSupportActionBar().getTitle());
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            boolean feedback = card.findViewById(ViewIds.myfeedback).getVisibility() == View.VISIBLE;
            System.out.println(feedback ? "feedback" : ((TextView) card.findViewById(ViewIds.txt_sticker_pack)).getText());
        }
    }
}
