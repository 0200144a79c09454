package com.telveza.vrhouse.decorate.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telveza.vrhouse.decorate.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    /**
     * Every layout that the decorate, capture and widget mappers map inflates through the app's merged
     * mapper into its own BindingImpl (a "layout-land" tag into the BindingLandImpl) and binds with
     * its variables unset. Collects every failure, so one run names each broken layout.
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
        val failures = mutableListOf<String>()
        var qualifier = ""
        for ((pkg, tag, id) in layouts) {
            val folder = tag.substringBefore('/')
            val name = tag.substringAfter('/').removeSuffix("_0")
            val variant = folder.substringAfter("layout-", "").replaceFirstChar { it.uppercase() }
            if (variant != qualifier) {
                RuntimeEnvironment.setQualifiers(folder.substringAfter("layout-"))
                qualifier = variant
            }
            val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
            val expected = "$pkg.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding${variant}Impl"
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), id, FrameLayout(context), false
                )
                if (binding?.javaClass?.name != expected) {
                    failures += "$tag: ${binding?.javaClass?.name} instead of $expected"
                    continue
                }
                binding.executePendingBindings()
            } catch (e: Throwable) {
                failures += "$tag: $e" + generateSequence(e.cause) { it.cause }.joinToString("") { " / $it" }
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
