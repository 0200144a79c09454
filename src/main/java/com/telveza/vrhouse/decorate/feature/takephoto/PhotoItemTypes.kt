/*
 * Item-type constants that PhotoAdapter maps to its two grid cell layouts.
 */
@file:JvmName("TakePhotoActivityKt")

package com.telveza.vrhouse.decorate.feature.takephoto

const val TYPE_TAKE_PHOTO = 0
const val TYPE_IMG = 1
