/*
 * Builds the app's bottom-sheet pickers and centred confirm dialogs on a FragmentActivity's
 * fragment manager and reports the user's choice through a ParamCommand. Every list picker follows
 * one sequence: inflate recycler_list, create a BottomDialog, attach a LinearLayoutManager and an
 * adapter, then call toShow last with the inflated view. On an item click the handler reads the
 * model at that position from the adapter's data, executes the command with a Pair, and then
 * dismisses with animation. The centred dialogs only set texts on a MiddleDialog and pass the
 * command to it. The only state kept between calls is the lazily built default countdown list.
 */
package com.telveza.vrhouse.aicapture.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.coorchice.library.SuperTextView
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.ChangeFloorBean
import com.telveza.vrhouse.aicapture.widget.BottomMenuAdapter
import com.telveza.vrhouse.aicapture.widget.DelayTimeListAdapter
import com.telveza.vrhouse.aicapture.widget.FloorListAdapter
import com.telveza.vrhouse.aicapture.widget.ItemDelayTimeViewModel
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel
import com.telveza.vrhouse.aicapture.widget.ItemMenuViewModel
import com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel
import com.telveza.vrhouse.aicapture.widget.RoomListAdapter
import com.telveza.vrhouse.aicapture.widget.RoomTypeListAdapter
import com.telveza.widget.shortToast
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.wheel.FloorLayout
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils

object DlgManager {
    /**
     * Public tag string that the adapter-taking openFloorList passes to toShow, shared so other
     * code can refer to the same tag.
     */
    val FLOOR_LIST = "FLOOR_LIST"

    /**
     * Built on first access, after which this same list instance is handed to every openCountDown
     * call that takes the default branch, so changes made to it remain visible in later dialogs.
     */
    val timeList by lazy {createTimeList()}
    //选择房间列表
    fun openRoomList(context: FragmentActivity, data: MutableList<ItemRoomViewModel>, selectedName: String, isSelectDialog: Boolean, titleStr:String? = UIUtils.getString(R.string.app_dlg_room_list_title), resultCommand: ParamCommand<Pair<Int, String>>) {
        // The view is inflated with no parent and only reaches the dialog through toShow at the
        // end, after the title, action and adapter are configured.
        val view = View.inflate(context, R.layout.recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        // titleStr defaults to the room-list title, but an explicit null from the caller is passed
        // to set unchanged.
        dialog.title.set(titleStr)
        // The add button and its icon appear only when isSelectDialog is false. Without it, list
        // picks are the only path to resultCommand.
        if (!isSelectDialog) {
            dialog.activeStartDrawable.set(R.mipmap.ic_bottom_add)
            dialog.setActive(context.getString(R.string.app_add_room), resultCommand)
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = RoomListAdapter(data, selectedName)

        // List picks always report 0 as the first element and the room name as the second; the add
        // action registered above reports through the same resultCommand.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position] as ItemRoomViewModel
            resultCommand.execute(Pair(0, item.name))
            dialog.dismissWithAnim()
        }
        recyclerView.adapter = adapter

        dialog.toShow(context.supportFragmentManager, view)
    }


    //添加房间列表
    fun openAddRoomType(context: FragmentActivity, data: MutableList<ItemRoomTypeViewModel>, resultCommand: ParamCommand<Pair<Int, String>>) {
        // Unlike openAddRoomTypeWithoutCustomName, this registers the custom-name action through
        // setActive, so resultCommand can also fire from that button rather than only from list
        // picks.
        val view = View.inflate(context, R.layout.recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_select_new_roomtype))
        dialog.setActive(context.getString(R.string.app_custom_room_name), resultCommand)
        dialog.activeStartDrawable.set(R.mipmap.dlg_bottom_edit_little)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = RoomTypeListAdapter(data)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position] as ItemRoomTypeViewModel
            resultCommand.execute(Pair(0, item.name))
            dialog.dismissWithAnim()
        }
        recyclerView.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    /**
     * Identical to openAddRoomType except that setActive is never called, so list picks are the
     * only route to resultCommand even though the edit drawable is still set.
     */
    fun openAddRoomTypeWithoutCustomName(context: FragmentActivity, data: MutableList<ItemRoomTypeViewModel>, resultCommand: ParamCommand<Pair<Int, String>>) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_select_new_roomtype))
        dialog.activeStartDrawable.set(R.mipmap.dlg_bottom_edit_little)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = RoomTypeListAdapter(data)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position] as ItemRoomTypeViewModel
            resultCommand.execute(Pair(0, item.name))
            dialog.dismissWithAnim()
        }
        recyclerView.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }
    //拍摄延时列表
    fun openCountDown(context: FragmentActivity, selectedName: String, resultCommand: ParamCommand<Pair<Int, String>>, isMaiTian: Boolean = false, isXixun: Boolean = false) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_set_capture_delay_time))
        recyclerView.layoutManager = LinearLayoutManager(context)
        // isMaiTian is tested first, so it wins if both flags are true and yields 3, 5, 10, 15, 30
        // with no 0 option. isXixun alone adds 0 and 60. With neither flag set, the shared
        // timeList is used.
        val tempList = if (isMaiTian) {
            // These branches build a fresh list on every call, unlike the default branch.
            mutableListOf("3", "5", "10", "15", "30").map { ItemDelayTimeViewModel(it) }.toMutableList()
        } else if (isXixun) {
            mutableListOf("0", "5", "10", "15", "30", "60").map { ItemDelayTimeViewModel(it) }.toMutableList()
        } else {
            timeList
        }
        val adapter = DelayTimeListAdapter(tempList, selectedName)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position] as ItemDelayTimeViewModel
            resultCommand.execute(Pair(0, item.name))
            dialog.dismissWithAnim()
        }
        recyclerView.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    //楼层列表
    fun openFloorList(context: FragmentActivity, beans: List<ChangeFloorBean>, resultCommand: ParamCommand<Pair<Int, String>>) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_change_floor))
        // Integer division gives a minimum height of half the screen; for example, a 1920-pixel
        // screen gives 960.
        dialog.containerMinHeight = UIUtils.getScreenH() / 2
        dialog.setActive(context.getString(R.string.app_dlg_floor_add), resultCommand)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Each bean is wrapped in its own view model. A click then reports that bean's floorName
        // with 0 as the first element.
        val data = beans.map {
            ItemFloorViewModel(it)
        }.toMutableList()
        // The adapter receives a command whose body is empty, so anything the adapter sends
        // through it has no effect here.
        val cmd = ParamCommand<ItemFloorViewModel> { }
        val adapter = FloorListAdapter(data, cmd)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position] as ItemFloorViewModel
            resultCommand.execute(Pair(0, item.bean.floorName))
            dialog.dismissWithAnim()
        }
        recyclerView.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    //楼层列表
    fun openFloorList(context: FragmentActivity, adapter: FloorListAdapter, resultCommand: ParamCommand<Pair<Int, String>>) {
        // This overload adds no item click listener, so item behaviour is whatever the caller
        // configured on the supplied adapter; from this code, only the "add" action reaches
        // resultCommand.
        val view = View.inflate(context, R.layout.recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_change_floor))
        dialog.containerMinHeight = UIUtils.getScreenH() / 2
        dialog.setActive("add", resultCommand, false)
        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view, tag = FLOOR_LIST)
    }

    fun openFloorFun(context: FragmentActivity, showIcon: Boolean, data: ItemFloorViewModel, resultCommand: ParamCommand<Pair<Int, ItemFloorViewModel>>) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The menu ids are 1 for rename, 2 for check and 3 for delete. The clicked id becomes
        // Pair.first and the floor model passed in is returned unchanged as Pair.second, so a
        // handler can tell the actions apart by the first element.
        val dataList = mutableListOf(
                ItemMenuViewModel(context.getString(R.string.app_dlg_rename_floor), R.mipmap.dlg_menu_edit, 1, showIcon),
                ItemMenuViewModel(context.getString(R.string.app_floor_check), R.mipmap.dlg_menu_viewer, 2, showIcon),
                ItemMenuViewModel(context.getString(R.string.app_delete), R.mipmap.dlg_menu_delete, 3, showIcon)
        )
        val adapter = BottomMenuAdapter(dataList)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position] as ItemMenuViewModel
            resultCommand.execute(Pair(item.id, data))
            dialog.dismissWithAnim()
        }
        recyclerView.adapter = adapter
        // Shown under the fixed tag "floor_fun", unlike the other list pickers in this object.
        dialog.toShow(context.supportFragmentManager, view, tag = "floor_fun")

    }

    fun openPointFun(context: FragmentActivity, showIcon: Boolean, resultCommand: ParamCommand<Pair<Int, String>>) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Uses the same ids, 1, 2 and 3, for rename room, view panorama and delete. The second
        // element of the result is always the literal "data".
        val dataList = mutableListOf(
                ItemMenuViewModel(context.getString(R.string.app_rename_room), R.mipmap.dlg_menu_edit, 1, showIcon),
                ItemMenuViewModel(context.getString(R.string.app_check_panorama), R.mipmap.dlg_menu_viewer, 2, showIcon),
                ItemMenuViewModel(context.getString(R.string.app_delete), R.mipmap.dlg_menu_delete, 3, showIcon)
        )
        val adapter = BottomMenuAdapter(dataList)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position] as ItemMenuViewModel
            resultCommand.execute(Pair(item.id, "data"))
            dialog.dismissWithAnim()
        }
        recyclerView.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    fun openFloorAdd(context: FragmentActivity, data: MutableList<String>, resultCommand: ParamCommand<Pair<Int, String>>) {
        val view = View.inflate(context, R.layout.widget_floor_add, null)
        val dialog = BottomDialog.instance()
        val floorLayout = view.findViewById<FloorLayout>(R.id.floor_picker)
        // The floor picker is given two ground labels built from string resources.
        floorLayout.setGrounds(mutableListOf(context.getString(R.string.app_dishang), context.getString(R.string.app_dixia)))
        view.findViewById<SuperTextView>(R.id.stv_ok).setOnClickListener {
            // Exact string comparison against every existing entry. On a match a toast is shown
            // and the handler returns without executing the command or dismissing, so the dialog
            // stays open. An empty data list accepts any value.
            for (item in data) {
                if (item == floorLayout.getCurrentValue()) {
                    context.getString(R.string.app_already_have_floor).shortToast()
                    return@setOnClickListener
                }
            }
            // The picker value is read again here, so the accepted value is whatever the picker
            // shows at the moment of the click.
            resultCommand.execute(Pair(0, floorLayout.getCurrentValue()))
            dialog.dismissWithAnim()
        }
        dialog.toShow(context.supportFragmentManager, view)
    }

    /**
     * The usual countdown choices, in seconds.
     */
    private fun createTimeList() =
        mutableListOf("0", "3", "5", "10", "15", "30").map { ItemDelayTimeViewModel(it) }.toMutableList()

    //重启摄像头
    fun openRestartCamera(context: FragmentActivity, text:String, resultCommand: ParamCommand<Pair<Int, String>>) {
        // Two-button dialog whose title is the caller's text. The button results are produced by
        // MiddleDialog, which receives resultCommand directly.
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON,false)
        dialog.activeText.set(context.getString(R.string.app_confirm_restart_camera))
        dialog.inactiveText.set(context.getString(R.string.app_cancel_to_capture))
        dialog.title.set(text)
        dialog.toShow(context.supportFragmentManager, resultCommand)
    }

    //单按钮弹框
    fun openOneButton(context: FragmentActivity, text: String, resultCommand: ParamCommand<Pair<Int, String>>) {
        // Single confirm button, created with the default instance arguments; the caller's text
        // becomes the title.
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
        dialog.activeText.set(context.getString(R.string.app_active_confirm))
        dialog.title.set(text)
        dialog.toShow(context.supportFragmentManager, resultCommand)
    }

    //拍摄报错
    fun openOneButtonTextAlignLeft(context: FragmentActivity, text: String, resultCommand: ParamCommand<Pair<Int, String>>){
        // Unlike openOneButton, the caller's text goes into the body through middleText, and the
        // title is a fixed error string.
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
        dialog.activeText.set(context.getString(R.string.app_active_confirm))
        dialog.middleText.set(text)
        dialog.title.set(context.getString(R.string.app_take_error))
        dialog.toShow(context.supportFragmentManager, resultCommand)
    }

    //双按钮弹框
    fun openTwoButton(context: FragmentActivity, text: String, resultCommand: ParamCommand<Pair<Int, String>>) {
        // Same layout as openRestartCamera but created with the default instance arguments and
        // generic confirm and cancel labels.
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.activeText.set(context.getString(R.string.app_active_confirm))
        dialog.inactiveText.set(context.getString(R.string.app_cancel))
        dialog.title.set(text)
        dialog.toShow(context.supportFragmentManager, resultCommand)
    }
}
