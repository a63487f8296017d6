/*
 * Pairs a content-provider authority string with a ContentResolver and exposes both through
 * getters. Neither value can change after construction.
 */
package ralnodor.cristianos.contentprovider;

import android.content.ContentResolver;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderDependencies {
    private final String providerAuthority;

    private final ContentResolver contentResolver;

    public ProviderDependencies(String providerAuthority, ContentResolver contentResolver) {
        super();
        // Either null check throws before any field is assigned, so no instance exists with a null
        // authority or resolver.
        Intrinsics.checkNotNullParameter(providerAuthority, "providerAuthority");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        this.providerAuthority = providerAuthority;
        this.contentResolver = contentResolver;
    }

    public final ContentResolver getContentResolver() {
        return this.contentResolver;
    }

    public final String getProviderAuthority() {
        return this.providerAuthority;
    }
}
