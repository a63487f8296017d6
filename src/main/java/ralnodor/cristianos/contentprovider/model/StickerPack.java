/*
 * Holds one sticker pack: identity and publisher strings, a tray image file, store links, its
 * stickers and a whitelisted flag. The eight descriptive strings are final. The iOS link, Android
 * link, sticker list and flag have setters, so they can be filled in after construction. equals,
 * hashCode and toString cover all twelve fields, so any setter call changes how the pack compares
 * and hashes.
 */
package ralnodor.cristianos.contentprovider.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StickerPack {
    /**
     * All of these accept null; the constructor stores each argument as given without validation.
     */
    private final String identifier;
    private final String name;
    private final String publisher;
    private final String trayImageFile;
    private final String publisherEmail;
    private final String publisherWebsite;
    private final String privacyPolicyWebsite;
    private final String licenseAgreementWebsite;
    /**
     * These four fields are mutable yet part of equality and hashing. A pack kept in a hash-based
     * collection should not be changed through their setters.
     */
    private String iosAppStoreLink;
    /**
     * Stored by reference with no copy, so later changes to the caller's list show up in this pack
     * and in its hash.
     */
    private List<StickerData> stickers;
    private String androidPlayStoreLink;
    private boolean whitelisted;

    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String publisherEmail, String publisherWebsite,
                       String privacyPolicyWebsite, String licenseAgreementWebsite, String iosAppStoreLink, List<StickerData> stickers, String androidPlayStoreLink,
                       boolean whitelisted) {
        super();
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.iosAppStoreLink = iosAppStoreLink;
        this.stickers = stickers;
        this.androidPlayStoreLink = androidPlayStoreLink;
        this.whitelisted = whitelisted;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String publisherEmail, String publisherWebsite,
                       String privacyPolicyWebsite, String licenseAgreementWebsite, String iosAppStoreLink, List stickers, String androidPlayStoreLink, boolean whitelisted, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2560 (512 + 2048) makes stickers null and whitelisted false, while the
        // other arguments shown with mask checks keep their given values.
        this((mask & 1) != 0 ? null : identifier,
            (mask & 2) != 0 ? null : name,
            (mask & 4) != 0 ? null : publisher,
            (mask & 8) != 0 ? null : trayImageFile,
            publisherEmail,
            publisherWebsite,
            privacyPolicyWebsite,
            licenseAgreementWebsite,
            (mask & 256) != 0 ? null : iosAppStoreLink,
            (mask & 512) != 0 ? null : stickers,
            (mask & 1024) != 0 ? null : androidPlayStoreLink,
            (mask & 2048) != 0 ? false : whitelisted
        );
    }

    public final String getAndroidPlayStoreLink() {
        return this.androidPlayStoreLink;
    }

    public final void setAndroidPlayStoreLink(String androidPlayStoreLink) {
        this.androidPlayStoreLink = androidPlayStoreLink;
    }

    /**
     * Replaces the list reference; the previous list is neither copied nor cleared.
     */
    public final void setStickers(List<StickerData> stickers) {
        this.stickers = stickers;
    }

    /**
     * Flipping this flag changes hashCode by exactly 1, because the flag is added last with no
     * multiplier.
     */
    public final void setWhitelisted(boolean whitelisted) {
        this.whitelisted = whitelisted;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final void setIosAppStoreLink(String iosAppStoreLink) {
        this.iosAppStoreLink = iosAppStoreLink;
    }

    public final String getIosAppStoreLink() {
        return this.iosAppStoreLink;
    }

    public final String getLicenseAgreementWebsite() {
        return this.licenseAgreementWebsite;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrivacyPolicyWebsite() {
        return this.privacyPolicyWebsite;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    public final String getPublisherEmail() {
        return this.publisherEmail;
    }

    public final String getPublisherWebsite() {
        return this.publisherWebsite;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public final List<StickerData> getStickers() {
        return this.stickers;
    }

    public final String getTrayImageFile() {
        return this.trayImageFile;
    }

    public final boolean isWhitelisted() {
        return this.whitelisted;
    }

    public boolean equals(Object other) {
        // The same reference returns true at once. A null or non-StickerPack argument fails the
        // instanceof test and returns false.
        if (this != other) {
            if (other instanceof StickerPack) {
                StickerPack pack = (StickerPack)other;
                // All twelve fields must match. whitelisted is compared with ==, and every other
                // field through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.identifier, pack.identifier) && Intrinsics.areEqual(this.name, pack.name) && Intrinsics.areEqual(this.publisher, pack.publisher) && Intrinsics.areEqual(this.trayImageFile, pack.trayImageFile) && Intrinsics.areEqual(this.publisherEmail, pack.publisherEmail) && Intrinsics.areEqual(this.publisherWebsite, pack.publisherWebsite) && Intrinsics.areEqual(this.privacyPolicyWebsite, pack.privacyPolicyWebsite) && Intrinsics.areEqual(this.licenseAgreementWebsite, pack.licenseAgreementWebsite) && Intrinsics.areEqual(this.iosAppStoreLink, pack.iosAppStoreLink) && Intrinsics.areEqual(this.stickers, pack.stickers) && Intrinsics.areEqual(this.androidPlayStoreLink, pack.androidPlayStoreLink) && this.whitelisted == pack.whitelisted) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between fields and counting
        // null as 0. Example: with only androidPlayStoreLink = "a" (hash 97) and whitelisted true,
        // the result stays 0 through stickers, becomes (0 + 97) * 31 = 3007, then 3008.
        String value = this.identifier;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.name;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        // int arithmetic may wrap around on long strings or lists; the hash is still consistent
        // for equal packs.
        result = (result + hash) * 31;
        value = this.publisher;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.trayImageFile;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.publisherEmail;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.publisherWebsite;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.privacyPolicyWebsite;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.licenseAgreementWebsite;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.iosAppStoreLink;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        List<StickerData> stickers = this.stickers;
        if (stickers != null) {
            // List.hashCode mixes element hashes in order, so reordering the stickers changes the
            // pack's hash, just as it breaks equals.
            hash = stickers.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.androidPlayStoreLink;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        if (this.whitelisted) {
            result += 1;
        }

        return result;
    }

    public String toString() {
        // Prints every field, and each sticker through StickerData.toString, so a large pack
        // produces a long string.
        return "StickerPack(identifier=" + this.identifier + ", name=" + this.name + ", publisher=" + this.publisher + ", trayImageFile=" + this.trayImageFile + ", publisherEmail=" + this.publisherEmail + ", publisherWebsite=" + this.publisherWebsite + ", privacyPolicyWebsite=" + this.privacyPolicyWebsite + ", licenseAgreementWebsite=" + this.licenseAgreementWebsite + ", iosAppStoreLink=" + this.iosAppStoreLink + ", stickers=" + this.stickers + ", androidPlayStoreLink=" + this.androidPlayStoreLink + ", isWhitelisted=" + this.whitelisted + ")";
    }
}
