package ralnodor.cristianos.dispatchers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the io dispatcher is stored. The other three arguments are only null-checked and then
 * dropped.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    private final CoroutineDispatcher ioDispatcher;


    public DefaultDispatcherProvider(CoroutineDispatcher ui, CoroutineDispatcher defaultDispatcher,
                                     CoroutineDispatcher io, CoroutineDispatcher unconfined) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "default");
        Intrinsics.checkNotNullParameter(io, "io");
        Intrinsics.checkNotNullParameter(unconfined, "unconfined");
        this.ioDispatcher = io;
    }

    // Each set bit in the mask replaces the matching argument with its default dispatcher.
    public DefaultDispatcherProvider(CoroutineDispatcher ui, CoroutineDispatcher defaultDispatcher,
                                     CoroutineDispatcher io, CoroutineDispatcher unconfined, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 replaces io with Dispatchers.getIO(), which getIoDispatcher returns. Mask 0
        // keeps all four arguments as given.
        this((mask & 1) != 0 ? Dispatchers.getMain() : ui,
                (mask & 2) != 0 ? Dispatchers.getDefault() : defaultDispatcher,
                (mask & 4) != 0 ? Dispatchers.getIO() : io,
                (mask & 8) != 0 ? Dispatchers.getUnconfined() : unconfined
        );
    }

    @Override
    public CoroutineDispatcher getIoDispatcher() {
        return ioDispatcher;
    }
}
