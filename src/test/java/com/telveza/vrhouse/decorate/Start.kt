package com.telveza.vrhouse.decorate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
 * runs the main looper until the screen settles, prints the top activity and the texts it shows,
 * and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val top = run(System.getProperty("start.activity").orEmpty(), System.getProperty("start.extras").orEmpty())
        println("top activity: ${top.javaClass.name}")
        texts(top.window.decorView).forEach { println("  $it") }
        println("screen: ${screenshot(top, File("target/start.png")).absolutePath}")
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
                settle()
                val next = shadowOf(app).nextStartedActivity ?: break
                started += launch(next)
            }
            return started.last { !it.isFinishing }
        }

        private fun launch(intent: Intent): Activity {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** Runs the main looper, with the clock, until nothing has been queued for a while. */
        fun settle(quietMillis: Long = 1500, maxMillis: Long = 20000) {
            val looper = shadowOf(Looper.getMainLooper())
            var quiet = 0L
            var spent = 0L
            while (quiet < quietMillis && spent < maxMillis) {
                val busy = !looper.isIdle || looper.nextScheduledTaskTime != Duration.ZERO
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                quiet = if (busy) 0 else quiet + 100
                spent += 100
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) return
            }
        }

        /** The texts a person sees, top to bottom. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(activity: Activity, file: File): File {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
