/*
 * Runs func only when the result's isMyPackage is true. Otherwise it toasts the result's tips, or
 * a fixed fallback text when tips is null.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.entity.IsMyPackageResult
import com.telveza.widget.showGrayCardToast
import kotlinx.coroutines.flow.FlowCollector

class CheckIsMyPackageCollector(private val func: () -> Any?) :
    FlowCollector<IsMyPackageResult> {
    override suspend fun emit(value: IsMyPackageResult) {
        if (value.isMyPackage) {
            func.invoke()
        } else {
            (value.tips ?: "主账号不可编辑子账号的业主/房屋信息").showGrayCardToast()
        }
    }
}
