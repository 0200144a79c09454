package com.telveza.vrhouse.decorate.feature.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.city.CityActivity
import com.telveza.vrhouse.decorate.feature.create.CreateActivity
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.home.city.CitiesAdapter
import com.telveza.vrhouse.decorate.feature.home.city.ItemCityViewModel
import com.telveza.vrhouse.decorate.feature.home.editandsearch.DecoSearchFragment
import com.telveza.vrhouse.decorate.feature.home.list.DesignListFragment
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.signInToHome
import com.telveza.vrhouse.decorate.utils.toDeepLink
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home screen as the login opens it after [phone] signs in, for the home tests: its screens, and the activities they start. */
class HomeHost(phone: String = "13800000001") {
    private val app = RuntimeEnvironment.getApplication()
    val started = mutableListOf<Intent>()
    val controller: ActivityController<DecorateHomeActivity>
    val home: DecorateHomeActivity
    val nav: NavController
        get() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    init {
        controller = Robolectric.buildActivity(DecorateHomeActivity::class.java, signInToHome(phone).second).setup()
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

    /** The design tab's list with its first page in: the tabs are built once the user's features are in, later on a busy machine. */
    fun designList(): DesignListFragment {
        val end = System.currentTimeMillis() + 20000
        while (find(DesignListFragment::class.java)?.adapter?.data.isNullOrEmpty() && System.currentTimeMillis() < end) settle()
        return find(DesignListFragment::class.java)!!
    }

    fun open(link: String) {
        nav.navigate(link.toDeepLink())
        settle()
    }

    fun tab(id: Int) {
        home.binding!!.bnvMenu.selectedItemId = id
        settle()
    }

    /** The activity of [type] that the screens started last, opened as the system opens it. */
    fun <T : Activity> launch(type: Class<T>): T {
        val activity = Robolectric.buildActivity(type, started.last { it.component?.className == type.name }).setup().get()
        settle()
        return activity
    }

    /** Taps the item at [position] of [list] laid out on a phone screen, or the view [id] in it. */
    fun tapIn(list: RecyclerView, position: Int, id: Int = View.NO_ID) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.scrollToPosition(position)
        list.layout(0, 0, 1080, 1920)
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) item else item.findViewById(id)).performClick()
        settle()
    }

    /** Picks [city] on the city screen that the city line of home's search screen opens; returns that city screen. */
    fun pickCity(city: String): CityActivity {
        find(MainFragment::class.java)!!.requireView().findViewById<View>(R.id.iv_search).performClick()
        settle()
        launch(CreateActivity::class.java).findViewById<View>(R.id.tv_city_name).performClick()
        settle()
        val cities = launch(CityActivity::class.java)
        val list = cities.binding!!.rvCities
        tapIn(list, (list.adapter as CitiesAdapter).data.indexOfFirst { (it as ItemCityViewModel).name == city })
        return cities
    }

    /** The search as the decorate tab's search button opens it, with [key] typed and searched. */
    fun searchDesigns(key: String): DecoSearchFragment {
        val search = find(DecoSearchFragment::class.java) ?: run {
            tab(R.id.decorateScreen)
            home.findViewById<View>(R.id.iv_search).performClick()
            settle()
            find(DecoSearchFragment::class.java)!!
        }
        search.binding.etSearch.setText(key)
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        return search
    }

    /** Taps "more" on the design [packageId] that the search for [key] finds. */
    fun designMore(key: String, packageId: String) {
        val search = searchDesigns(key)
        tapIn(search.designAdapter.recyclerView, search.designAdapter.data.indexOfFirst { (it as SpaceDesignModel).packageId == packageId }, R.id.iv_more)
    }

    /** The entries of the "more" menu on the screen (none when no menu shows). */
    fun menu(): List<String> = find(CommonMoreDialog::class.java)?.data?.map { it.name }.orEmpty()

    /** Taps the entry [name] of the "more" menu on the screen. */
    fun tapMenu(name: String) {
        val dialog = find(CommonMoreDialog::class.java)!!
        tapIn(dialog.contentView!!.findViewById(R.id.rv_list), dialog.data.indexOfFirst { it.name == name })
    }
}
