/*
 * Tip text plus a needTips flag; tips defaults to empty but can still be null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CompanyInfoResult(
    val tips: String? = "",
    val needTips: Boolean = false,
)
