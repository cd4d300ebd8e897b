/*
 * Finds every Compose root in the windows belonging to one activity, walks their unmerged
 * semantics trees, and turns each node into a label built from its text, editable text and content
 * description. Queries (texts, has) and actions (click, longClick, type) all re-read the tree
 * after idling the main looper. Each action idles again afterwards, so the next query sees the
 * recomposed screen.
 */
package com.gardenia.launcher

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Reads and drives the Compose content of a Robolectric activity through its semantics tree. */
class ComposeScreen(private val activity: Activity) {
    /**
     * Depth-first through the view hierarchy; a view that is itself a Compose root ends the
     * descent, and its content is reached through semantics instead.
     */
    private fun roots(view: View = activity.window.decorView): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        // Idling first runs pending recompositions, so the tree reflects the latest state.
        ShadowLooper.idleMainLooper()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        // This activity's windows in the order they were added: the activity, then its dialogs and popups.
        val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        // A window counts as the activity's when it is the decor view, or when unwrapping its
        // context through ContextWrapper reaches the activity, as happens for dialogs built on it.
        val own = windows.filter { w -> w === activity.window.decorView || generateSequence(w.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        // If the window list holds none of them, the decor view alone is searched.
        val found = own.ifEmpty { listOf(activity.window.decorView) }.flatMap { roots(it) }
        // Robolectric draws nothing, so a layout only Compose's draw pass would run (lazy rows) runs here.
        found.forEach { it.measureAndLayoutForTest() }
        // Unmerged nodes keep each Text separate, so a label is one text and not a whole merged
        // row.
        return found.flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * The two parts are joined with no separator: a field showing "abc" with content description
     * "Search" labels as "abcSearch".
     */
    private fun SemanticsNode.label(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ") { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")

    /** Every text and content description on screen, in tree order. */
    fun texts(): List<String> = nodes().map { it.label() }.filter { it.isNotBlank() }

    /**
     * Substring match, so has("Save") is also true for "Save changes".
     */
    fun has(text: String): Boolean = texts().any { it.contains(text) }

    /** Clicks the nearest clickable node holding [text] (itself or an ancestor); an exact match comes first. */
    fun click(text: String) = act(text) { n -> generateSequence(n) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!() }

    /**
     * Climbs from the matched node through its parents to the first with OnLongClick;
     * firstNotNullOf throws when none has one.
     */
    fun longClick(text: String) = act(text) { n -> generateSequence(n) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnLongClick) }.action!!() }

    /** Types [value] into the [index]th text field on screen. */
    fun type(value: String, index: Int = 0) {
        // index counts only nodes accepting SetText, in tree order; an index past the last throws.
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

    private fun act(text: String, action: (SemanticsNode) -> Unit) {
        val all = nodes()
        // An exact label beats a containing one; when neither exists, the error lists every
        // current text.
        val node = all.firstOrNull { it.label() == text } ?: all.firstOrNull { it.label().contains(text) } ?: error("no \"$text\" in ${texts()}")
        action(node)
        ShadowLooper.idleMainLooper()
    }

    companion object {
        /**
         * Removes every window and drains the main looper. Compose's main dispatcher outlives a test; a
         * frame still queued when Robolectric clears the looper would stop every later screen from updating.
         */
        fun closeAll() {
            val global = WindowManagerGlobal.getInstance()
            // Removing an activity's window may take its dialogs with it: only windows still there are removed.
            val views = ReflectionHelpers.getField<List<View>>(global, "mViews")
            // The list is copied because removeView shrinks it while iterating; true removes each
            // window immediately instead of on a later frame.
            views.toList().forEach { if (it in views) global.removeView(it, true) }
            // Advancing the looper by a simulated second also runs delayed frame callbacks, not
            // only ready ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}
