/*
 * Holds view ids as static int constants assigned from R.id, so the fragments' findViewById calls,
 * such as those in DetailsFragment, can refer to them through one class. The private constructor
 * keeps the class from being instantiated.
 */
package ralnodor.cristianos;

/**
 * The view ids the code looks up, each equal to its R.id.
 */
public final class ViewIds {
    public static final int recyclerView = R.id.recyclerView;
    public static final int btnRate = R.id.btnRate;
    public static final int btnGroup = R.id.btnGroup;
    public static final int imgAdded = R.id.imgAdded;
    public static final int img_sticker_pack = R.id.img_sticker_pack;
    public static final int txt_sticker_pack = R.id.txt_sticker_pack;
    public static final int myfeedback = R.id.myfeedback;
    public static final int imageView_sticker = R.id.imageView_sticker;
    public static final int txt_pack_name = R.id.txt_pack_name;
    public static final int btnAdd = R.id.btnAdd;
    public static final int recyclerView_stickers = R.id.recyclerView_stickers;

    private ViewIds() {
    }
}
