/*
 * Checks that AppModule throws IllegalStateException when the authority, here the package name
 * with a prefix, falls outside the package name.
 */
package ralnodor.cristianos.di;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AppModuleTest {
    @Test
    public void refusesAnAuthorityOutsideThePackageName() {
        assertThrows(IllegalStateException.class,
                () -> new AppModule().provideContentProvider("stickers.ralnodor.cristianos", "ralnodor.cristianos", null));
    }
}
