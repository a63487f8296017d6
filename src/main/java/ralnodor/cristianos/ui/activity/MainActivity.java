/*
 * Hosts the navigation graph and connects the injected ActivityPresenter to the activity-scoped
 * MainViewModel. onCreate sets up the action bar from the nav controller and then observes the
 * presenter: each loaded pack list is copied into MainViewModel, where DetailsFragment reads it,
 * and each share target becomes a startActivity call. The AdHelper instance lives as long as the
 * activity and is handed out through getAdHelper.
 */
package ralnodor.cristianos.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import java.util.List;

import kotlin.Unit;
import ralnodor.cristianos.R;
import ralnodor.cristianos.ads.AdHelper;
import ralnodor.cristianos.base.activity.BaseActivity;
import ralnodor.cristianos.contentprovider.model.StickerPack;
import ralnodor.cristianos.ui.activity.presenter.ActivityPresenter;
import ralnodor.cristianos.ui.activity.viewmodel.MainViewModel;

public final class MainActivity extends BaseActivity {
    /**
     * Public so that fragments can call addStickerPack through the activity; onCreate reads it
     * only after super.onCreate, where BaseActivity's injection runs.
     */
    public ActivityPresenter presenter;

    private final AdHelper adHelper = new AdHelper();
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast fails at runtime unless R.id.nav_host is a NavHostFragment. The lookup finds it
        // because setContentView has just inflated the layout.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
                .setFallbackOnNavigateUpListener(new FunctionCondition(() -> Boolean.FALSE))
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // These observers are tied to the activity's lifecycle, so values arrive only while it is
        // at least started, and the observers are removed when it is destroyed.
        presenter.getStickerPacks().observe(this, new FunctionObserver(stickerPacks -> {
            // The cast is unchecked because the observer receives the value as a plain Object.
            mainViewModel.setStickerPacks((List<StickerPack>) stickerPacks);
            return Unit.INSTANCE;
        }));
        presenter.getShareTarget().observe(this, new FunctionObserver(shareTarget -> {
            startShareTarget((ShareTarget) shareTarget);
            return Unit.INSTANCE;
        }));
    }

    private void startShareTarget(ShareTarget shareTarget) {
        // Any target that is not a Chooser is treated as Specific and cast to it.
        if (shareTarget instanceof ShareTarget.Chooser) {
            startActivity(Intent.createChooser(((ShareTarget.Chooser) shareTarget).getIntent(), getString(R.string.add_to_whatsapp)));
        } else {
            startActivity(((ShareTarget.Specific) shareTarget).getIntent());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Lets the nav controller go up first and falls back to the default handling when it does
        // not.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    public AdHelper getAdHelper() {
        return adHelper;
    }
}
