/*
 * Shows a bottom-sheet list of Wi-Fi networks whose names match fixed patterns, and connects to
 * the network the user taps. openWifiDlg checks the AutoConnectWifi preference, enables Wi-Fi,
 * seeds the list from saved SSIDs and then merges scan matches in through getScanResults. A tap
 * sets the shared ssid and pass fields and calls connectWithWpa, which reports through
 * resultCommand. All state lives in this singleton, so it stays set until the next call or until
 * the owning activity is destroyed.
 */
package com.telveza.vrhouse.decorate.feature.dlg.wifi

import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgDecoWifiBinding
import com.telveza.vrhouse.decorate.utils.AlertsUtil
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.AntiShakeUtils
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener
import java.lang.ref.WeakReference

object WifiDialog {
    /**
     * Preference key of the string set that holds each SSID connectWithWpa has joined; this set
     * seeds the list the next time the dialog opens.
     */
    const val key = "localWifiList"
    var needAcrossProcesses = true

    var title = ObservableField(UIUtils.getString(R.string.app_wifi_dialog_title))

    var progressText = ObservableField("")

    /**
     * Assigned when the list dialog is built and cleared when the owning activity is destroyed.
     */
    var binding: DlgDecoWifiBinding? = null
    /**
     * Receives Pair(0, ssid) on success, and Pair(1, message) on a failed connection or when Wi-Fi
     * cannot be enabled.
     */
    var resultCommand: ParamCommand<Pair<Int, String>>? = null

    /**
     * Held weakly so the singleton does not keep the activity alive; connectWithWpa does nothing
     * once this reference is cleared.
     */
    private var reference: WeakReference<FragmentActivity>? = null

    /**
     * A scanned SSID is listed only if it contains one of these substrings; the trailing spaces
     * are part of the match.
     */
    var wifiList = listOf("THETAYJ", "THETAYN", "THETAYL", "THETAXS", "123KF", "Nano S", "ONE R ", "ONE X ")

    /**
     * A list tap writes these fields, and then getPass, connectWithWpa and the connection
     * callbacks read them.
     */
    var ssid = ""
    var pass = ""

    /**
     * Weak references to the dialogs shown here, so that a successful connection can close all of
     * them at once.
     */
    private val existDialogList = arrayListOf<WeakReference<BaseDialog>>()

    /**
     * Dismisses each dialog that is still alive, then drops every reference.
     */
    fun dismissAllDialog() {
        if (existDialogList.isNotEmpty()) {
            existDialogList.forEach {
                val dialog = it.get()
                dialog?.dismissWithAnim()
                it.clear()
            }
            existDialogList.clear()
        }
    }

    /**
     * Plain substring test: "ONE X 12" matches the pattern "ONE X ", but "ONE X" alone does not,
     * because of the trailing space.
     */
    private fun wifiListContain(ssid: String): Boolean {
        var found = false
        for (wifiName in wifiList) {
            if (ssid.contains(wifiName)) {
                found = true
                break
            }
        }
        return found
    }

    private var adapter: WifiAdapter? = null

    /**
     * Does nothing while adapter is null, so scan results that arrive after the activity is
     * destroyed are dropped.
     */
    internal fun getScanResults(results: List<ScanResult>) {
        adapter?.apply {
            //数据搞一下去重
            val hashSetScanResults = data.toHashSet()
            results.map { it.SSID }.forEach {
                if (!hashSetScanResults.contains(it)) {
                    if (wifiListContain(it)) {
                        binding?.apply {
                            kfpLoading.visibility = View.GONE
                        }
                        data.add(it)
                        hashSetScanResults.add(it)
                        notifyItemInserted(data.lastIndex)
                    }
                }
            }
        }
    }

    /**
     * Returns a fixed password for two groups of names; otherwise the regex keeps only digits and
     * parentheses, because the class also excludes '(' and ')': "AB-12(3)" gives "12(3)".
     */
    private fun getPass(ssid: String): String {
        return if (ssid.contains("123KF")) {
            "12345678"
        } else if (ssid.contains("Nano S") || this.ssid.contains("ONE R ") || this.ssid.contains("ONE X ")) {
            "88888888"
        } else Regex("[^(0-9)]").replace(ssid, "")
    }


    /**
     * Needs ssid and pass to be set first; it shows a progress dialog titled with ssid and makes a
     * connection attempt with a 15_000 ms timeout.
     */
    private fun connectWithWpa() {
        logd("ssid=$ssid")
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
        dialog.title.set(ssid)
        dialog.middleText.set(UIUtils.getString(R.string.app_wifi_connecting))
        reference?.get()?.apply {
            dialog.toShow(supportFragmentManager, ParamCommand {
            })
            existDialogList.add(WeakReference(dialog))
            WifiUtils.withContext(this).connectWith(ssid, pass)
                .setTimeout(15_000L)
                .onConnectionResult(object : ConnectionSuccessListener {
                    override fun success() {
                        // toHashSet gives a mutable set, so the new SSID can be added before the
                        // set is written back under key.
                        val set: HashSet<String> =
                            SPUtil.getStringSet(key)?.toHashSet() ?: hashSetOf()
                        set.add(ssid)
                        logd("2333 $set")
                        SPUtil.setStringSet(key, set)
                        dismissAllDialog()
                        resultCommand?.execute(Pair(0, ssid))
                    }

                    override fun failed(errorCode: ConnectionErrorCode) {
                        loge("ssid=$ssid errorCode=$errorCode")
                        // Only the progress dialog closes here, which leaves the list open so that
                        // another network can be tried.
                        dialog.dismissWithAnim()
                        resultCommand?.execute(
                            Pair(
                                1, UIUtils.getString(R.string.app_wifi_connect_fail_daulft)
                            )
                        )
                    }
                }).start()
        }
    }

    /**
     * Only logs the result; the failure log shows the last tapped ssid.
     */
    fun disconnect(context: Context) {
        WifiUtils.withContext(context).disconnect(object : DisconnectionSuccessListener {
            override fun success() {
                logd("disconnect success")
            }

            override fun failed(errorCode: DisconnectionErrorCode) {
                loge("ssid=$ssid errorCode=$errorCode")
            }
        })
    }


    /**
     * @param context Activity 需要
     */
    fun openWifiDlg(
        context: FragmentActivity,
        acrossProcesses: Boolean,
        paramCommand: ParamCommand<Pair<Int, String>>? = null,
        skipAutoCheck: Boolean = false
    ) {
        needAcrossProcesses = acrossProcesses
        // Drops references left from an earlier call without dismissing those dialogs.
        existDialogList.forEach {
            it.clear()
        }
        existDialogList.clear()
        val autoConnectWifi = "AutoConnectWifi".getBooleanInSp()
        // When the preference is off, no list is built: either a prompt that can open Wi-Fi
        // settings is shown, or the caller gets Pair(-1, ...) if skipAutoCheck is set.
        if (!autoConnectWifi) {
            if (!skipAutoCheck) {
                val dialog = AlertsUtil.dlgWIFI()
                dialog.toShow(context.supportFragmentManager, ParamCommand {
                    if (it.first == 0) {
                        context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                })
            } else {
                paramCommand?.execute(
                    Pair(
                        -1, "skipAutoCheck=true"
                    )
                )
            }
            return
        }

        //Open WIFI In Dialog
        val wifiUtils = WifiUtils.withContext(context)
        // The list is built only inside the enableWifi callback, and only when Wi-Fi could be
        // turned on.
        wifiUtils.cancelAutoConnect()
        //wifi
        wifiUtils.enableWifi { result ->
            if (result) {
                reference = WeakReference(context)
                resultCommand = paramCommand
                // The identity check stops an older activity's destroy event from clearing state
                // that a newer openWifiDlg call installed.
                context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && reference?.get() === context) {
                        binding = null
                        adapter = null
                        resultCommand = null
                    }
                })
                val inflater = LayoutInflater.from(context)
                binding = DlgDecoWifiBinding.inflate(inflater, null, false)

                binding?.kfpLoading?.setProgressGone(true)

                ////////////////////////////////////////////////
                // add wifi list to recycler
                ///////////////////////////////////////////////

                val set: Set<String> = SPUtil.getStringSet(key) ?: setOf()

                // Saved SSIDs come first, in the set's iteration order, and scan matches are
                // appended after them.
                val list = set.toList()

                adapter = WifiAdapter(list).apply {
                    setOnItemClickListener { _, _, position ->
                        ssid = this.getItem(position)
                        // If the tapped network is already the connected one, success is reported
                        // at once and no reconnect is attempted.
                        if (WifiUtil.getWifiName() == ssid) {
                            resultCommand?.execute(Pair(0, ssid))
                            return@setOnItemClickListener
                        }
                        pass = getPass(ssid)
                        connectWithWpa()
                    }
                }

                // The empty-state view shows only when there are no saved SSIDs; getScanResults
                // hides it on the first match.
                binding?.kfpLoading?.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE

                binding?.rvWifi?.adapter = adapter
                // The first scan starts as soon as the list is built.
                context.runOnUiThread {
                    wifiUtils.scanWifi {
                        getScanResults(it)
                    }.start()
                }

                binding?.tvFindNothing?.setOnClickListener {
                    // Manual rescan from the empty-state text, passed through
                    // AntiShakeUtils.isInvalidClick with 15_000.
                    AntiShakeUtils.isInvalidClick(it, {
                        wifiUtils.scanWifi {
                            getScanResults(it)
                        }.start()
                    }, 15_000)
                }

                val dialog = BottomDialog.instance()
                dialog.title.set(UIUtils.getString(R.string.app_wifi_dialog_title))
                dialog.activeStartDrawable.set(-1)
                // A result whose first value is 0 opens the system Wi-Fi settings; any other
                // result does nothing.
                dialog.setActive(context.getString(R.string.app_goto_setting), ParamCommand {
                    if (it.first == 0) {
                        context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                })

                binding?.root?.apply { dialog.toShow(context.supportFragmentManager, this) }
                existDialogList.add(WeakReference(dialog))
            } else {
                //可先忽略 会有这个错误么？
                paramCommand?.execute(
                    Pair(
                        1,
                        UIUtils.getString(R.string.app_wifi_could_not_enable_wifi)
                    )
                )
            }
        }
    }

}
