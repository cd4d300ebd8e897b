package com.gardenia.launcher.ui.onboarding.screens

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.gardenia.launcher.ui.theme.DefangTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens show their texts and hand their buttons to the activity's callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingScreensTest {
    private val calls = mutableListOf<String>()

    @Test
    fun introScreenShowsItsTextsAndNextAndSkipCallBack() {
        val texts = show { WhatItIsScreen(onNext = { calls += "next" }, onSkip = { calls += "skip" }) }
        assertEquals(listOf("Welcome", "This launcher puts a short pause between you and the apps you choose to watch.", "Next", "Skip"), texts.keys.toList())
        texts.getValue("Next")()
        texts.getValue("Skip")()
        assertEquals(listOf("next", "skip"), calls)
    }

    @Test
    fun setupScreenHasNoSkipAndContinueCompletes() {
        val texts = show { SetupScreen(onComplete = { calls += "complete" }) }
        assertEquals(listOf("Permissions", "A few permissions are needed to make this work. You can change them in settings.", "Continue"), texts.keys.toList())
        texts.getValue("Continue")()
        assertEquals(listOf("complete"), calls)
    }

    /** Composes [content] in a plain activity; returns each shown text with its node's click (a no-op if none). */
    private fun show(content: @Composable () -> Unit): Map<String, () -> Unit> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DefangTheme(content = content) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return walk(root).mapNotNull { n ->
            val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: return@mapNotNull null
            val click = n.config.getOrNull(SemanticsActions.OnClick)?.action
            text to { click?.invoke(); shadowOf(Looper.getMainLooper()).idle() }
        }.toMap()
    }

    private fun findRoot(v: View): RootForTest? =
        v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }
}
