package com.telveza.vrhouse.decorate.feature.owner

import android.app.Activity
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel
import com.telveza.vrhouse.decorate.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OwnerTest {

    @Before
    fun setUp() {
        signIn()
    }

    private fun unique() = System.nanoTime().toString().takeLast(8)

    /** A customer made on the create screen with a house shows in the list and on its detail. */
    @Test
    fun createdCustomerIsListedAndShowsItsHouse() {
        val name = "Ann ${unique()}"
        val phone = "139" + unique()
        val create = Start.run(".feature.owner.create.OwnerCreateActivity") as OwnerCreateActivity
        create.ownerNameInput.set(name)
        create.ownerPhoneInput.set(phone)
        create.roomsShow.set("3")
        create.hallsShow.set("2")
        create.addressInput.set("1 Elm Road")
        create.createAction()
        Start.settle()
        assertTrue(create.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)

        val found = runBlocking { CustomerRepository().getCustomerList(key = name).first() }.rows
        assertEquals(listOf(phone), found.map { it.phone })

        val detail = Start.run(".feature.owner.detail.OwnerDetailActivity", "ownerId:int=${found[0].id}")
            as OwnerDetailActivity
        val vm = detail.viewModel as OwnerDetailViewModel
        assertEquals(name + phone, vm.nameAndPhoneShow.value)
        assertEquals(listOf("3室2厅"), vm.houseList.value!!.map { it.layout })
        assertTrue(Start.texts(detail.window.decorView).contains(name + phone))
    }
}
