/*
 * Builds two CityActivity screens separately with Robolectric. It checks that the default factory
 * is Hilt's, that each screen holds its own CityViewModel, and that both view models share one
 * repository instance.
 */
package com.telveza.vrhouse.decorate

import com.telveza.vrhouse.decorate.feature.city.CityActivity
import com.telveza.vrhouse.decorate.feature.city.CityViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltViewModelTest {

    /**
     * An entry-point screen gets its view model from Hilt's factory: one per screen, each with the
     * app's single repository injected.
     */
    @Test
    fun hiltFactoryGivesEachScreenItsViewModelWithTheSingletonRepository() {
        val first = Robolectric.buildActivity(CityActivity::class.java).create().get()
        val second = Robolectric.buildActivity(CityActivity::class.java).create().get()
        assertTrue(first.defaultViewModelProviderFactory is HiltViewModelFactory)
        val a = first.viewModel as CityViewModel
        val b = second.viewModel as CityViewModel
        assertNotSame(a, b)
        // assertSame compares identity, so both view models must hold the very same repository
        // object, not equal copies.
        assertSame(a.repository, b.repository)
    }
}
