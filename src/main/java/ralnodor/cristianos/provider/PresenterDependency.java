/*
 * Combines StickerSource's list with StickerResources so that each StickerPack reports its added
 * state before the presenter posts the list.
 */
package ralnodor.cristianos.provider;

import java.util.List;

import ralnodor.cristianos.contentprovider.model.StickerPack;

/**
 * Loads the pack list with each pack's whitelisted flag set.
 */
public final class PresenterDependency {
    private final StickerSource stickerSource;
    private final StickerResources stickerResources;

    public PresenterDependency(StickerSource stickerSource, StickerResources stickerResources) {
        this.stickerSource = stickerSource;
        this.stickerResources = stickerResources;
    }

    public List<StickerPack> loadStickerPacks() {
        // The packs are changed in place and the same list object is returned to the caller.
        List<StickerPack> stickerPacks = stickerSource.getStickerPacks();
        for (StickerPack stickerPack : stickerPacks) {
            // Each entry, including the FEEDBACK entry that StickerSource appends, costs one
            // package check per known app and one provider query per installed app. The loop runs
            // on the caller's thread, which is the io dispatcher when ActivityPresenter calls it
            // through FlowContext.
            stickerPack.setWhitelisted(stickerResources.isWhitelisted(stickerPack.getIdentifier()));
        }
        return stickerPacks;
    }
}
