/*
 * Finds which of the package names in WHATSAPP_PACKAGES are installed and asks each installed one,
 * through its whitelist-check provider, whether a pack from this app's authority is already
 * present. getInstalledWhatsAppPackages probes PackageManager on every call without caching.
 * isWhitelisted combines the answers that isWhitelistedIn gets from each app.
 */
package ralnodor.cristianos.provider;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import ralnodor.cristianos.contentprovider.ProviderDependencies;

/**
 * Which WhatsApp apps are installed, and whether they already have a pack.
 */
public final class StickerResources {
    private static final String[] WHATSAPP_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};

    private final ProviderDependencies providerDependencies;
    private final PackageManager packageManager;

    public StickerResources(ProviderDependencies providerDependencies, PackageManager packageManager) {
        this.providerDependencies = providerDependencies;
        this.packageManager = packageManager;
    }

    public List<String> getInstalledWhatsAppPackages() {
        List<String> installed = new ArrayList<>();
        for (String packageName : WHATSAPP_PACKAGES) {
            try {
                // getPackageInfo throws NameNotFoundException for a missing package, and that
                // exception is the only not-installed signal used here.
                packageManager.getPackageInfo(packageName, 0);
                installed.add(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed.
            }
        }
        return installed;
    }

    /**
     * A pack counts as added when every installed WhatsApp app says so; with none installed it is
     * not added.
     */
    public boolean isWhitelisted(String identifier) {
        List<String> installed = getInstalledWhatsAppPackages();
        for (String packageName : installed) {
            // For example, with both apps installed and only the first reporting the pack, the
            // loop returns false on the second.
            if (!isWhitelistedIn(packageName, identifier)) {
                return false;
            }
        }
        return !installed.isEmpty();
    }

    private boolean isWhitelistedIn(String packageName, String identifier) {
        Uri uri = new Uri.Builder().scheme("content").authority(packageName + ".provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", providerDependencies.getProviderAuthority())
                .appendQueryParameter("identifier", identifier)
                .build();
        try (Cursor cursor = providerDependencies.getContentResolver().query(uri, null, null, null, null)) {
            // A null cursor, an empty cursor or a result other than 1 all count as not added; if
            // the cursor lacks the result column, getColumnIndexOrThrow throws.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
