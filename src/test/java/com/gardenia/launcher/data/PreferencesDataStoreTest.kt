/*
 * Checks that PreferencesDataStore reports its defaults before any write, that each setter's value
 * comes back through the matching flow, including from a second instance on the same application,
 * and that custom tasks are normalised, de-duplicated and removable.
 */
package com.gardenia.launcher.data

import android.app.Application
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.domain.model.HomeScreenMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesDataStoreTest {
    private val prefs = PreferencesDataStore(RuntimeEnvironment.getApplication())

    @Test
    fun settingsReadBackThroughTheirFlowsWithDefaultsWhenUnset() = runBlocking {
        // These reads must come before the setters below, because they only show defaults while
        // the keys are still unset.
        assertEquals(HomeScreenMode.CLOCK_AND_TIDBIT, prefs.homeScreenMode.first())
        assertEquals(true, prefs.builtinAdultListEnabled.first())
        prefs.setHomeScreenMode(HomeScreenMode.SEARCH_ONLY)
        prefs.setBuiltinAdultListEnabled(false)
        prefs.setSuppressedCounts(mapOf("a.b" to 3))
        // a second instance on the same file shares the store
        val again = PreferencesDataStore(RuntimeEnvironment.getApplication())
        assertEquals(HomeScreenMode.SEARCH_ONLY, again.homeScreenMode.first())
        assertEquals(false, again.builtinAdultListEnabled.first())
        assertEquals(mapOf("a.b" to 3), again.suppressedCounts.first())
        prefs.setSwipeLeftPackage("x.y")
        // Setting a value and then null checks that null clears the stored package rather than
        // leaving x.y behind.
        prefs.setSwipeLeftPackage(null)
        assertNull(prefs.swipeLeftPackage.first())
    }

    @Test
    fun customTasksAreTrimmedDeduplicatedAndRemovable() = runBlocking {
        // The newline and outer spaces collapse to walk outside, so the second add is a duplicate
        // and the whitespace-only add is dropped.
        prefs.addCustomTask("  walk\noutside ")
        prefs.addCustomTask("walk outside")
        prefs.addCustomTask("   ")
        prefs.addCustomTask("read")
        // Entries keep insertion order, so walk outside comes before read.
        assertEquals(listOf("walk outside", "read"), prefs.customTasks.first())
        prefs.removeCustomTask("walk outside")
        assertEquals(listOf("read"), prefs.customTasks.first())
    }
}
