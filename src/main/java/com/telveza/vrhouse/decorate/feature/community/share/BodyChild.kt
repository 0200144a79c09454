/*
 * Immutable record holding one shared entry's name, bucket, package id, format, layout, styles and
 * task ids.
 */
package com.telveza.vrhouse.decorate.feature.community.share

data class BodyChild(val name: String, val bucket: String, val packageId: String,
                     val format: String, val layout: String,
                     val designStyles: List<String>,
                     val taskIds: List<String>)
