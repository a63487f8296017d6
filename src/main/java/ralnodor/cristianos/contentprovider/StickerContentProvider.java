/*
 * Answers URI requests under the provider authority using the contents.json data held by
 * StickerRepository. onCreate injects the fields and registers four path patterns. query turns
 * pack lists into MatrixCursor rows, getType maps each pattern to a MIME type, and openAssetFile
 * opens a tray or sticker image from the assets after checking that the file belongs to the named
 * pack. The column names are public because StickerDataSource reads these same cursors back by
 * these strings.
 */
package ralnodor.cristianos.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import dagger.android.AndroidInjection;
import ralnodor.cristianos.contentprovider.model.StickerData;
import ralnodor.cristianos.contentprovider.model.StickerPack;
import ralnodor.cristianos.dispatchers.DispatcherProvider;
import ralnodor.cristianos.provider.StickerRepository;

/**
 * Serves the packs of contents.json to WhatsApp under the paths that StickerUris builds.
 */
public final class StickerContentProvider extends ContentProvider {
    /**
     * Cursor column names shared with StickerDataSource, which finds each column by these exact
     * strings through getColumnIndexOrThrow.
     */
    public static final String STICKER_PACK_IDENTIFIER = "sticker_pack_identifier";
    public static final String STICKER_PACK_NAME = "sticker_pack_name";
    public static final String STICKER_PACK_PUBLISHER = "sticker_pack_publisher";
    public static final String STICKER_PACK_ICON = "sticker_pack_icon";
    public static final String ANDROID_APP_DOWNLOAD_LINK = "android_play_store_link";
    public static final String IOS_APP_DOWNLOAD_LINK = "ios_app_download_link";
    public static final String PUBLISHER_EMAIL = "sticker_pack_publisher_email";
    public static final String PUBLISHER_WEBSITE = "sticker_pack_publisher_website";
    public static final String PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website";
    public static final String LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website";
    public static final String STICKER_FILE_NAME = "sticker_file_name";
    public static final String STICKER_FILE_EMOJI = "sticker_emoji";

    /**
     * Match codes for the four patterns registered in onCreate; query, getType and openAssetFile
     * switch on them.
     */
    private static final int METADATA_CODE = 1;
    private static final int METADATA_CODE_FOR_SINGLE_PACK = 2;
    private static final int STICKERS_CODE = 3;
    private static final int STICKERS_ASSET_CODE = 4;

    UriMatcher uriMatcher;
    AssetManager assetManager;
    DispatcherProvider dispatcherProvider;
    ProviderDependencies providerDependencies;
    StickerRepository stickerRepository;

    @Override
    public boolean onCreate() {
        // Injection comes first: the lines below use providerDependencies and uriMatcher, which
        // this class never assigns itself.
        AndroidInjection.inject(this);
        String authority = providerDependencies.getProviderAuthority();
        uriMatcher.addURI(authority, "metadata", METADATA_CODE);
        uriMatcher.addURI(authority, "metadata/*", METADATA_CODE_FOR_SINGLE_PACK);
        uriMatcher.addURI(authority, "stickers/*", STICKERS_CODE);
        uriMatcher.addURI(authority, "stickers_asset/*/*", STICKERS_ASSET_CODE);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection, arguments and sort order are ignored; each matched URI returns
        // all of its columns in a fixed order.
        switch (uriMatcher.match(uri)) {
            case METADATA_CODE:
                // The repository reads contents.json on the first call and serves its cached list
                // after that.
                return packCursor(stickerRepository.getStickerPacks(assetManager));
            case METADATA_CODE_FOR_SINGLE_PACK:
                // An unknown identifier gives a cursor with the column headers and no rows, not an
                // error, because packsWithIdentifier returns an empty list.
                return packCursor(packsWithIdentifier(uri.getLastPathSegment()));
            case STICKERS_CODE:
                MatrixCursor cursor = new MatrixCursor(new String[]{STICKER_FILE_NAME, STICKER_FILE_EMOJI});
                for (StickerPack stickerPack : packsWithIdentifier(uri.getLastPathSegment())) {
                    for (StickerData sticker : stickerPack.getStickers()) {
                        // A sticker's emojis are flattened into one comma-joined string, for
                        // example [😀, 🎉] becomes "😀,🎉"; StickerDataSource splits on the same
                        // comma.
                        cursor.addRow(new Object[]{sticker.getImageFileName(), TextUtils.join(",", sticker.getEmojis())});
                    }
                }
                return cursor;
            default:
                // stickers_asset URIs also land here, since images are served only through
                // openAssetFile and never as cursors.
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /**
     * Wraps the repository's single-pack lookup as a list of zero or one pack, so query and
     * openAssetFile can loop over it without a null check.
     */
    private List<StickerPack> packsWithIdentifier(String identifier) {
        StickerPack stickerPack = stickerRepository.getStickerPack(assetManager, identifier);
        return stickerPack == null ? Collections.<StickerPack>emptyList() : Collections.singletonList(stickerPack);
    }

    /**
     * An empty list gives a cursor that has the columns but no rows.
     */
    private static Cursor packCursor(List<StickerPack> stickerPacks) {
        MatrixCursor cursor = new MatrixCursor(new String[]{STICKER_PACK_IDENTIFIER, STICKER_PACK_NAME, STICKER_PACK_PUBLISHER,
                STICKER_PACK_ICON, ANDROID_APP_DOWNLOAD_LINK, IOS_APP_DOWNLOAD_LINK, PUBLISHER_EMAIL, PUBLISHER_WEBSITE,
                PRIVACY_POLICY_WEBSITE, LICENSE_AGREEMENT_WEBSITE});
        for (StickerPack stickerPack : stickerPacks) {
            // MatrixCursor pairs values with columns by position, so the values in each row must
            // stay in the same order as the column array above.
            cursor.addRow(new Object[]{stickerPack.getIdentifier(), stickerPack.getName(), stickerPack.getPublisher(),
                    stickerPack.getTrayImageFile(), stickerPack.getAndroidPlayStoreLink(), stickerPack.getIosAppStoreLink(),
                    stickerPack.getPublisherEmail(), stickerPack.getPublisherWebsite(),
                    stickerPack.getPrivacyPolicyWebsite(), stickerPack.getLicenseAgreementWebsite()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The authority is read on every call and embedded in the vendor types, for example
        // vnd.android.cursor.dir/vnd.<authority>.metadata.
        String authority = providerDependencies.getProviderAuthority();
        switch (uriMatcher.match(uri)) {
            case METADATA_CODE:
                // The dir type is used for URIs that return many rows (all packs, a pack's
                // stickers) and the item type for the single-pack metadata URI.
                return "vnd.android.cursor.dir/vnd." + authority + ".metadata";
            case METADATA_CODE_FOR_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + authority + ".metadata";
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd." + authority + ".stickers";
            case STICKERS_ASSET_CODE:
                // The type is chosen from the file name alone: "tray.png" gives image/png, while
                // "01.webp" or any other ending gives image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /**
     * Opens the tray or a sticker of the pack that the URI names, from assets/<identifier>/.
     */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        // Only stickers_asset URIs can be opened; the other matched paths throw the same exception
        // as an unknown URI.
        if (uriMatcher.match(uri) != STICKERS_ASSET_CODE) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // For stickers_asset/pack1/01.webp the segments are [stickers_asset, pack1, 01.webp], so
        // index 1 is the pack identifier and the last segment is the file name.
        String identifier = uri.getPathSegments().get(1);
        String fileName = uri.getLastPathSegment();
        for (StickerPack stickerPack : packsWithIdentifier(identifier)) {
            // The name must be the pack's tray image or one of its stickers; any other name falls
            // through to the FileNotFoundException at the end.
            boolean found = fileName.equals(stickerPack.getTrayImageFile());
            for (StickerData sticker : stickerPack.getStickers()) {
                // |= keeps the flag true once any sticker has matched, even while the loop
                // continues through the rest.
                found |= fileName.equals(sticker.getImageFileName());
            }
            if (found) {
                try {
                    return assetManager.openFd(identifier + "/" + fileName);
                } catch (IOException e) {
                    throw new FileNotFoundException(e.getMessage());
                }
            }
        }
        // Reached when the identifier names no pack (empty list) or the file is not listed in that
        // pack.
        throw new FileNotFoundException("No file " + fileName + " in pack " + identifier);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only: insert, update and delete each throw.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
