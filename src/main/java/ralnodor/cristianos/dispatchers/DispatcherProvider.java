package ralnodor.cristianos.dispatchers;

import kotlinx.coroutines.p;

/**
 * Gives callers the io dispatcher. Each implementation decides which dispatcher that is.
 */
public interface DispatcherProvider {

    public p getIoDispatcher();
}
