/*
 * Binds each SSID string in the list to one item_auto_connect_wifi row by setting the row
 * binding's name variable.
 */
package com.telveza.vrhouse.decorate.feature.dlg.wifi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemAutoConnectWifiBinding

/**
 * The given list is copied into a mutable one, so that rows can be appended later through
 * data.add.
 */
class WifiAdapter(data: List<String>) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemAutoConnectWifiBinding>>(
    R.layout.item_auto_connect_wifi, data.toMutableList()
) {

    override fun convert(holder: BaseDataBindingHolder<ItemAutoConnectWifiBinding>, item: String) {
        holder.dataBinding?.let { binding ->
            binding.name = item
        }
    }
}
