/*
 * Tells ListAdapter how to match StickerPack items across lists, using a null-safe comparison of
 * identifiers.
 */
package ralnodor.cristianos.ui.fragments.host;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ralnodor.cristianos.contentprovider.model.StickerPack;

public final class StickerPackDiffCallback extends DiffUtil.ItemCallback<StickerPack> {

    @Override
    public boolean areItemsTheSame(StickerPack oldItem, StickerPack newItem) {
        return Intrinsics.areEqual(oldItem.getIdentifier(), newItem.getIdentifier());
    }

    @Override
    public boolean areContentsTheSame(StickerPack oldItem, StickerPack newItem) {
        // Contents are judged by identifier alone, so a pack whose name changes while its
        // identifier stays the same is not rebound after a diff.
        return Intrinsics.areEqual(oldItem.getIdentifier(), newItem.getIdentifier());
    }
}
