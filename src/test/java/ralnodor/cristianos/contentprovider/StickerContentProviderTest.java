/*
 * Exercises the sticker content provider through the application's ContentResolver under
 * Robolectric, so every call goes through the authority the app registers rather than a direct
 * instance. Each test builds a content URI with uri(), then queries, opens or types it and
 * compares the answer with fixed values for the two bundled packs. row() flattens the cursor's
 * current row into strings, and bytes() drains a stream so that served files can be compared byte
 * for byte with the packaged assets.
 */
package ralnodor.cristianos.contentprovider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Queries the provider through the ContentResolver, as WhatsApp does.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerContentProviderTest {
    /**
     * Must match the authority the provider is registered under; uri() and the expected MIME types
     * in mimeTypes() are both built from it.
     */
    private static final String AUTHORITY = "ralnodor.cristianos.stickercontentprovider";

    /**
     * Taken from the Robolectric application when the test instance is built; JUnit builds one
     * instance per test method, so each test gets the resolver of its own fresh application.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void metadataListsEveryPackWithItsColumns() {
        // Null projection, selection and sort order leave the columns and row order to the
        // provider, and the test checks both.
        try (Cursor cursor = resolver.query(uri("metadata"), null, null, null, null)) {
            // Column order matters: row() reads by index, so the expected values below line up
            // with this list.
            assertEquals(Arrays.asList("sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
                    "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
                    "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
                    "sticker_pack_license_agreement_website"), Arrays.asList(cursor.getColumnNames()));
            // Two packs in the bundled data; the first row is checked in full and the second only
            // by its name column.
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            // Unset links and contacts come back as empty strings, not nulls, since row() returns
            // the getString results unchanged.
            assertEquals(Arrays.asList("1", "Fe", "Ralnodor", "tray.png",
                    "https://play.google.com/store/apps/details?id=ralnodor.cristianos", "", "", "", "", ""), row(cursor));
            cursor.moveToNext();
            assertEquals("Esperanza", cursor.getString(1));
        }
    }

    @Test
    public void metadataOfOnePack() {
        // A trailing identifier narrows the metadata to the single pack with that identifier.
        try (Cursor cursor = resolver.query(uri("metadata/2"), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("2", cursor.getString(0));
            assertEquals("Esperanza", cursor.getString(1));
        }
        // An identifier with no pack gives an empty cursor rather than an exception or null.
        try (Cursor cursor = resolver.query(uri("metadata/9"), null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void stickersOfAPackWithTheirEmojis() {
        try (Cursor cursor = resolver.query(uri("stickers/1"), null, null, null, null)) {
            assertEquals(Arrays.asList("sticker_file_name", "sticker_emoji"), Arrays.asList(cursor.getColumnNames()));
            // Pack 1 holds three stickers, and each sticker's emojis arrive as one comma-joined
            // string.
            assertEquals(3, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(Arrays.asList("01_sol.webp", "☀️,😊"), row(cursor));
            // The last row is the third file, so the rows follow the file numbering.
            cursor.moveToLast();
            assertEquals(Arrays.asList("03_monte.webp", "⛰️,🙏"), row(cursor));
        }
    }

    @Test
    public void stickerAndTrayFilesAreTheAssets() throws IOException {
        // One sticker of pack 1 and the tray icon of pack 2; the path after stickers_asset is the
        // same relative path the file has in the app's assets.
        for (String path : new String[]{"1/02_cruz.webp", "2/tray.png"}) {
            try (InputStream served = resolver.openInputStream(uri("stickers_asset/" + path));
                 InputStream asset = RuntimeEnvironment.getApplication().getAssets().open(path)) {
                assertArrayEquals(bytes(asset), bytes(served));
            }
        }
        // A file name the pack does not contain must fail with FileNotFoundException from
        // openInputStream.
        assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(uri("stickers_asset/1/01_corazon.webp")));
    }

    @Test
    public void mimeTypes() {
        // Lists get the dir type and a single pack gets the item type, both ending in vnd. plus
        // the authority and the table, e.g. vnd.android.cursor.item/vnd.<authority>.metadata for
        // metadata/1.
        assertEquals("vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata", resolver.getType(uri("metadata")));
        assertEquals("vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata", resolver.getType(uri("metadata/1")));
        assertEquals("vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers", resolver.getType(uri("stickers/1")));
        // Asset URIs are typed by their file extension: .webp gives image/webp and .png gives
        // image/png.
        assertEquals("image/webp", resolver.getType(uri("stickers_asset/1/01_sol.webp")));
        assertEquals("image/png", resolver.getType(uri("stickers_asset/1/tray.png")));
    }

    @Test
    public void unknownUriIsRefused() {
        // A path the provider does not know is refused with IllegalArgumentException, not answered
        // with an empty cursor.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(uri("packs"), null, null, null, null));
    }

    private static Uri uri(String path) {
        return Uri.parse("content://" + AUTHORITY + "/" + path);
    }

    /**
     * Reads every column of the current row as a string; the cursor must already be positioned on
     * a row.
     */
    private static java.util.List<String> row(Cursor cursor) {
        String[] values = new String[cursor.getColumnCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = cursor.getString(i);
        }
        return Arrays.asList(values);
    }

    /**
     * Drains the stream in 4096-byte chunks into one array; the loop ends when read returns -1 at
     * end of stream, and the caller closes the stream.
     */
    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
