package ralnodor.cristianos.provider;

import android.content.Intent;

import ralnodor.cristianos.contentprovider.model.StickerPack;

/**
 * Builds the intent that asks WhatsApp to add a pack served under this app's authority.
 */
public final class StickerFileSource {
    private final String authority;

    public StickerFileSource(String authority) {
        this.authority = authority;
    }

    public Intent createAddIntent(StickerPack stickerPack) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickerPack.getIdentifier());
        intent.putExtra("sticker_pack_authority", authority);
        intent.putExtra("sticker_pack_name", stickerPack.getName());
        return intent;
    }
}
