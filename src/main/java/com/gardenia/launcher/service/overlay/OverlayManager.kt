package com.gardenia.launcher.service.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Adds the service's overlays to the screen as application-overlay windows: one full-screen
 * overlay (gate, cooldown, end card) and one small session timer at the top.
 */
@Singleton
class OverlayManager @Inject constructor(@ApplicationContext private val context: Context) {
    private val windowManager = context.getSystemService(WindowManager::class.java)
    private var fullscreen: View? = null
    private var hud: View? = null

    fun showFullscreen(view: View) {
        dismissFullscreen()
        // Focusable, so the gate's and the end card's text fields and the back key reach it.
        windowManager.addView(view, params(WindowManager.LayoutParams.MATCH_PARENT, 0))
        fullscreen = view
    }

    fun dismissFullscreen() {
        fullscreen?.let { remove(it) }
        fullscreen = null
    }

    fun showHud(view: View) {
        dismissHud()
        windowManager.addView(view, params(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE).apply { gravity = Gravity.TOP or Gravity.END })
        hud = view
    }

    fun dismissHud() {
        hud?.let { remove(it) }
        hud = null
    }

    fun dismissAll() {
        dismissFullscreen()
        dismissHud()
    }

    private fun remove(view: View) {
        runCatching { windowManager.removeView(view) }
    }

    private fun params(size: Int, flags: Int) = WindowManager.LayoutParams(
        size, size, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT,
    )
}
