/*
 * Shares the pack list and the selected index between MainActivity and the fragments that obtain
 * this model through activityViewModels.
 */
package ralnodor.cristianos.ui.activity.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import ralnodor.cristianos.contentprovider.model.StickerPack;

/**
 * Activity-scoped: the pack list that both screens read, and the pack selected on the list.
 */
public final class MainViewModel extends ViewModel {
    private final MutableLiveData<List<StickerPack>> stickerPacks = new MutableLiveData<>();
    /**
     * Starts at 0, and nothing here checks it against the list size.
     */
    private int selectedPosition;

    public LiveData<List<StickerPack>> getStickerPacks() {
        return stickerPacks;
    }

    public void setStickerPacks(List<StickerPack> stickerPacks) {
        this.stickerPacks.setValue(stickerPacks);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public StickerPack getSelectedPack() {
        // Throws NullPointerException before the first setStickerPacks call and
        // IndexOutOfBoundsException when the position is past the end of the list.
        return stickerPacks.getValue().get(selectedPosition);
    }
}
