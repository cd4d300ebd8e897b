/*
 * Given the foreground package, extractUrl gathers the active window's root and every window's
 * root, keeps those of that package, and searches each depth-first. It stops at the first node
 * whose view id is a listed address-bar id and whose text is non-blank. Both lists are fixed, so
 * an unlisted browser or a changed bar id yields null.
 */
package com.gardenia.launcher.util

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityNodeInfo
import javax.inject.Inject
import javax.inject.Singleton

/** Reads the address shown in a browser's URL bar from the accessibility node tree. */
@Singleton
class BrowserUrlExtractor @Inject constructor() {
    fun isBrowser(pkg: String): Boolean = pkg in BROWSERS

    /** The URL in [pkg]'s address bar, or null when [pkg] is no known browser or shows none. */
    fun extractUrl(service: AccessibilityService, pkg: String): String? {
        if (!isBrowser(pkg)) return null
        // The active root is searched first, so a URL found there wins over other windows of the
        // same package; windows without a root are skipped.
        val roots = listOfNotNull(service.rootInActiveWindow) + service.windows.mapNotNull { it.root }
        return roots.filter { it.packageName?.toString() == pkg }.firstNotNullOfOrNull { find(it) }
    }

    private fun find(node: AccessibilityNodeInfo): String? {
        // substringAfter returns the whole name when ":id/" is absent, so an id without a package
        // prefix is compared as is.
        val id = node.viewIdResourceName?.substringAfter(":id/")
        val text = node.text?.toString()?.trim()
        if (id != null && id in URL_BAR_IDS && !text.isNullOrEmpty()) return text
        // Children are searched in index order and the first hit returns; null children are
        // skipped.
        return (0 until node.childCount).firstNotNullOfOrNull { i -> node.getChild(i)?.let { find(it) } }
    }

    private companion object {
        val BROWSERS = setOf(
            "com.android.chrome", "com.chrome.beta", "com.chrome.dev", "org.chromium.chrome",
            "org.mozilla.firefox", "org.mozilla.firefox_beta", "org.mozilla.focus", "com.brave.browser",
            "com.microsoft.emmx", "com.sec.android.app.sbrowser", "com.opera.browser", "com.opera.mini.native",
            "com.duckduckgo.mobile.android", "com.vivaldi.browser", "com.kiwibrowser.browser",
        )
        val URL_BAR_IDS = setOf(
            "url_bar", "mozac_browser_toolbar_url_view", "location_bar_edit_text", "url_field",
            "omnibarTextInput", "url", "search_box_text",
        )
    }
}
