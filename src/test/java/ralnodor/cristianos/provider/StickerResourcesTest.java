/*
 * Drives StickerResources against the Robolectric package manager and the fake whitelist provider
 * from MainActivityTest. install() adds app packages, and Robolectric.setupContentProvider
 * registers WhatsAppWhitelist under each app's whitelist authority. The tests then check which
 * WhatsApp packages are found and whether a pack counts as added.
 */
package ralnodor.cristianos.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralnodor.cristianos.contentprovider.ProviderDependencies;
import ralnodor.cristianos.ui.activity.MainActivityTest;

/**
 * The whitelist rule: a pack counts as added only when every installed WhatsApp app says so.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerResourcesTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Built per test on that test's fresh application, so packages and providers registered in one
     * test do not carry into the next.
     */
    private final StickerResources stickerResources = new StickerResources(
            new ProviderDependencies("ralnodor.cristianos.stickercontentprovider", application.getContentResolver()),
            application.getPackageManager());

    @Test
    public void notAddedWhenNoWhatsAppIsInstalled() {
        // The provider is registered but no package is installed, so there is no app to ask and
        // the answer is false.
        Robolectric.setupContentProvider(MainActivityTest.WhatsAppWhitelist.class, "com.whatsapp.provider.sticker_whitelist_check");

        assertTrue(stickerResources.getInstalledWhatsAppPackages().isEmpty());
        assertFalse(stickerResources.isWhitelisted("1"));
    }

    @Test
    public void notAddedUntilEveryInstalledWhatsAppHasIt() {
        MainActivityTest.install("com.whatsapp.w4b");
        MainActivityTest.install("com.whatsapp");
        Robolectric.setupContentProvider(MainActivityTest.WhatsAppWhitelist.class, "com.whatsapp.provider.sticker_whitelist_check");

        // Installed in the opposite order from the expected list, so the returned order does not
        // follow install order.
        assertEquals(Arrays.asList("com.whatsapp", "com.whatsapp.w4b"), stickerResources.getInstalledWhatsAppPackages());
        assertFalse("w4b has no answer", stickerResources.isWhitelisted("1"));

        // Registering the second app's authority too gives every installed app an answer;
        // WhatsAppWhitelist reports only pack 1, so pack 2 stays false.
        Robolectric.setupContentProvider(MainActivityTest.WhatsAppWhitelist.class, "com.whatsapp.w4b.provider.sticker_whitelist_check");
        assertTrue(stickerResources.isWhitelisted("1"));
        assertFalse(stickerResources.isWhitelisted("2"));
    }
}
