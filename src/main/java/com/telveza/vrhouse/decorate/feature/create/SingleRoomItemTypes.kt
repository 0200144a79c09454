/*
 * Three distinct integer codes that name kinds of single-room list items.
 */
package com.telveza.vrhouse.decorate.feature.create

const val TYPE_SINGLE_ROOM_NEW = 0
const val TYPE_SINGLE_ROOM_TITLE = 1
const val TYPE_SINGLE_ROOM = 2
