package ralnodor.cristianos.provider;

import android.net.Uri;

/**
 * Helper to create sticker content URIs.
 */
public final class StickerUris {
    /**
     * Every URI built here uses this authority, so it must match the provider that serves these
     * paths.
     */
    private final String authority;

    public StickerUris(String authority) {
        i.x.d.h_2.b(authority, "providerAuthority");
        this.authority = authority;
    }

    public final Uri metadataUri() {
        Uri build = new Uri.Builder()
            .scheme("content")
            .authority(authority)
            .appendPath("metadata")
            .build();
        i.x.d.h_2.a(build, "Uri.Builder()\n          \u2026ATA)\n            .build()");
        return build;
    }

    public final Uri stickerUri(String identifier) {
        i.x.d.h_2.b(identifier, "identifier");
        Uri build = new Uri.Builder()
            .scheme("content")
            .authority(authority)
            .appendPath("stickers")
            .appendPath(identifier)
            .build();
        i.x.d.h_2.a(build, "Uri.Builder()\n          \u2026ier)\n            .build()");
        return build;
    }

    public final Uri stickerAssetUri(String identifier, String stickerName) {
        i.x.d.h_2.b(identifier, "identifier");
        i.x.d.h_2.b(stickerName, "stickerName");
        Uri build = new Uri.Builder()
            .scheme("content")
            .authority(authority)
            .appendPath("stickers_asset")
            .appendPath(identifier)
            .appendPath(stickerName)
            .build();
        i.x.d.h_2.a(build, "Uri.Builder()\n          \u2026ame)\n            .build()");
        return build;
    }
}
