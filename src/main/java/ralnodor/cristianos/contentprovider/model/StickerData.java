/*
 * Holds one sticker: an image file name, its emoji list, and a size that can still be set later.
 * equals, hashCode and toString all read the three fields, so a setSize call changes how the
 * sticker compares and hashes.
 */
package ralnodor.cristianos.contentprovider.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StickerData {
    private final String imageFileName;
    private final List<String> emojis;
    private long size;

    public StickerData() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments fall back to their defaults: null
        // name, null emojis and size 0.
        this(null, null, 0L, 7, null);
    }

    public StickerData(String imageFileName, List<String> emojis, long size) {
        super();
        this.imageFileName = imageFileName;
        this.emojis = emojis;
        this.size = size;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public StickerData(String imageFileName, List emojis, long size, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : imageFileName,
                (mask & 2) != 0 ? null : emojis,
                (mask & 4) != 0 ? 0L : size);
    }

    public final List<String> getEmojis() {
        return this.emojis;
    }

    /**
     * size takes part in equals and hashCode, so a sticker stored in a hash-based collection
     * should not have its size changed there.
     */
    public final void setSize(long size) {
        this.size = size;
    }

    public final String getImageFileName() {
        return this.imageFileName;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StickerData) {
                StickerData sticker = (StickerData)other;
                // Intrinsics.areEqual treats two nulls as equal. The emoji lists are compared with
                // List.equals, so the same emojis in a different order do not match.
                if (Intrinsics.areEqual(this.imageFileName, sticker.imageFileName) && Intrinsics.areEqual(this.emojis, sticker.emojis) && this.size == sticker.size) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String imageFileName = this.imageFileName;
        int result = 0;
        if (imageFileName != null) {
            result = imageFileName.hashCode();
        }

        result *= 31;
        List<String> emojis = this.emojis;
        int emojisHash;
        if (emojis != null) {
            emojisHash = emojis.hashCode();
        } else {
            emojisHash = 0;
        }

        // Example: StickerData(null, null, 5) gives 0, then (0 + 0) * 31 = 0, plus
        // Long.hashCode(5) = 5, for a result of 5.
        return (result + emojisHash) * 31 + Long.hashCode(this.size);
    }

    public String toString() {
        return "Sticker(imageFileName=" + this.imageFileName + ", emojis=" + this.emojis + ", size=" + this.size + ")";
    }
}
