/*
 * Parses the contents.json asset into StickerPack objects on the first request and keeps the list
 * in a field for the life of the instance. getStickerPacks does this lazy load under the instance
 * lock, so concurrent first calls parse the file once. getStickerPack scans the cached list by
 * identifier. readStickerPacks maps the sticker_packs array, each pack's stickers array and each
 * sticker's emojis array into model objects.
 */
package ralnodor.cristianos.provider;

import android.content.res.AssetManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.TextStreamsKt;
import ralnodor.cristianos.contentprovider.model.StickerData;
import ralnodor.cristianos.contentprovider.model.StickerPack;

/**
 * Reads contents.json from the assets on first use and keeps its packs. The file's top-level store
 * links are set on every pack.
 */
public final class StickerRepository {
    private List<StickerPack> stickerPacks;

    public synchronized List<StickerPack> getStickerPacks(AssetManager assetManager) {
        // If readStickerPacks throws, the field stays null, so the next call reads the file again.
        if (stickerPacks == null) {
            stickerPacks = readStickerPacks(assetManager);
        }
        // Every caller receives the same mutable list, so a change one caller makes is seen by all
        // of them.
        return stickerPacks;
    }

    /**
     * Returns null when no pack has this identifier.
     */
    public StickerPack getStickerPack(AssetManager assetManager, String identifier) {
        for (StickerPack stickerPack : getStickerPacks(assetManager)) {
            // The comparison is exact and case-sensitive; a null identifier matches nothing, so
            // the method returns null.
            if (stickerPack.getIdentifier().equals(identifier)) {
                return stickerPack;
            }
        }
        return null;
    }

    private static List<StickerPack> readStickerPacks(AssetManager assetManager) {
        try (InputStream inputStream = assetManager.open("contents.json")) {
            // Reads the whole asset as UTF-8 text before parsing it.
            JSONObject contents = new JSONObject(TextStreamsKt.readText(new InputStreamReader(inputStream, "UTF-8")));
            JSONArray packArray = contents.getJSONArray("sticker_packs");
            List<StickerPack> stickerPacks = new ArrayList<>();
            for (int i = 0; i < packArray.length(); i++) {
                JSONObject pack = packArray.getJSONObject(i);
                // getJSONArray and getString throw JSONException when a key is missing, so
                // identifier, name, publisher, tray_image_file, stickers, image_file and emojis
                // are required; the optString fields fall back to an empty string.
                JSONArray stickerArray = pack.getJSONArray("stickers");
                List<StickerData> stickers = new ArrayList<>();
                for (int j = 0; j < stickerArray.length(); j++) {
                    JSONObject sticker = stickerArray.getJSONObject(j);
                    JSONArray emojiArray = sticker.getJSONArray("emojis");
                    List<String> emojis = new ArrayList<>();
                    for (int k = 0; k < emojiArray.length(); k++) {
                        emojis.add(emojiArray.getString(k));
                    }
                    stickers.add(new StickerData(sticker.getString("image_file"), emojis, 0L));
                }
                StickerPack stickerPack = new StickerPack(pack.getString("identifier"), pack.getString("name"),
                        pack.getString("publisher"), pack.getString("tray_image_file"), pack.optString("publisher_email"),
                        pack.optString("publisher_website"), pack.optString("privacy_policy_website"),
                        pack.optString("license_agreement_website"), null, stickers, null, false);
                stickerPack.setAndroidPlayStoreLink(contents.optString("android_play_store_link"));
                stickerPack.setIosAppStoreLink(contents.optString("ios_app_store_link"));
                stickerPacks.add(stickerPack);
            }
            return stickerPacks;
        } catch (IOException | JSONException e) {
            // I/O and parse failures both surface as an unchecked IllegalStateException, which
            // escapes getStickerPacks and, through it, the content provider's calls.
            throw new IllegalStateException("contents.json could not be read", e);
        }
    }
}
