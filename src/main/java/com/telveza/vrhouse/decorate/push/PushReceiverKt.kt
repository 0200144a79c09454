/*
 * Notification channel id used by PushReceiver, plus a fixed notification id.
 */
@file:JvmName("PushReceiverKt")

package com.telveza.vrhouse.decorate.push

const val NOTIFICATIONCHANNELID = "notification_channel_id_yw"
const val NOTIFICATION_ID = 2
