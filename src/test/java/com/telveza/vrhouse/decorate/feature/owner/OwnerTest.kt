package com.telveza.vrhouse.decorate.feature.owner

import android.app.Activity
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel
import com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment
import com.telveza.vrhouse.decorate.feature.owner.detail.child.FollowListFragment
import com.telveza.vrhouse.decorate.feature.owner.detail.child.SnapshotListFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.grantServices
import android.view.View
import org.robolectric.shadows.ShadowToast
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

    /** With owners bought, a customer made from the manage tab's create button with a house shows in the list and on its detail. */
    @Test
    fun createdCustomerIsListedAndShowsItsHouse() {
        val name = "Ann ${unique()}"
        val phone = "139" + unique()
        grantServices("13800000001", "Homeowner")
        val h = HomeHost()
        h.tab(R.id.manageScreen)
        h.home.findViewById<View>(R.id.tv_new_owner).performClick()
        h.settle()
        val create = h.launch(OwnerCreateActivity::class.java)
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

    private fun lastToast(): List<String> = Start.texts(ShadowToast.getLatestToast().view!!)

    /** A follow record written for a customer's house is listed for that house. */
    @Test
    fun followRecordIsAddedAndListed() {
        val text = "Called back ${unique()}"
        val edit = Start.run(".feature.owner.follow.FollowEditActivity", "customerId:int=2001,spaceId:int=3001")
            as FollowEditActivity
        edit.contentShow.set(text)
        edit.saveAction()
        Start.settle()
        assertTrue(edit.isFinishing)
        val rows = runBlocking { CustomerRepository().getFollowRecordList(2001, 3001, 0, 100).first() }.rows
        assertTrue(rows.any { it.content == text })
    }

    /** The create form refuses an empty name and a phone that is not 11 digits starting with 1. */
    @Test
    fun createFormRefusesEmptyNameAndBadPhone() {
        val create = Start.run(".feature.owner.create.OwnerCreateActivity") as OwnerCreateActivity
        create.createAction()
        Start.settle()
        assertEquals(listOf("业主姓名不可以为空"), lastToast())
        create.ownerNameInput.set("Bo ${unique()}")
        for (bad in listOf("23800000000", "1380000000")) {
            create.ownerPhoneInput.set(bad)
            create.createAction()
            Start.settle()
            assertEquals(listOf("请输入正确的手机号"), lastToast())
        }
        assertTrue(!create.isFinishing)
    }

    /** A phone already used by one of this account's customers is not created twice. */
    @Test
    fun ownDuplicatePhoneOffersTheExistingCustomer() {
        val create = Start.run(".feature.owner.create.OwnerCreateActivity") as OwnerCreateActivity
        create.ownerNameInput.set("Chen again")
        create.ownerPhoneInput.set("13900000011")
        create.createAction()
        Start.settle()
        assertTrue(!create.isFinishing)
        assertTrue(Start.windows().flatMap { Start.texts(it) }.contains("当前账号下已有相同手机号的业主，请勿重复创建"))
    }

    /** Blank follow text is refused and nothing is saved. */
    @Test
    fun blankFollowRecordIsRefused() {
        val edit = Start.run(".feature.owner.follow.FollowEditActivity", "customerId:int=2001,spaceId:int=3001")
            as FollowEditActivity
        edit.contentShow.set("   ")
        edit.saveAction()
        Start.settle()
        assertEquals(listOf("跟进情况内容不可以为空哦～"), lastToast())
        assertTrue(!edit.isFinishing)
    }

    /** A customer's detail lists the chosen house's designs, site archives and follow records, tab by tab. */
    @Test
    fun detailTabsListDesignsSnapshotsAndFollowRecords() {
        val detail = Start.run(".feature.owner.detail.OwnerDetailActivity", "ownerId:int=2001") as OwnerDetailActivity
        fun <F : Fragment> rows(type: Class<F>, tab: Int): List<Any?> {
            detail.findViewById<ViewPager2>(R.id.vp_contain).currentItem = tab
            Start.settle()
            val fragment = detail.supportFragmentManager.fragments.first { type.isInstance(it) }
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
            assertTrue(list.childCount > 0 && list.getChildAt(0).height > 0)
            return (list.adapter as BaseQuickAdapter<*, *>).data
        }
        val designs = rows(DesignListFragment::class.java, 0)
        assertTrue(designs.any { (it as? DesignListFragment.ItemDesignViewModel.ItemDesign)?.model?.packageId == "pkg-d-3001" })
        val snapshots = rows(SnapshotListFragment::class.java, 1)
        assertTrue(snapshots.any { (it as? SnapshotListFragment.ItemSnapshotViewModel.ItemSnapshot)?.model?.packageId == "pkg-s-3001" })
        val follows = rows(FollowListFragment::class.java, 2)
        assertTrue(follows.any { (it as? FollowListFragment.ItemFollowViewModel.ItemFollow)?.followRecord?.id == 5001 })
    }
}
