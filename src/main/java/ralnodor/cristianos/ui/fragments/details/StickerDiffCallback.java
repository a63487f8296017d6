/*
 * Tells DiffUtil whether two sticker entries are the same row and whether that row is unchanged.
 */
package ralnodor.cristianos.ui.fragments.details;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ralnodor.cristianos.contentprovider.model.StickerData;

// Stickers are compared by their image file name only.
public final class StickerDiffCallback extends DiffUtil.ItemCallback<StickerData> {
    @Override
    public boolean areItemsTheSame(@NonNull StickerData oldItem, @NonNull StickerData newItem) {
        return Intrinsics.areEqual(oldItem.getImageFileName(), newItem.getImageFileName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull StickerData oldItem, @NonNull StickerData newItem) {
        // Uses the same check as identity, so a matched item is treated as unchanged and its row
        // is not rebound.
        return Intrinsics.areEqual(oldItem.getImageFileName(), newItem.getImageFileName());
    }
}
