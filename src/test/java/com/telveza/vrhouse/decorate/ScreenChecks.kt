package com.telveza.vrhouse.decorate

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Checks of where things show on the screen, as a person reads them; the screens' tests share them. */

fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

/** Where [v] lies on the screen, shown or not. */
fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

/** The words a person reads as [field]'s label: the nearest text on its left in its row, else the nearest text right above it. */
fun labelOf(field: View): String? {
    val f = box(field)
    val texts = allViews(field.rootView).filterIsInstance<TextView>().filter { it !is EditText && it !== field && it.isShown && it.text.isNotBlank() }
        .map { it to box(it) }
    val beside = texts.filter { (_, b) -> b.right <= f.left + 2 && b.centerY() in f.top..f.bottom }.maxByOrNull { it.second.right }
    val above = texts.filter { (_, b) -> b.bottom <= f.top + 2 && b.left < f.right && b.right > f.left }
        .sortedWith(compareBy({ -it.second.bottom }, { it.second.left })).firstOrNull()
    return (beside ?: above)?.first?.text?.toString()
}

/** Shown words dressed as a button (a background of their own) that no tap reaches. */
fun deadPills(root: View): List<String> {
    fun taps(v: View?): Boolean = v != null && (v.isClickable || taps(v.parent as? View))
    return allViews(root).filterIsInstance<TextView>().filter { it !is EditText && it.isShown && it.background != null && !taps(it) }.map { it.text.toString() }
}

/** Where [v] shows on the screen: it must show there whole. */
fun whole(v: View) = Rect().also {
    assertTrue("$v is not whole on the screen", v.isShown && v.getGlobalVisibleRect(it) && it.width() == v.width && it.height() == v.height)
}

/** [v], scrolled into view as a finger would, shows whole on the screen. */
fun scrolledWhole(v: View): Rect {
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    return whole(v)
}

/** [field] tapped by finger, then typed into. */
fun type(field: EditText, text: String) {
    Start.touch(field)
    field.setText(text)
}

/** [label] stands whole directly over [field], which shows whole. */
fun over(label: View, field: View) {
    val (l, f) = listOf(label, field).map { whole(it) }
    assertTrue("$label $l is not directly over $field $f", f.top - l.bottom in 0..(8 * label.resources.displayMetrics.density).toInt() &&
        l.left < f.right && f.left < l.right)
}

/** The [views] show whole, left to right on one line. */
fun inRow(vararg views: View) = views.map { whole(it) }.zipWithNext().forEachIndexed { k, (a, b) ->
    assertTrue("${views[k]} $a, ${views[k + 1]} $b", a.right <= b.left && Math.abs(a.centerY() - b.centerY()) <= 2 * views[k].resources.displayMetrics.density)
}
