/*
 * Starts a new capture or resumes an existing one, and both paths end in PreCheckActivity with a
 * property ID, floor ID and feature key as extras. gotoCapture runs device and location checks,
 * builds a new property with device details and a UTC creation time, adds floor "1", saves it and
 * hands off to gotoPreCheck. gotoContinueCapture works inside free-space and battery check
 * callbacks and takes the feature key from the stored property. With one floor it goes straight
 * on; with several it shows a bottom sheet built from getFloorDataList so the user can pick one.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.aicapture.datamodel.ChangeFloorBean
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.widget.FloorListAdapter
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckActivity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.showCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.local2Utc
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object CaptureActionUtil {
    fun gotoCapture(
        activity: FragmentActivity,
        propertyName: String,
        spaceId: Int = 0,
        subStageName: String = "",
        withFinish: Boolean = true
    ) {
        // The guards run in order, and the first one that fails returns before any property is
        // created or saved.
        if (!PhoneInfoUtil.checkAllStatus(activity)) {
            return
        }
        if (!PermissionExt.isLocServiceEnable(activity)) {
            return
        }
        // A name that is empty or only whitespace is rejected with a toast.
        if (propertyName.isBlank()) {
            showCardToast("请输入完整的房屋信息")
            return
        }
        val equData = EquipmentDataBean().also {
            it.phoneModel = Build.PRODUCT
            it.phoneBrand = Build.BRAND
            it.phoneOS = Build.VERSION.RELEASE
            it.phoneRAM = PhoneInfoUtil.getAvailMemory()
            it.phoneROM = PhoneInfoUtil.getTotalSpace().toString()
            it.appVersionName = "3.6.3"
            it.appVersionCode = "1303"
            it.appName = Utils.getTopActivityOrApp().getString(R.string.app_app_name)
        }
        // The creation time is formatted as local wall-clock text and passed through local2Utc
        // before it is stored on the property.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
        val createdAt = sdf.format(Date())
        val createdAtUtc = createdAt.local2Utc()
        // The ID joins the current user name and a random UUID, so repeated captures by the same
        // user get distinct IDs.
        val property = PropertyDataUtil.createKFPropertyById(
            "${User.currentUser.userName}_${UUID.randomUUID()}",
            propertyName, "", 0, createdAtUtc,
            false, "",
            equData
        )
        property.snapshot = subStageName
        property.spaceId = spaceId

        // Every new property starts with one floor named "1", and that floor's ID is what the
        // pre-check screen receives.
        val floor = property.createKFFloor("1")

        // 保存一版
        PropertyDataUtil.savePropertyInfo(property.ID, property)
        // The property is saved before navigation, so the ID passed on already refers to stored
        // data.
        PropertyDataUtil.recordPropertyStateChange("create property (from user) -> ${property.ID}")
        // A non-blank subStageName marks a snapshot capture; the same value was stored on
        // property.snapshot above.
        val featureKey = if (subStageName.isNotBlank()) "SpaceSnapShotCapture" else "Capture"
        gotoPreCheck(activity, property.ID, floor.ID, featureKey, withFinish)
    }

    private fun gotoPreCheck(
        activity: FragmentActivity,
        propertyId: String,
        floorId: String,
        featureKey: String,
        withFinish: Boolean = true
    ) {
        // killCaptureProcess runs first on both launch paths.
        activity.killCaptureProcess()
        // Both branches send the same three extras; withFinish only decides whether the calling
        // activity is closed after the launch.
        if (withFinish) {
            val intent = Intent(activity, PreCheckActivity::class.java)
            intent.putExtra("propertyId", propertyId)
            intent.putExtra("floorId", floorId)
            intent.putExtra("featureKey", featureKey)
            activity.startActivity(intent)
            activity.finish()
        } else {
            val intent = Intent(activity, PreCheckActivity::class.java)
            intent.putExtra("propertyId", propertyId)
            intent.putExtra("floorId", floorId)
            intent.putExtra("featureKey", featureKey)
            activity.startActivity(intent)
        }
    }

    fun gotoContinueCapture(activity: FragmentActivity, packageId: String) {
        // Everything below runs inside the checkPhoneBattery callback, which is itself nested in
        // the checkFreeSpace callback, so it happens only if both helpers invoke their blocks.
        PhoneInfoUtil.checkFreeSpace {
            PhoneInfoUtil.checkPhoneBattery {
                val client = PropertyDataUtil.getDBPropertyById(packageId)
                // When no database record exists for packageId the key stays "Capture"; otherwise
                // DecoListPropertyEntity supplies it.
                var featureKey = "Capture"
                if (null != client) {
                    // 重新录制，根据拍摄类型跳转拍摄页面
                    val entity = DecoListPropertyEntity(client)
                    featureKey = entity.featureKey
                }
                val floorList = getFloorDataList(packageId)
                // With zero floors neither branch runs, so nothing opens.
                if (floorList.size == 1) {
                    gotoPreCheck(
                        activity,
                        packageId,
                        floorList.first().bean.floorId,
                        featureKey
                    )
                } else if (floorList.size > 1) {
                    // With several floors, tapping a row navigates with that row's floor ID and
                    // then dismisses the sheet; for example, three floors show three rows.
                    val dlg = BottomDialog.instance()
                    dlg.title.set(UIUtils.getString(R.string.app_choose_floor_title))
                    // The sheet's container is at least half the screen height.
                    dlg.containerMinHeight = UIUtils.getScreenH() / 2
                    val adapter = FloorListAdapter(
                        floorList,
                        ParamCommand { }
                    )
                    adapter.setOnItemClickListener { _, _, position ->
                        gotoPreCheck(activity, packageId, floorList[position].bean.floorId, featureKey)
                        dlg.dismissWithAnim()
                    }
                    val contentView =
                        View.inflate(Utils.getTopActivityOrApp(), R.layout.widget_recycler_list, null)
                    val rv = contentView.findViewById<RecyclerView>(R.id.rv_show)!!
                    rv.layoutManager = LinearLayoutManager(Utils.getTopActivityOrApp())
                    rv.adapter = adapter
                    dlg.toShow(
                        activity.supportFragmentManager,
                        contentView,
                        tag = DlgManager.FLOOR_LIST
                    )
                }
            }
        }
    }

    /**
     * Builds one row model per floor of the property from readProperty, passing the floor name,
     * its room count as text, its ID and false. A property that cannot be read gives an empty
     * list.
     */
    internal fun getFloorDataList(packageId: String): MutableList<ItemFloorViewModel> {
        val beans = mutableListOf<ChangeFloorBean>()
        PropertyDataUtil.readProperty(packageId)?.run {
            for (floor in floors) {
                val floorData = ChangeFloorBean(
                    floor.name,
                    floor.rooms.size.toString(), floor.ID, false
                )
                beans += (floorData)
            }
        }
        return beans.map {
            ItemFloorViewModel(it)
        }.toMutableList()
    }
}
