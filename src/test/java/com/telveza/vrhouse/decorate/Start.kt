package com.telveza.vrhouse.decorate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: the host's part of running the app here (scripts/start.sh runs it with the stub server
 * up). Robolectric creates App from the manifest; this launches the manifest's launcher activity, or
 * the activity that -Dstart.activity names with the extras of -Dstart.extras ("key=text",
 * "key:int=1", "key:long=1", "key:bool=true", comma-separated), starts each activity the app starts,
 * runs the main looper until the screen settles, prints the top activity and the texts its windows
 * (and their dialogs) show, and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val top = run(System.getProperty("start.activity").orEmpty(), System.getProperty("start.extras").orEmpty())
        println("top activity: ${top.javaClass.name}")
        windows().forEach { root -> texts(root).forEach { println("  $it") } }
        println("screen: ${screenshot(File("target/start.png")).absolutePath}")
    }

    companion object {
        /** Opens the app as the system would and follows the activities it starts; gives the top one. */
        fun run(activity: String = "", extras: String = ""): Activity {
            val app = RuntimeEnvironment.getApplication()
            val first = if (activity.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            else Intent().setClassName(app, if (activity.startsWith(".")) app.packageName + activity else activity)
            extras.split(',').filter { it.contains('=') }.forEach { pair ->
                val (key, value) = pair.split('=', limit = 2)
                when (key.substringAfter(':', "")) {
                    "int" -> first.putExtra(key.substringBefore(':'), value.toInt())
                    "long" -> first.putExtra(key.substringBefore(':'), value.toLong())
                    "bool" -> first.putExtra(key.substringBefore(':'), value.toBoolean())
                    else -> first.putExtra(key, value)
                }
            }
            val started = mutableListOf(launch(first))
            while (true) {
                // The launcher (the splash screen) waits 3 s of real time before it goes on.
                if (activity.isEmpty() && started.size == 1) settle(quietMillis = 4000) else settle()
                val next = shadowOf(app).nextStartedActivity ?: break
                started += launch(next)
            }
            return started.last { !it.isFinishing }
        }

        fun launch(intent: Intent): Activity {
            // A link (kf://...) names no class: the manifest's intent filters pick the activity.
            val component = intent.component ?: intent.resolveActivity(RuntimeEnvironment.getApplication().packageManager)
            val type = Class.forName(component!!.className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /**
         * Runs the main looper, moving its clock along, until for quietMillis of real time nothing has
         * come due on it and no thread of the app's has been at work (a network call, a query, a picture
         * decoded); timers waiting for their time and threads waiting or sleeping don't count. Each turn
         * moves the clock [stepMillis] on; 0 holds it, for a timer that a slow machine would run out.
         */
        fun settle(quietMillis: Long = 600, maxMillis: Long = 15000, stepMillis: Long = 300) {
            val looper = shadowOf(Looper.getMainLooper())
            val start = System.currentTimeMillis()
            var lastBusy = start
            while (System.currentTimeMillis() - lastBusy < quietMillis && System.currentTimeMillis() - start < maxMillis) {
                if (!looper.isIdle || appAtWork()) lastBusy = System.currentTimeMillis()
                looper.idleFor(Duration.ofMillis(stepMillis))
                Thread.sleep(50)
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) return
            }
        }

        /** Whether a thread of the app's (they share the main thread's group) runs now. */
        private fun appAtWork(): Boolean {
            val group = Thread.currentThread().threadGroup
            val threads = arrayOfNulls<Thread>(group.activeCount() + 16)
            return threads.take(group.enumerate(threads)).any { it !== Thread.currentThread() && it!!.state == Thread.State.RUNNABLE }
        }

        /**
         * A finger on the middle of the part of [view] the screen shows, scrolled into sight first:
         * the touch goes to whatever lies on top there, as a person's would. Then the screen settles, or
         * [then] runs instead (the camera's screen is never quiet: its test moves the clock on itself).
         */
        fun touch(view: View, then: () -> Unit = { settle() }) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val shown = Rect()
            check(view.getGlobalVisibleRect(shown)) { "$view is not on the screen" }
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0)
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
            }
            then()
        }

        /** The texts a person sees, top to bottom. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The windows on the screen, bottom to top: the activity's, then its dialogs and pop-ups. */
        fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
            wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }
                .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
        }

        fun screenshot(file: File): File {
            val roots = windows()
            val bitmap = Bitmap.createBitmap(roots.maxOf { it.rootView.width }.coerceAtLeast(1),
                roots.maxOf { it.rootView.height }.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val at = IntArray(2)
            roots.forEach { root ->
                root.getLocationOnScreen(at)
                canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
            }
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
