package com.telveza.vrhouse.decorate.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.city.CityActivity
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    /**
     * Every layout that the decorate, capture and widget mappers map inflates through the app's
     * merged mapper into its own BindingImpl (a "layout-land" tag into the BindingLandImpl) and
     * binds, with the variables set that a plain constructor gives (others left null), in a screen
     * of the app (their fragments need a Hilt host). Two layouts bind, as their callers do, through
     * the binding of the layout with the same views. Collects every failure, so one run names each
     * broken layout.
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsImplAndBinds() {
        val mappers = listOf(
            com.telveza.vrhouse.decorate.DataBinderMapperImpl::class.java,
            com.telveza.vrhouse.aicapture.DataBinderMapperImpl::class.java,
            com.telveza.widget.DataBinderMapperImpl::class.java
        )
        val layouts = mappers.flatMap { mapper ->
            @Suppress("UNCHECKED_CAST")
            val keys = Class.forName(mapper.name + "\$InnerLayoutIdLookup").getDeclaredField("sKeys")
                .apply { isAccessible = true }.get(null) as Map<String, Int>
            keys.map { (tag, id) -> Triple(mapper.`package`!!.name, tag, id) }
        }.sortedBy { it.second.substringBefore('/') != "layout" }
        val shared = mapOf("dlg_middle_progress_new" to "dlg_middle_progress", "widget_toast_card" to "widget_toast_gray_card")
        val failures = mutableListOf<String>()
        var qualifier = ""
        var activity = open()
        for ((pkg, tag, id) in layouts) {
            val folder = tag.substringBefore('/')
            val name = tag.substringAfter('/').removeSuffix("_0")
            val variant = folder.substringAfter("layout-", "").replaceFirstChar { it.uppercase() }
            if (variant != qualifier) {
                RuntimeEnvironment.setQualifiers(folder.substringAfter("layout-"))
                qualifier = variant
                activity = open()
            }
            val context = ContextThemeWrapper(activity, R.style.AppTheme)
            val expected = "$pkg.databinding." +
                (shared[name] ?: name).split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding${variant}Impl"
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), id, FrameLayout(context), false
                )
                if (binding?.javaClass?.name != expected) {
                    failures += "$tag: ${binding?.javaClass?.name} instead of $expected"
                    continue
                }
                variables(binding)
                binding.executePendingBindings()
            } catch (e: Throwable) {
                val causes = generateSequence(e) { it.cause }.toList()
                failures += "$tag: " + causes.joinToString(" / ") +
                    " at " + causes.last().stackTrace.firstOrNull { it.className.startsWith("com.") }
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /** Sets each variable whose type a constructor taking no value (or enums and texts) makes. */
    private fun variables(binding: ViewDataBinding) {
        binding.javaClass.superclass.declaredMethods
            .filter { it.name.startsWith("set") && it.parameterCount == 1 && Modifier.isAbstract(it.modifiers) }
            .forEach { setter ->
                val value = setter.parameterTypes[0].constructors.sortedBy { it.parameterCount }.firstNotNullOfOrNull { c ->
                    runCatching {
                        c.newInstance(*c.parameterTypes.map { if (it.isEnum) it.enumConstants!![0] else if (it == String::class.java) "" else null }.toTypedArray())
                    }.getOrNull()
                }
                if (value != null) setter.invoke(binding, value)
            }
    }

    private fun open() = Robolectric.buildActivity(CityActivity::class.java).create().get()
}
