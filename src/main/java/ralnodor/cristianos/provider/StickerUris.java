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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authority, "providerAuthority");
        this.authority = authority;
    }

    public final Uri metadataUri() {
        Uri build = new Uri.Builder()
            .scheme("content")
            .authority(authority)
            .appendPath("metadata")
            .build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "Uri.Builder()\n          \u2026ATA)\n            .build()");
        return build;
    }

    public final Uri stickerUri(String identifier) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
        Uri build = new Uri.Builder()
            .scheme("content")
            .authority(authority)
            .appendPath("stickers")
            .appendPath(identifier)
            .build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "Uri.Builder()\n          \u2026ier)\n            .build()");
        return build;
    }

    public final Uri stickerAssetUri(String identifier, String stickerName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerName, "stickerName");
        Uri build = new Uri.Builder()
            .scheme("content")
            .authority(authority)
            .appendPath("stickers_asset")
            .appendPath(identifier)
            .appendPath(stickerName)
            .build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "Uri.Builder()\n          \u2026ame)\n            .build()");
        return build;
    }
}
