package ralnodor.cristianos.ui.fragments.host;

import androidx.recyclerview.widget.DiffUtil;

import i.x.d.h_2;

import ralnodor.cristianos.contentprovider.model.StickerPack;

/**
 * Contents count as the same when both packs carry the same identifier.
 */
public final class StickerPackDiffCallback extends DiffUtil.ItemCallback<StickerPack> {

    @Override
    public boolean areItemsTheSame(StickerPack oldItem, StickerPack newItem) {
        return oldItem.isWhitelisted() == newItem.isWhitelisted();
    }

    @Override
    public boolean areContentsTheSame(StickerPack oldItem, StickerPack newItem) {
        return h_2.a((Object) oldItem.getIdentifier(), (Object) newItem.getIdentifier());
    }
}
