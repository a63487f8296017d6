package ralnodor.cristianos.dispatchers;

import i.x.d.e_2;
import i.x.d.h_2;

import kotlinx.coroutines.h0;
import kotlinx.coroutines.p;

/**
 * Only the io dispatcher is stored. The other three arguments are passed to h_2.b and then
 * dropped.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    private final p ioDispatcher;


    public DefaultDispatcherProvider(p ui, p defaultDispatcher,
                                     p io, p unconfined) {
        h_2.b(ui, "ui");
        h_2.b(defaultDispatcher, "default");
        h_2.b(io, "io");
        h_2.b(unconfined, "unconfined");
        this.ioDispatcher = io;
    }

    // Each set bit in the mask replaces the matching argument with its default dispatcher.
    public DefaultDispatcherProvider(p ui, p defaultDispatcher,
                                     p io, p unconfined, int mask, e_2 marker) {
        // Example: mask 4 replaces io with h0.b(), so getIoDispatcher returns that value. Mask 0
        // keeps all four arguments as given.
        this((mask & 1) != 0 ? h0.c() : ui,
                (mask & 2) != 0 ? h0.a() : defaultDispatcher,
                (mask & 4) != 0 ? h0.b() : io,
                (mask & 8) != 0 ? h0.d() : unconfined
        );
    }

    @Override
    public p getIoDispatcher() {
        return ioDispatcher;
    }
}
