/*
 * Rebuilds StickerPack objects by querying the app's own content provider through a
 * ContentResolver, at URIs that StickerUris builds. getStickerPacks walks the metadata cursor and,
 * for each row, calls getStickers with that pack's identifier, so n packs cost one metadata query
 * plus n sticker queries. Columns are found by the StickerContentProvider constant names through
 * the string helper.
 */
package ralnodor.cristianos.provider;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ralnodor.cristianos.contentprovider.StickerContentProvider;
import ralnodor.cristianos.contentprovider.model.StickerData;
import ralnodor.cristianos.contentprovider.model.StickerPack;

/**
 * Reads the packs back through the app's own content provider: the metadata, then each pack's
 * stickers.
 */
public final class StickerDataSource {
    private final ContentResolver contentResolver;
    private final StickerUris stickerUris;

    public StickerDataSource(ContentResolver contentResolver, StickerUris stickerUris) {
        this.contentResolver = contentResolver;
        this.stickerUris = stickerUris;
    }

    public List<StickerPack> getStickerPacks() {
        List<StickerPack> stickerPacks = new ArrayList<>();
        // try-with-resources closes each cursor even when a column lookup throws partway through.
        try (Cursor cursor = contentResolver.query(stickerUris.metadataUri(), null, null, null, null)) {
            while (cursor.moveToNext()) {
                // The whitelisted flag starts false here; PresenterDependency sets the real value
                // after loading.
                StickerPack stickerPack = new StickerPack(string(cursor, StickerContentProvider.STICKER_PACK_IDENTIFIER),
                        string(cursor, StickerContentProvider.STICKER_PACK_NAME),
                        string(cursor, StickerContentProvider.STICKER_PACK_PUBLISHER),
                        string(cursor, StickerContentProvider.STICKER_PACK_ICON),
                        string(cursor, StickerContentProvider.PUBLISHER_EMAIL),
                        string(cursor, StickerContentProvider.PUBLISHER_WEBSITE),
                        string(cursor, StickerContentProvider.PRIVACY_POLICY_WEBSITE),
                        string(cursor, StickerContentProvider.LICENSE_AGREEMENT_WEBSITE),
                        string(cursor, StickerContentProvider.IOS_APP_DOWNLOAD_LINK), null,
                        string(cursor, StickerContentProvider.ANDROID_APP_DOWNLOAD_LINK), false);
                // The stickers come from a second query keyed by this row's identifier, made while
                // the metadata cursor is still open.
                stickerPack.setStickers(getStickers(stickerPack.getIdentifier()));
                stickerPacks.add(stickerPack);
            }
        }
        return stickerPacks;
    }

    private List<StickerData> getStickers(String identifier) {
        List<StickerData> stickers = new ArrayList<>();
        try (Cursor cursor = contentResolver.query(stickerUris.stickerUri(identifier), null, null, null, null)) {
            while (cursor.moveToNext()) {
                stickers.add(new StickerData(string(cursor, StickerContentProvider.STICKER_FILE_NAME),
                        Arrays.asList(string(cursor, StickerContentProvider.STICKER_FILE_EMOJI).split(",")), 0L));
            }
        }
        return stickers;
    }

    private static String string(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks the column,
        // instead of returning -1.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
