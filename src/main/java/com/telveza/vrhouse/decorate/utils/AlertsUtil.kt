/*
 * Builds the three reminder dialogs for GPS, Wi-Fi and cellular data. Each function takes a
 * WITH_IMG MiddleDialog and fills its title, image, image height, one hint text and two button
 * labels inside apply. The button labels are the same in all three. Showing the dialog and
 * reacting to its buttons are left to the caller.
 */
package com.telveza.vrhouse.decorate.utils

import com.telveza.vrhouse.decorate.R
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.utils.UIUtils
import java.util.Locale

object AlertsUtil {
    /**
     * The GPS dialog is the only one that puts its hint in aboveText; the other two use underText.
     */
    fun dlgGPS(): MiddleDialog {
        return MiddleDialog.instance(MiddleDialog.DialogType.WITH_IMG).apply {
            title.set(UIUtils.getString(R.string.app_no_open_gps))
            showSrc.set(R.mipmap.remind_gps)
            // Image height depends on the locale's image variant
            val imgHeight = if (Locale.getDefault().language == Locale.CHINESE.language) 229F else 256F
            this.imgHeight.set(imgHeight)
            aboveText.set(UIUtils.getString(R.string.app_gps_remind))
            activeText.set(UIUtils.getString(R.string.app_goto_setting))
            inactiveText.set(UIUtils.getString(R.string.app_fix_later))
        }
    }

    fun dlgWIFI(): MiddleDialog {
        return MiddleDialog.instance(MiddleDialog.DialogType.WITH_IMG).apply {
            title.set(UIUtils.getString(R.string.app_no_connect_camera))
            showSrc.set(R.mipmap.remind_wifi)
            // The height is fixed at 217F for all locales, unlike the GPS image.
            imgHeight.set(217F)
            underText.set(UIUtils.getString(R.string.app_wifi_remind))
            activeText.set(UIUtils.getString(R.string.app_goto_setting))
            inactiveText.set(UIUtils.getString(R.string.app_fix_later))
        }
    }

    fun dlgDATA(): MiddleDialog {
        return MiddleDialog.instance(MiddleDialog.DialogType.WITH_IMG).apply {
            title.set(UIUtils.getString(R.string.app_close_cellular_title))
            showSrc.set(R.mipmap.remind_data)
            // A 60F height gives this image far less vertical room than the 217F and 229F/256F
            // images above.
            imgHeight.set(60F)
            underText.set(UIUtils.getString(R.string.app_cellular_remind))
            activeText.set(UIUtils.getString(R.string.app_goto_setting))
            inactiveText.set(UIUtils.getString(R.string.app_fix_later))
        }
    }
}
