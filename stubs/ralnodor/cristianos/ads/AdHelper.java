package ralnodor.cristianos.ads;

/**
 * Stand-in for the interstitial ad service, which is not rebuilt here. It never loads an ad by
 * itself: only a test's own call to onAdLoaded() gives it one, and show() uses that ad up.
 */
public final class AdHelper {
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }

    public void onAdLoaded() {
        loaded = true;
    }
}
