package ralnodor.cristianos.provider;

import java.util.List;

import ralnodor.cristianos.contentprovider.model.StickerPack;

/**
 * The list the pack screen shows: the data source's packs, then the feedback entry that
 * StickerPackAdapter draws as a feedback card.
 */
public final class StickerSource {
    private final StickerDataSource stickerDataSource;

    public StickerSource(StickerDataSource stickerDataSource) {
        this.stickerDataSource = stickerDataSource;
    }

    public List<StickerPack> getStickerPacks() {
        List<StickerPack> stickerPacks = stickerDataSource.getStickerPacks();
        stickerPacks.add(new StickerPack("FEEDBACK", null, null, null, null, null, null, null, null, null, null, false));
        return stickerPacks;
    }
}
