/*
 * Shows a list of stickers in a RecyclerView, with each row loading its image from the app's
 * bundled assets. The adapter keeps the pack's asset folder and hands it, with each item, to the
 * view holder when the row is bound. ListAdapter uses StickerDiffCallback to work out which rows
 * change when a new list is submitted.
 */
package ralnodor.cristianos.ui.fragments.details;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import ralnodor.cristianos.R;
import ralnodor.cristianos.ViewIds;
import ralnodor.cristianos.contentprovider.model.StickerData;

public final class StickerAdapter extends ListAdapter<StickerData, StickerAdapter.StickerViewHolder> {

    private final String assetFolder;

    public StickerAdapter(final String assetFolder) {
        // ListAdapter runs the diff on a background thread and compares items by image file name.
        super(new StickerDiffCallback());
        this.assetFolder = assetFolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
        holder.bindSticker(getItem(position), assetFolder);
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_details, parent, false));
    }

    public static final class StickerViewHolder extends RecyclerView.ViewHolder {

        public StickerViewHolder(View itemView) {
            super(itemView);
        }

        public ViewTarget<ImageView, Drawable> bindSticker(final StickerData sticker, final String folder) {
            // Sticker images are bundled in the app's assets, under the pack's folder.
            final Uri uri = Uri.parse("file:///android_asset/" + folder + "/" + sticker.getImageFileName());
            // The returned Glide target shows the placeholder while loading and the error icon if
            // the asset cannot be read.
            return Glide.with(itemView.getContext())
                    .load(uri)
                    .fitCenter()
                    .placeholder(R.drawable.ic_check_white_48dp)
                    .error(R.drawable.ic_error_outline_white_48dp)
                    .into((ImageView) itemView.findViewById(ViewIds.imageView_sticker));
        }
    }

}
