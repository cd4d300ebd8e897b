/*
 * A single Robolectric run that resolves a target activity, builds it through setup and waits for
 * background work. It then prints the texts of both Compose nodes and classic views and saves a
 * drawing of the screen. Native graphics mode and a fixed 360x640dp xhdpi screen give the drawing
 * real pixels of a known size.
 */
package com.gardenia.launcher

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartApp).
 * Starts the app as Android does, from the manifest: the application, then the activity answering the
 * launcher (HOME) intent, or the activity named by -Dstart=<class or simple name>, with -Dextras=k=v,...
 * Prints the texts on screen and writes a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("start").orEmpty()
        // With no -Dstart the HOME intent is used, limited to this package so only the app's own
        // activity can answer it.
        val intent = if (name.isEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.packageName)
        } else {
            val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
            // Accepts a full class name or a simple one: "SettingsActivity" matches through the
            // ".SettingsActivity" suffix, and the first match in manifest order wins.
            val found = activities.firstOrNull { it.name == name || it.name.endsWith(".$name") } ?: error("no activity $name in the manifest")
            Intent().setComponent(ComponentName(app.packageName, found.name))
        }
        // Example: -Dextras=open=true,tab=usage puts the Boolean true and the String "usage";
        // pieces without '=' are ignored, and limit 2 keeps any later '=' inside the value.
        System.getProperty("extras").orEmpty().split(',').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            intent.putExtra(key, value.toBooleanStrictOrNull() ?: value)
        }
        // An explicit component is used as is; otherwise the intent is resolved against the
        // manifest, and the result is set back on the intent so the built activity receives it.
        val target = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(target.className) as Class<Activity>, intent.setComponent(target)).setup().get()
        // Lets the screen's data come back from the database and preference threads.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        println("Application: ${app.javaClass.name}")
        println("Activity: ${target.className}")
        println("Screen:")
        (ComposeScreen(activity).texts() + viewTexts(activity.window.decorView)).forEach { println("  $it") }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from a zero size when the decor view was never laid
        // out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Dialogs and popups are windows of their own: drawn over a dimmed screen, centred.
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it !== root && it.isShown }.forEach {
            // Each extra shown window dims everything drawn before it, so two open dialogs darken
            // the page twice.
            canvas.drawColor(0x66000000)
            // save and restore confine the translation to this one window.
            canvas.save()
            // Centring at xhdpi: a 300 px wide dialog on the 720 px screen is shifted (720 - 300)
            // / 2 = 210 px.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        val png = File("target/screen.png")
        // The quality argument does not matter for PNG, which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath}")
    }

    /**
     * Collects non-blank TextView texts depth-first, so classic views absent from the semantics
     * tree are printed too.
     */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
