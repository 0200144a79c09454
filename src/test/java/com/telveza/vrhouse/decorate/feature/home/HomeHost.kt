package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.decorate.utils.toDeepLink
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home screen as the app opens it after sign-in, for the home tests: its screens, and the activities they start. */
class HomeHost {
    private val app = RuntimeEnvironment.getApplication()
    val started = mutableListOf<Intent>()
    val controller: ActivityController<DecorateHomeActivity>
    val home: DecorateHomeActivity
    val nav: NavController
        get() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    init {
        signIn()
        controller = Robolectric.buildActivity(DecorateHomeActivity::class.java).setup()
        home = controller.get()
        settle()
        started.clear()
    }

    /** Waits for the network; activities the screens start are noted (the daily check-in picture among them). */
    fun settle() {
        do {
            shadowOf(app).nextStartedActivity?.let { started += it }
            Start.settle()
        } while (shadowOf(app).peekNextStartedActivity() != null)
    }

    fun <T : Fragment> find(type: Class<T>, fm: FragmentManager = home.supportFragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager) }

    fun open(link: String) {
        nav.navigate(link.toDeepLink())
        settle()
    }

    fun tab(id: Int) {
        home.binding!!.bnvMenu.selectedItemId = id
        settle()
    }
}
