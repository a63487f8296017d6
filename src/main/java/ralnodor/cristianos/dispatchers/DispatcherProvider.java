/*
 * Supplies the coroutine dispatcher that callers read through getIoDispatcher.
 */
package ralnodor.cristianos.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {

    public CoroutineDispatcher getIoDispatcher();
}
