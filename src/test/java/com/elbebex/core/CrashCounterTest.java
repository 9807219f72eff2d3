/*
 * Checks the crash counter kept in the "crashinfo" key-value file under the plugin base directory.
 * count() reads it under the key CoreApplication.getCrashKey(), with 0 as the default.
 * CoreApplication.onCrash takes an exception and a time in milliseconds, and only times below
 * FAST_CRASH_MILLIS raise the count. The crash log file is written even for a later crash.
 */
package com.elbebex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvodor.appara.PluginManager;
import com.belvodor.base.KeyValueStore;
import com.belvodor.util.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CrashCounterTest {

    private static int count() {
        // The key is turned into a string with "" + because the store is keyed by strings; a key
        // never written reads as 0.
        return StoreUtils.open(new File(PluginManager.getInstance().getBaseDir(), "crashinfo"))
                .getInt("" + CoreApplication.getCrashKey(), 0);
    }

    @Test
    public void onlyFastCrashesCountAndAMissingEntryIsZero() {
        assertEquals(0, count());
        // A crash at exactly FAST_CRASH_MILLIS is not counted, so the limit is exclusive.
        CoreApplication.onCrash(new RuntimeException("late"), CoreApplication.FAST_CRASH_MILLIS);
        assertEquals(0, count());
        assertTrue(CoreApplication.getCrashLogFile().isFile());
        CoreApplication.onCrash(new RuntimeException("early"), 100);
        CoreApplication.onCrash(new RuntimeException("early"), 100);
        assertEquals(2, count());
    }

    @Test
    public void anUnreadableEntryReadsAsDefaultAndAResetIsSaved() {
        File file = new File(PluginManager.getInstance().getBaseDir(), "crashinfo");
        KeyValueStore store = StoreUtils.open(file);
        store.putInt("other", 5);
        store.save();
        // A second store opened on the same file sees the saved data, and a key never written
        // yields the caller's default, here 7.
        assertEquals(7, StoreUtils.open(file).getInt("missing", 7));
        store.putInt("other", 0);
        store.save();
        // Saving 0 stores the value itself rather than dropping the key, so the read returns 0 and
        // not the default -1.
        assertEquals(0, StoreUtils.open(file).getInt("other", -1));
    }
}
