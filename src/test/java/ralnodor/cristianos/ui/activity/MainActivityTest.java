/*
 * Runs MainActivity under Robolectric through the pack list, the details screen and the rate and
 * add buttons, with the bundled packs from the app's own provider as data. launch() sets the
 * activity up and waits until the list shows three cards, two packs plus the feedback card.
 * tapCard() and idle() then drive clicks and drain the main looper so that navigation finishes
 * before the assertions run. install() and WhatsAppWhitelist fake installed WhatsApp apps and
 * their whitelist answer, and StickerResourcesTest reuses both; started intents are read back from
 * the shadow application.
 */
package ralnodor.cristianos.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralnodor.cristianos.R;
import ralnodor.cristianos.ViewIds;
import ralnodor.cristianos.contentprovider.model.StickerPack;
import ralnodor.cristianos.ui.activity.viewmodel.MainViewModel;
import ralnodor.cristianos.ui.fragments.details.DetailsFragment;
import ralnodor.cristianos.ui.fragments.host.HostFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Authority of this app's sticker provider; WhatsAppWhitelist answers yes only for it, and the
     * add intents must carry it.
     */
    private static final String AUTHORITY = "ralnodor.cristianos.stickercontentprovider";

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void startsInjectedOnThePackListOfContentsJson() throws Exception {
        MainActivity activity = launch();

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertNotNull(activity.presenter);
        // The nav host's primary fragment is the host screen; a non-null factory shows that it was
        // injected.
        assertNotNull(((HostFragment) currentFragment(activity)).getFactory());
        assertEquals("Stickers Cristianos", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        assertEquals("Fe", cardText(list, 0));
        assertEquals("Esperanza", cardText(list, 1));
        // The third card is the feedback card: its feedback view is visible and its pack-name text
        // is gone.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(ViewIds.myfeedback).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(ViewIds.txt_sticker_pack).getVisibility());
        ImageView tray = list.getChildAt(0).findViewById(ViewIds.img_sticker_pack);
        // Glide keeps its request in the view's tag, and waiting for it to complete checks that
        // the tray icon load finishes.
        Request trayLoad = (Request) tray.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        waitFor(trayLoad::isComplete);
    }

    @Test
    public void reorderedPacksMoveTheirCardsAndATapOpensThePackItShows() throws Exception {
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        List<String> updates = new ArrayList<>();
        // Only moves and changes are recorded; a swap reported as a removal plus an insertion
        // would leave the list empty, and waitFor would fail.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeMoved(int from, int to, int count) { updates.add("moved"); }
            @Override public void onItemRangeChanged(int start, int count, Object payload) { updates.add("changed"); }
        });
        MainViewModel model = new ViewModelProvider(activity).get(MainViewModel.class);
        List<StickerPack> packs = model.getStickerPacks().getValue();

        // Swaps the first two packs and keeps the third; the same pack objects are reused, so the
        // test expects a single move and no change calls.
        model.setStickerPacks(Arrays.asList(packs.get(1), packs.get(0), packs.get(2)));
        waitFor(() -> !updates.isEmpty());

        assertEquals(Arrays.asList("moved"), updates);
        // After the move, child order need not match adapter order, so the Fe card is found by its
        // text; the first child is only the fallback.
        View fe = list.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (cardText(list, i).equals("Fe")) fe = list.getChildAt(i);
        }
        fe.performClick();
        idle();
        assertEquals("Fe", ((TextView) activity.findViewById(ViewIds.txt_pack_name)).getText().toString());
    }

    @Test
    public void rateFallsBackToTheWebLinkWhenNoStoreAppTakesIt() throws Exception {
        // The activity's web fallback must equal this Uri exactly, scheme included, for both the
        // resolve info and the assertion to match.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=ralnodor.cristianos");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the browser resolves the web intent; with checkActivities on, starting an intent
        // that nothing resolves throws, so a store intent cannot succeed and the activity has to
        // fall back.
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(application).checkActivities(true);
        MainActivity activity = launch();

        activity.findViewById(ViewIds.btnRate).performClick();

        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(web, started.getData());
        // Exactly one start is recorded: the web link.
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void secondTapShowsALoadedAdAndStaysOnTheList() throws Exception {
        MainActivity activity = launch();
        tapCard(activity, 0);
        // The first tap opens the details directly; the test returns to the list before the second
        // tap.
        assertEquals(R.id.detailsFragment, currentDestination(activity));
        assertTrue(activity.onSupportNavigateUp());
        idle();
        assertEquals(R.id.hostFragment, currentDestination(activity));

        // Marks an ad as loaded by hand; the second tap shows it instead of navigating, which
        // leaves it no longer loaded.
        activity.getAdHelper().onAdLoaded();
        tapCard(activity, 0);

        assertFalse("the ad was shown", activity.getAdHelper().isLoaded());
        assertEquals(R.id.hostFragment, currentDestination(activity));
    }

    @Test
    public void secondTapWithoutAnAdOpensTheDetails() throws Exception {
        MainActivity activity = launch();
        tapCard(activity, 0);
        activity.onSupportNavigateUp();
        idle();

        // No ad was loaded, so the second tap navigates just as the first did.
        tapCard(activity, 0);

        assertEquals(R.id.detailsFragment, currentDestination(activity));
    }

    @Test
    public void detailsShowTheSelectedPacksStickers() throws Exception {
        MainActivity activity = launch();

        tapCard(activity, 1);

        DetailsFragment details = (DetailsFragment) currentFragment(activity);
        assertNotNull(details.getViewModelFactory());
        assertEquals("Esperanza", ((TextView) activity.findViewById(ViewIds.txt_pack_name)).getText().toString());
        RecyclerView stickers = activity.findViewById(ViewIds.recyclerView_stickers);
        // Pack 2 has three stickers, and the add button shows because no WhatsApp is installed in
        // this test, so the pack cannot count as added.
        assertEquals(3, stickers.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.btnAdd).getVisibility());
    }

    @Test
    public void addWithOneWhatsAppStartsThatAppsIntent() throws Exception {
        // With one installed app, the add intent targets that package directly instead of going
        // through a chooser.
        install("com.whatsapp");
        MainActivity activity = launch();
        tapCard(activity, 0);

        activity.findViewById(ViewIds.btnAdd).performClick();
        idle();

        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", started.getAction());
        assertEquals("com.whatsapp", started.getPackage());
        // The extras name the pack by identifier, the provider authority and the pack name, all
        // taken from pack 1.
        assertEquals("1", started.getStringExtra("sticker_pack_id"));
        assertEquals(AUTHORITY, started.getStringExtra("sticker_pack_authority"));
        assertEquals("Fe", started.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void addWithBothWhatsAppsStartsAChooser() throws Exception {
        install("com.whatsapp");
        // With two apps installed, the add intent has no package and is wrapped in a chooser, so
        // the user picks the app.
        install("com.whatsapp.w4b");
        MainActivity activity = launch();
        tapCard(activity, 1);

        activity.findViewById(ViewIds.btnAdd).performClick();
        idle();

        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent add = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertNull(add.getPackage());
        assertEquals("2", add.getStringExtra("sticker_pack_id"));
    }

    @Test
    public void aPackWhatsAppHasIsMarkedAndShowsNoAddButton() throws Exception {
        install("com.whatsapp");
        // Registers the whitelist only for the one installed app, so pack 1 counts as added and
        // pack 2 does not.
        Robolectric.setupContentProvider(WhatsAppWhitelist.class, "com.whatsapp.provider.sticker_whitelist_check");
        MainActivity activity = launch();

        List<StickerPack> packs = new ViewModelProvider(activity).get(MainViewModel.class).getStickerPacks().getValue();
        assertTrue(packs.get(0).isWhitelisted());
        assertFalse(packs.get(1).isWhitelisted());
        tapCard(activity, 0);
        // A pack that counts as added hides the add button on its details screen.
        assertEquals(View.GONE, activity.findViewById(ViewIds.btnAdd).getVisibility());
    }

    /** WhatsApp's whitelist check as the test sees it: it has pack 1 of this app and no other. */
    public static class WhatsAppWhitelist extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // One row with one column, result: 1 when the query names this app's authority and
            // pack 1, and 0 for anything else, including missing parameters.
            MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
            boolean added = AUTHORITY.equals(uri.getQueryParameter("authority")) && "1".equals(uri.getQueryParameter("identifier"));
            cursor.addRow(new Object[]{added ? 1 : 0});
            return cursor;
        }

        /**
         * Returning true lets Robolectric.setupContentProvider create the provider; the other
         * operations return neutral values, and only query carries the whitelist answer.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /**
     * Adds a bare package to the current application's Robolectric package manager, so the app's
     * package lookups find it by name.
     */
    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * setup() takes the activity to resumed, but the list fills asynchronously, so launch() waits
     * for all three cards.
     */
    private static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        waitFor(() -> list.getChildCount() == 3);
        return activity;
    }

    private static void tapCard(MainActivity activity, int position) {
        ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).getChildAt(position).performClick();
        idle();
    }

    private static String cardText(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(ViewIds.txt_sticker_pack)).getText().toString();
    }

    private static int currentDestination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId();
    }

    private static Fragment currentFragment(MainActivity activity) {
        // The primary navigation fragment of the nav host's child manager is the screen the host
        // currently shows.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as a fragment transaction started by a
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, 25 ms apart (about 5 seconds); the sleep lets background work
        // progress and idle() delivers its posted results. If the condition is still false after
        // that, the final assert fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
