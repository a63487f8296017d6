/*
 * Builds content URIs under one authority that is fixed at construction: a metadata URI, a URI per
 * sticker identifier, and a URI per sticker asset. Each call starts a fresh Uri.Builder, so the
 * methods share no mutable state and need no call order.
 */
package ralnodor.cristianos.provider;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to create sticker content URIs.
 */
public final class StickerUris {
    /**
     * Set once and never changed; the constructor rejects null before storing it.
     */
    private final String authority;

    public StickerUris(String authority) {
        Intrinsics.checkNotNullParameter(authority, "providerAuthority");
        this.authority = authority;
    }

    public final Uri metadataUri() {
        Uri build = new Uri.Builder()
            .scheme("content")
            .authority(authority)
            .appendPath("metadata")
            .build();
        Intrinsics.checkNotNullExpressionValue(build, "Uri.Builder()\n          \u2026ATA)\n            .build()");
        return build;
    }

    public final Uri stickerUri(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Uri build = new Uri.Builder()
            .scheme("content")
            .authority(authority)
            .appendPath("stickers")
            .appendPath(identifier)
            .build();
        Intrinsics.checkNotNullExpressionValue(build, "Uri.Builder()\n          \u2026ier)\n            .build()");
        return build;
    }

    public final Uri stickerAssetUri(String identifier, String stickerName) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(stickerName, "stickerName");
        Uri build = new Uri.Builder()
            .scheme("content")
            .authority(authority)
            .appendPath("stickers_asset")
            .appendPath(identifier)
            .appendPath(stickerName)
            .build();
        Intrinsics.checkNotNullExpressionValue(build, "Uri.Builder()\n          \u2026ame)\n            .build()");
        return build;
    }
}
