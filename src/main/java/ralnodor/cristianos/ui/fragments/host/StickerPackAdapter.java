/*
 * Shows sticker packs in a RecyclerView, one card per pack. Lists given to the ListAdapter are
 * matched by StickerPackDiffCallback. onCreateViewHolder inflates a card, and onBindViewHolder
 * passes the pack at a position to the holder's bind. bind gives the card one of two looks. The
 * entry whose identifier is "FEEDBACK" shows only the feedback image at wrapped height. Every
 * other pack shows its name, its tray image loaded from app assets with Glide, and a 100 dp card
 * that reports taps to the StickerPackCallback.
 */
package ralnodor.cristianos.ui.fragments.host;

import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ralnodor.cristianos.R;
import ralnodor.cristianos.ViewIds;
import ralnodor.cristianos.contentprovider.model.StickerPack;

public final class StickerPackAdapter extends ListAdapter<StickerPack, StickerPackAdapter.StickerPackViewHolder> {

    /**
     * Receives taps on pack cards and is shared by every holder this adapter binds.
     */
    private final StickerPackCallback callback;

    public StickerPackAdapter(StickerPackCallback callback) {
        // Lets ListAdapter compare a newly submitted list with the current one and rebind only the
        // rows it finds changed.
        super(new StickerPackDiffCallback());
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(StickerPackViewHolder holder, int position) {
        StickerPack stickerPack = getItem(position);
        holder.bind(position, stickerPack, callback);
    }

    @Override
    public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false attaches nothing here; the RecyclerView adds the card itself, while the
        // parent still supplies its layout params.
        View itemView = inflater.inflate(R.layout.cardview_group, parent, false);
        return new StickerPackViewHolder(itemView);
    }

    public static final class StickerPackViewHolder extends RecyclerView.ViewHolder {

        public StickerPackViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Holders are recycled, so both branches set every listener, visibility and height: a card
         * last bound as feedback must be fully reset when reused for a pack, and the reverse.
         * areEqual is null-safe, so a pack with a null identifier takes the pack branch. Returns
         * Unit.INSTANCE for feedback and Glide's target for packs; onBindViewHolder ignores the
         * value.
         */
        public final Object bind(final int position, StickerPack stickerPack,
                                 final StickerPackCallback callback) {
            // The feedback entry shows only the feedback image and ignores clicks.
            if (Intrinsics.areEqual(stickerPack.getIdentifier(), "FEEDBACK")) {
                // The shared no-op listener replaces any handler left from an earlier pack binding
                // on this recycled card.
                View itemView = this.itemView;
                ((CardView) itemView.findViewById(ViewIds.btnGroup)).setOnClickListener(
                        NoOpClickListener.INSTANCE);
                View itemView1 = this.itemView;
                ImageView imgAdded = (ImageView) itemView1.findViewById(ViewIds.imgAdded);
                imgAdded.setVisibility(View.GONE);
                View itemView2 = this.itemView;
                ImageView imgStickerPack = (ImageView) itemView2.findViewById(
                        ViewIds.img_sticker_pack);
                imgStickerPack.setVisibility(View.GONE);
                View itemView3 = this.itemView;
                TextView txtStickerPack = (TextView) itemView3.findViewById(
                        ViewIds.txt_sticker_pack);
                txtStickerPack.setVisibility(View.GONE);
                View itemView4 = this.itemView;
                ImageView myFeedback = (ImageView) itemView4.findViewById(ViewIds.myfeedback);
                myFeedback.setVisibility(View.VISIBLE);
                View itemView5 = this.itemView;
                FrameLayout btnGroup = (CardView) itemView5.findViewById(ViewIds.btnGroup);
                ViewGroup.LayoutParams layoutParams = btnGroup.getLayoutParams();
                // WRAP_CONTENT lets the card fit the feedback image instead of keeping the fixed
                // pack height from an earlier bind.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                View itemView6 = this.itemView;
                FrameLayout btnGroup2 = (CardView) itemView6.findViewById(ViewIds.btnGroup);
                // The params are set again because changing the height on the existing object does
                // not by itself request a new layout.
                btnGroup2.setLayoutParams(layoutParams);
                return Unit.INSTANCE;
            } else {
                // The position is read at tap time, not taken from the bound position, so taps
                // after items move report the current index. A holder with no adapter position
                // passes RecyclerView.NO_POSITION (-1).
                View itemView1 = this.itemView;
                ((CardView) itemView1.findViewById(ViewIds.btnGroup)).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                callback.onItemClick(getBindingAdapterPosition());
                            }
                        });
                View itemView2 = this.itemView;
                ImageView imgAdded = (ImageView) itemView2.findViewById(ViewIds.imgAdded);
                imgAdded.setVisibility(View.VISIBLE);
                View itemView3 = this.itemView;
                ImageView imgStickerPack = (ImageView) itemView3.findViewById(
                        ViewIds.img_sticker_pack);
                imgStickerPack.setVisibility(View.VISIBLE);
                View itemView4 = this.itemView;
                TextView txtStickerPack = (TextView) itemView4.findViewById(
                        ViewIds.txt_sticker_pack);
                txtStickerPack.setVisibility(View.VISIBLE);
                View itemView5 = this.itemView;
                ImageView myFeedback = (ImageView) itemView5.findViewById(ViewIds.myfeedback);
                myFeedback.setVisibility(View.GONE);
                View itemView6 = this.itemView;
                FrameLayout btnGroup = (CardView) itemView6.findViewById(ViewIds.btnGroup);
                ViewGroup.LayoutParams layoutParams = btnGroup.getLayoutParams();
                Resources resources = itemView.getResources();
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the card is 100 dp tall. At display
                // density 2.0 that is 200 pixels, and the cast drops any fraction.
                layoutParams.height =
                        (int) TypedValue.applyDimension(1, 100.0f, resources.getDisplayMetrics());
                View itemView7 = this.itemView;
                FrameLayout btnGroup2 = (CardView) itemView7.findViewById(ViewIds.btnGroup);
                btnGroup2.setLayoutParams(layoutParams);
                View itemView8 = this.itemView;
                TextView txtStickerPack2 = (TextView) itemView8.findViewById(
                        ViewIds.txt_sticker_pack);
                txtStickerPack2.setText(stickerPack.getName());
                Uri uri = Uri.parse("file:///android_asset/" + stickerPack.getIdentifier() + "/" +
                        stickerPack.getTrayImageFile());
                View itemView9 = this.itemView;
                // Glide loads the tray image asynchronously, shows the check drawable while
                // loading and the error drawable if loading fails.
                return Glide.with(itemView9.getContext()).load(
                        uri).placeholder(R.drawable.ic_check_white_48dp).error(
                        R.drawable.ic_error_outline_white_48dp).into(
                        (ImageView) this.itemView.findViewById(
                        ViewIds.img_sticker_pack));
            }
        }
    }

    /**
     * Receives the current position of a tapped pack card. It is never called for the feedback
     * entry.
     */
    public interface StickerPackCallback {
        void onItemClick(int position);
    }
}
