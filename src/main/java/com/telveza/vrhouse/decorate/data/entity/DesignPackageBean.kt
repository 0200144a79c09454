/*
 * Immutable value identifying a design package together with its storage bucket and domain.
 */
package com.telveza.vrhouse.decorate.data.entity

data class DesignPackageBean(val designPackageId: String,
                             val bucket: String,  //指向public则为公共模型，指向其他则为特殊模型
                             val domain: String)
