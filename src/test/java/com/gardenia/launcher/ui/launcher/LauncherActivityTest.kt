/*
 * Drives the launcher activity under Robolectric with native graphics. Before each test, fake apps
 * are installed into the shadowed package manager and LauncherApps. Each test writes DataStore
 * preferences in start before the activity is built, then acts on the activity through
 * ComposeScreen with swipes, taps, long presses and typing. It polls with until while the main
 * looper drains, then checks the screen's text or the next intent the shadow activity recorded.
 * The before hook swaps the window recomposer factory so popups can settle, and the after hook
 * closes the screens and restores the default factory.
 */
package com.gardenia.launcher.ui.launcher

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.lifecycle.ViewModelProvider
import com.gardenia.launcher.ComposeScreen
import com.gardenia.launcher.DefangApplication
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.ui.onboarding.OnboardingActivity
import com.gardenia.launcher.ui.settings.SettingsActivity
import com.gardenia.launcher.util.AccessibilityServiceHelper
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

// LauncherActivityInfo.getLabel trims the glyphs Paint cannot draw; only native graphics has glyphs.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class LauncherActivityTest {
    /**
     * The Robolectric application, shared by the package manager and LauncherApps shadows and by
     * every PreferencesDataStore the tests build.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access builds a new PreferencesDataStore over the same context, both
     * before start and after the activity runs.
     */
    private val prefs get() = PreferencesDataStore(context)

    /**
     * Both opt-ins are required by setFactory and createLifecycleAwareWindowRecomposer.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    @Before
    fun installApps() {
        // Robolectric runs frames back to back, so a menu's popup, which polls its position every
        // frame, would never let the looper go idle: its infinite loop is cancelled, as Compose tests do.
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }
        // Alpha and Alpine share the prefix the search test types and Beta does not, so typing
        // "Alp" must hide exactly one of the three.
        listOf("Alpha", "Alpine", "Beta").forEach { install(it) }
    }

    /**
     * Registers one launchable app. The package defaults to "app." plus the lowercased label, so
     * "Alpine" gives app.alpine with activity app.alpine.Main. The user defaults to the test
     * process's own. Both the package manager and LauncherApps get an entry, so package lookups
     * and activity lists both see it.
     */
    private fun install(label: String, pkg: String = "app.${label.lowercase()}", user: UserHandle = Process.myUserHandle()) {
        val info = ActivityInfo().apply {
            packageName = pkg
            name = "$pkg.Main"
            // The label is set on the activity and on its application info, so either lookup
            // returns it.
            nonLocalizedLabel = label
            applicationInfo = ApplicationInfo().also { it.packageName = pkg; it.nonLocalizedLabel = label }
        }
        shadowOf(context.packageManager).installPackage(PackageInfo().also { it.packageName = pkg; it.applicationInfo = info.applicationInfo })
        // Pairs the activity with an incremental-install state and its owning user. LauncherApps
        // then receives a LauncherActivityInfo built from this through ReflectionHelpers, which
        // reaches the constructor that takes the internal info.
        val internal = LauncherActivityInfoInternal(info, IncrementalStatesInfo(false, 1f, 0L), user)
        shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(
            user,
            ReflectionHelpers.callConstructor(
                LauncherActivityInfo::class.java,
                ClassParameter.from(Context::class.java, context),
                ClassParameter.from(LauncherActivityInfoInternal::class.java, internal),
            ),
        )
    }

    @OptIn(InternalComposeUiApi::class)
    @After
    fun close() {
        // Screens are closed before the factory is reset, so no window is recomposed with the
        // cancelling policy after this point.
        ComposeScreen.closeAll()
        // Puts the stock factory back, so later tests in the same process do not inherit the
        // cancelling policy.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }

    /**
     * Any infinite loop that Compose routes through this policy is cancelled at once instead of
     * suspending forever, which lets ShadowLooper.idleMainLooper return.
     */
    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
    }

    /**
     * Writes preferences first and only then builds the activity, because setup runs create, start
     * and resume, and the activity reads the store as it starts. The lockdown warning is marked as
     * seen so its notice doesn't cover the screen. onboarded defaults to true so the activity is
     * not sent to onboarding. prep runs last, so a test can undo either default, as the lockdown
     * tests do by writing 0.
     */
    private fun start(onboarded: Boolean = true, prep: suspend PreferencesDataStore.() -> Unit = {}): Activity {
        runBlocking {
            prefs.setLockdownWarnedVersion(LauncherViewModel.LOCKDOWN_WARNING_VERSION)
            if (onboarded) prefs.setOnboardingDone()
            prefs.prep()
        }
        return Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    }

    /**
     * Polls up to 200 times, draining the main looper and then sleeping 10 ms, so background work
     * gets about two seconds. It fails with the named step when the check never holds.
     */
    private fun until(what: String, check: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(10)
        }
        error("timed out waiting for $what")
    }

    /** Drags a finger across the middle of the screen by (dx, dy) pixels. */
    private fun swipe(activity: Activity, dx: Float, dy: Float) {
        val view = activity.window.decorView
        val x = view.width / 2f
        val y = view.height / 2f
        // Every event shares this down time, so they all form one gesture.
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, f: Float, time: Long) {
            // Each event sits at fraction f of the drag from the centre; with dy = -300 and f =
            // 0.5 it is 150 px above centre. The looper is drained after every event, so Compose
            // handles it before the next one.
            view.dispatchTouchEvent(MotionEvent.obtain(t, time, action, x + dx * f, y + dy * f, 0))
            ShadowLooper.idleMainLooper()
        }
        send(MotionEvent.ACTION_DOWN, 0f, t)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it / 10f, t + it * 16L) }
        send(MotionEvent.ACTION_UP, 1f, t + 176)
    }

    /**
     * Pops the next intent the activity started and returns its component, or null when none was
     * started. Because it pops, each call sees a newer intent.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component

    @Test
    fun swipeUpShowsAppsSearchNarrowsAndTapLaunches() {
        val activity = start()
        val screen = ComposeScreen(activity)
        // A negative dy drags upward, which opens the drawer.
        swipe(activity, 0f, -300f)
        until("the drawer") { screen.has("Alpine") && screen.has("Beta") }
        screen.type("Alp")
        // Beta vanishing is the sign the "Alp" filter applied; Alpha and Alpine stay.
        until("the search") { !screen.has("Beta") }
        screen.click("Alpine")
        // The started component matches the activity registered by install for app.alpine.
        assertEquals(ComponentName("app.alpine", "app.alpine.Main"), started(activity))
    }

    @Test
    fun folderIsCreatedOpenedRenamedAndDeleted() {
        // Folders must be enabled for the app menu to offer "Move to folder".
        val activity = start { setFoldersEnabled(true) }
        val screen = ComposeScreen(activity)
        swipe(activity, 0f, -300f)
        until("the drawer") { screen.has("Alpha") }
        screen.longClick("Alpha")
        screen.click("Move to folder")
        screen.type("Games", 1)
        screen.click("Create")
        // Alpha leaving the drawer list shows that it moved into the new folder.
        until("the folder") { screen.has("Games") && !screen.has("Alpha") }
        screen.click("Games")
        // An open folder lists only its members: Alpha shows and Beta does not.
        until("the open folder") { screen.has("Alpha") && !screen.has("Beta") }
        // Clicking the folder label a second time closes it and brings back the full drawer.
        screen.click("Games")
        until("the drawer again") { screen.has("Beta") }
        screen.longClick("Games")
        screen.click("Rename folder")
        screen.type("Toys", 1)
        screen.click("Save")
        until("the renamed folder") { screen.has("Toys") && !screen.has("Games") }
        screen.longClick("Toys")
        screen.click("Show arrow")
        until("the arrow") { screen.has("▸") }
        screen.longClick("Toys")
        screen.click("Hide arrow")
        until("no arrow") { !screen.has("▸") }
        screen.longClick("Toys")
        screen.click("Delete folder")
        // Deleting the folder returns Alpha to the drawer instead of removing it.
        until("the folder gone") { !screen.has("Toys") && screen.has("Alpha") }
    }

    @Test
    fun homeSwipesLaunchTheChosenApps() {
        // Left swipe is bound to app.alpha and right swipe to app.beta.
        val activity = start { setSwipeLeftPackage("app.alpha"); setSwipeRightPackage("app.beta") }
        // The provider is keyed to the activity, so this is the same view model instance the
        // activity uses.
        val vm = ViewModelProvider(activity as LauncherActivity)[LauncherViewModel::class.java]
        // The right-swipe package is the last value prep wrote, so once it has loaded both swipe
        // targets are known.
        until("the apps and swipe settings") { vm.uiState.value.apps.isNotEmpty() && vm.swipeRightPackage.value != null }
        // The home screen in its default mode shows the tidbit.
        val screen = ComposeScreen(activity)
        // A visible tidbit shows the home screen is composed and ready for gestures.
        until("the tidbit") { vm.uiState.value.homeTidbit.let { it.isNotEmpty() && screen.has(it) } }
        // A leftward drag (negative dx) starts the left-swipe app, alpha; the rightward drag that
        // follows starts beta.
        swipe(activity, -200f, 0f)
        assertEquals(ComponentName("app.alpha", "app.alpha.Main"), started(activity))
        swipe(activity, 200f, 0f)
        assertEquals(ComponentName("app.beta", "app.beta.Main"), started(activity))
    }

    @Test
    fun firstRunGoesToOnboarding() {
        val activity = start(onboarded = false)
        var next: ComponentName? = null
        // The redirect is polled for because it depends on the stored onboarding flag being read.
        until("onboarding") { next = started(activity); next != null }
        assertEquals(OnboardingActivity::class.java.name, next!!.className)
    }

    @Test
    fun appMenuOpensAppInfoUninstallAndSetupAndRenames() {
        val activity = start()
        val screen = ComposeScreen(activity)
        swipe(activity, 0f, -300f)
        until("the drawer") { screen.has("Beta") }
        // Long-presses Beta to open its menu, picks the item, and returns the intent that item
        // started.
        fun pick(item: String): Intent {
            screen.longClick("Beta")
            screen.click(item)
            return shadowOf(activity).nextStartedActivity
        }
        // Builds the "package:app.beta" URI that both the app-info and uninstall intents carry.
        val beta = Uri.fromParts("package", "app.beta", null)
        // Action and data are compared as one pair, so a single failure reports both.
        pick("App info").let { assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to beta, it.action to it.data) }
        pick("Uninstall").let { assertEquals(Intent.ACTION_DELETE to beta, it.action to it.data) }
        pick("App setup").let {
            assertEquals(SettingsActivity::class.java.name, it.component?.className)
            // App setup opens settings with the package named in the extra, so that page can open
            // on Beta.
            assertEquals("app.beta", it.getStringExtra(SettingsActivity.EXTRA_OPEN_APP_SETUP))
        }
        screen.longClick("Beta")
        screen.click("Rename")
        screen.type("Bravo", 1)
        screen.click("Save")
        until("the new label") { screen.has("Bravo") && !screen.has("Beta") }
    }

    @Test
    fun lockdownNoticeShowsWhenTheGateIsNeededAndItsDismissalIsSaved() {
        // Resets the warned version to 0 and turns on the built-in adult list, which makes the
        // notice needed.
        val activity = start { setLockdownWarnedVersion(0); setBuiltinAdultListEnabled(true) }
        val screen = ComposeScreen(activity)
        until("the notice") { screen.has("Restricted settings") }
        screen.click("Got it")
        until("the notice gone") { !screen.has("Restricted settings") }
        // Dismissal stores the current warning version.
        assertEquals(LauncherViewModel.LOCKDOWN_WARNING_VERSION, runBlocking { prefs.lockdownWarnedVersion.first() })
    }

    @Test
    fun twoAppsWithOneNameAreOfferedARename() {
        // A second app labelled Beta under app.beta2 produces the duplicate name.
        install("Beta", "app.beta2")
        // Not warned yet but no gate source: the lockdown notice stays away, so this prompt shows.
        val activity = start { setLockdownWarnedVersion(0); setBuiltinAdultListEnabled(false) }
        val screen = ComposeScreen(activity)
        until("the prompt") { screen.has("Same name twice") }
        screen.type("Bravo")
        screen.click("Rename")
        swipe(activity, 0f, -300f)
        // After the rename, the drawer shows Bravo for one app while the other keeps Beta, and the
        // prompt is gone.
        until("both names") { screen.has("Bravo") && screen.has("Beta") && !screen.has("Same name twice") }
    }

    @Test
    fun homeUsageLinesShowTheDrawerName() {
        val now = System.currentTimeMillis()
        // Records a two-minute session for app.beta that ends now. It uses the application's own
        // repository before the activity starts, so the home usage line has data.
        runBlocking { (context as DefangApplication).sessionRepo.run { endSession(startSession("app.beta", null, null, now - 2 * 60_000), now) } }
        val activity = start { setHomeUsageEnabled(true) }
        val vm = ViewModelProvider(activity as LauncherActivity)[LauncherViewModel::class.java]
        // All three installed apps have loaded.
        until("the apps") { vm.uiState.value.apps.size == 3 }
        vm.renameApp(vm.uiState.value.apps.first { it.packageName == "app.beta" }, "Bravo")
        until("the new label") { vm.uiState.value.apps.any { it.label == "Bravo" } }
        // refresh runs after the rename lands. The expected "Bravo · 2 min" shows that the usage
        // line uses the drawer name rather than the installed label.
        vm.refresh()
        val screen = ComposeScreen(activity)
        until("the usage line") { screen.has("Bravo · 2 min") }
    }

    @Test
    fun resumingTheLauncherPutsTheGateServiceBackOn() {
        // Without this permission the launcher cannot write the secure setting that enables the
        // service.
        shadowOf(context as Application).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        start()
        // Starting the activity, which runs through resume, is the only step taken. The helper
        // then reports the service as enabled.
        until("the service setting") { AccessibilityServiceHelper.isEnabled(context) }
    }

    @Test
    fun workAppsShowUnderTheWorkTab() {
        // A second user handle, added as a profile of the test user.
        val work = UserHandle.of(10)
        // UserManager must list the profile for the launcher to query its apps.
        shadowOf(context.getSystemService(UserManager::class.java)).addUserProfile(work)
        // Corp is installed only for the work user.
        install("Corp", user = work)
        val activity = start { setWorkProfileAppsEnabled(true) }
        val screen = ComposeScreen(activity)
        swipe(activity, 0f, -300f)
        // The personal tab is shown first and lists only apps of the process's own user.
        until("the personal tab") { screen.has("Beta") && !screen.has("Corp") }
        screen.click("Work")
        until("the work tab") { screen.has("Corp") && !screen.has("Beta") }
    }
}
