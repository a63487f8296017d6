/*
 * Holds the pack list and the latest add-pack target as LiveData for MainActivity. Constructing it
 * starts the background load through FlowContext. addStickerPack turns a pack into an add intent,
 * aimed either at one app or at a chooser.
 */
package ralnodor.cristianos.ui.activity.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ralnodor.cristianos.contentprovider.model.StickerPack
import ralnodor.cristianos.provider.FlowContext
import ralnodor.cristianos.provider.PresenterDependency
import ralnodor.cristianos.provider.StickerFileSource
import ralnodor.cristianos.ui.activity.ShareTarget

class ActivityPresenter(
    private val presenterDependency: PresenterDependency,
    private val stickerFileSource: StickerFileSource,
    private val flowContext: FlowContext
) {

    /**
     * Filled with postValue from the io dispatcher, so observers receive nothing until the load
     * finishes.
     */
    private val stickerPacks = MutableLiveData<List<StickerPack>>()
    private val shareTarget = MutableLiveData<ShareTarget>()

    init {
        // Loaded once, in the background.
        flowContext.launch { stickerPacks.postValue(presenterDependency.loadStickerPacks()) }
    }

    fun getStickerPacks(): LiveData<List<StickerPack>> = stickerPacks

    fun getShareTarget(): LiveData<ShareTarget> = shareTarget

    /**
     * Sets shareTarget with setValue, so it must be called on the main thread, where it also
     * probes the installed packages.
     */
    fun addStickerPack(stickerPack: StickerPack) {
        val intent = stickerFileSource.createAddIntent(stickerPack)
        val installed = flowContext.stickerResources.getInstalledWhatsAppPackages()
        // With exactly one WhatsApp app the intent goes straight to it; otherwise the user picks.
        shareTarget.value = if (installed.size == 1) {
            ShareTarget.Specific(intent.setPackage(installed[0]))
        } else {
            ShareTarget.Chooser(intent)
        }
    }
}
