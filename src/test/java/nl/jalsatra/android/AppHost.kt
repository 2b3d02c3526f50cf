package nl.jalsatra.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import backend.Backend
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The host's part for the tests: the back-end stand-in, activities started as Android starts them
 * (each started intent is created and resumed), the main looper run while background work goes on,
 * and what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppHost {

    lateinit var backend: Backend
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /** What the app started outside itself (browser links, permission requests), in order. */
    val outside = mutableListOf<Intent>()
    val current: Activity get() = controllers.last { !it.get().isFinishing }.get()

    @Before
    fun startHost() {
        // Frames run as the clock advances, one a step, as on a device.
        ShadowChoreographer.setPaused(true)
        backend = Backend.start()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "nl.delotto.eurojackpot.androidx-startup")
    }

    @After
    fun stopHost() = backend.stop()

    /** Starts the app from the manifest's launcher activity and waits for the screen [name]. */
    fun launchApp(name: String = "HomeActivity"): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return launch(Intent(main).setClassName(app, app.packageManager.resolveActivity(main, 0)!!.activityInfo.name), name)
    }

    /** Starts [intent] (an activity or a link) and waits for the screen [name]. */
    fun launch(intent: Intent, name: String? = null): Activity {
        start(intent)
        if (name != null) waitFor { current.javaClass.simpleName == name }
        return current
    }

    private fun start(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val target = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (target == null || (intent.component?.packageName ?: app.packageName) != app.packageName) return run { outside += intent }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(target) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the app until [done] holds, starting the activities it starts; fails after [seconds]. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) start(next)
            if (next == null && runCatching(done).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out; the screen shows:\n" + screenText() }
            if (next == null) Thread.sleep(20)
        }
    }

    /** The open screens, oldest first. */
    val screens: List<Activity> get() = controllers.map { it.get() }.filter { !it.isFinishing }

    /** Resumes [screen] again, as Android does when the one above it closed. */
    fun resume(screen: Activity = current) {
        controllers.single { it.get() === screen }.pause().resume()
        waitFor { true }
    }

    /** Ends [screen] with its state saved and starts it again from that state, as Android does after a rotation. */
    fun recreate(screen: Activity = current) {
        val index = controllers.indexOfFirst { it.get() === screen }
        val state = Bundle()
        controllers[index].pause().stop().saveInstanceState(state).destroy()
        controllers[index] = Robolectric.buildActivity(screen.javaClass, screen.intent).setup(state)
        waitFor { true }
    }

    fun waitForText(text: String, seconds: Int = 20) = waitFor(seconds) { text in screenText() }

    /** The text of every shown view of every window (activities, dialogs, sheets), one a line. */
    fun screenText(): String = windows().joinToString("\n") { texts(it).joinToString("\n") }

    fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The shown view of the topmost window whose text is [text] (or contains it). */
    fun find(text: String): TextView = windows().reversed().firstNotNullOfOrNull { find(it, text) }
        ?: error("no view shows \"$text\"; the screen shows:\n" + screenText())

    private fun find(view: View, text: String, button: Boolean = false): TextView? = when {
        !view.isShown -> null
        view is TextView && (!button || view.isClickable) && view.text.toString().let { it == text || (text.length > 3 && text in it) } -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text, button) }
        else -> null
    }

    /** Clicks the button of the topmost window showing [text] once it shows, else the view showing it or its nearest clickable parent. */
    fun click(text: String) {
        waitFor { runCatching { find(text) }.isSuccess }
        val window = windows().reversed().first { find(it, text) != null }
        var view: View = find(window, text, button = true) ?: find(window, text)!!
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        waitFor { true }
    }

    fun <T : View> view(id: Int): T = windows().reversed().firstNotNullOf { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        waitFor { true }
    }
}
