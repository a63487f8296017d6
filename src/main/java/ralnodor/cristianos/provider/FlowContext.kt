package ralnodor.cristianos.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ralnodor.cristianos.dispatchers.DispatcherProvider

class FlowContext(private val dispatcherProvider: DispatcherProvider, val stickerResources: StickerResources) {

    /**
     * Runs the work on the io dispatcher; the caller posts its results back.
     */
    fun launch(work: () -> Unit) {
        CoroutineScope(dispatcherProvider.getIoDispatcher()).launch { work() }
    }
}
