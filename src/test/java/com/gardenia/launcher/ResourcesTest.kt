/*
 * Runs with a plain Application, so only resources load and no app start code runs. It checks that
 * a string, a string array and a plural resolve through their R ids to the expected entry names
 * and non-empty values.
 */
package com.gardenia.launcher

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resources built by aapt answer to the first commit's R ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val res get() = RuntimeEnvironment.getApplication().resources

    @Test
    fun stringsArraysAndPluralsLoadThroughTheFirstCommitsIds() {
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name))
        assertTrue(res.getString(R.string.app_name).isNotBlank())
        assertTrue(res.getStringArray(R.array.tidbits_general).isNotEmpty())
        assertEquals("notif_pending", res.getResourceEntryName(R.plurals.notif_pending))
        // Quantity 2 with format argument 2 must put the number into the selected plural form.
        assertTrue(res.getQuantityString(R.plurals.notif_pending, 2, 2).contains("2"))
    }
}
