/*
 * Turns each JPush notification into a notification posted here with a custom two-line layout;
 * tapping it opens RouteActivity with the push's raw extras JSON. getNotification drives the flow:
 * it reads actionMsgId from the extras to choose and cancel a notification id, and uses
 * isApplicationActive to decide whether to broadcast a render-success event. It then builds the
 * notification through ncBuilder and createPendingIntent and posts it itself. onMessage and
 * onRegister only log and defer to the base class.
 */
package com.telveza.vrhouse.decorate.push

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.ralmedex.stone.eventbus.LocalEventHelp
import com.blankj.utilcode.util.ProcessUtils
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logi
import com.tencent.smtt.sdk.QbSdk

import org.json.JSONObject

class PushReceiver : JPushMessageReceiver() {
    override fun getNotification(context: Context, notificationMessage: NotificationMessage?): Notification {
        // Set only when the extras carry a positive actionMsgId; it then makes the tap intent
        // mutable in createPendingIntent.
        var isCloseNotification = false
        ("收到一条推送 ${notificationMessage} ${QbSdk.getCurrentProcessName(context)}").logi()
        // Default notification id, drawn from 100 to 1000 inclusive, so unrelated pushes usually
        // get different ids and stack instead of replacing each other.
        var actionId = (100..1000).random()
        notificationMessage?.apply {
            JSONObject(notificationExtras).apply {
                // 取消通知
                try {
                    // getInt throws when the key is missing or not numeric; the catch logs it and
                    // the random id stays.
                    val actionMsgId = getInt("actionMsgId")
                    if (actionMsgId > 0) {
                        // Reusing the id lets the notify call below replace the cancelled one:
                        // extras {"actionMsgId":42} cancel notification 42, then post the new one
                        // as 42.
                        actionId=actionMsgId
                        isCloseNotification=true
                        // 取消掉对应的消息
                        NotificationManagerCompat.from(context).cancel(actionMsgId)
                        // 存储消息id
                        SPUtil.putInt("actionMsgId",actionMsgId)
                    }
                } catch (ex: Exception) {
                    ex.loge()
                }
                // 当app在前台时，发送渲染完成事件
                if (isApplicationActive(context)) {
                    // actionData arrives as a nested JSON string; the "{}" default avoids a parse
                    // failure when it is absent, which leaves targetUrl empty so no broadcast goes
                    // out.
                    JSONObject(optString("actionData", "{}")).apply {
                        val targetUrl = optString("targetUrl")
                        val coverImgUrl = optString("coverImgUrl")
                        if(targetUrl.isNotEmpty()){
                            // Sent only while isApplicationActive reports foreground; coverImgUrl
                            // may be an empty string.
                            LocalEventHelp.sendBroadcast(
                                "event.app.render_success",
                                "targetUrl" to targetUrl,
                                "coverImgUrl" to coverImgUrl
                            )
                        }
                    }
                }
            }
        }
        ("currentProcess===>${ProcessUtils.getCurrentProcessName()}").logd()
        // Runs for every push; registering an existing channel id again does not create a second
        // channel.
        val channel =
            NotificationChannel(NOTIFICATIONCHANNELID, "Foreground Service Notification", NotificationManager.IMPORTANCE_HIGH)
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
        // 构建通知
        val builder = ncBuilder(context)
        // 自定義佈局
        val remoteViews =
            RemoteViews(context.packageName, com.telveza.vrhouse.decorate.R.layout.view_push)
        // 自定義佈局要顯示的內容
        remoteViews.setTextViewText(com.telveza.vrhouse.decorate.R.id.tv_title, notificationMessage?.notificationTitle ?: "")
        remoteViews.setTextViewText(com.telveza.vrhouse.decorate.R.id.tv_content, notificationMessage?.notificationContent ?: "")

        builder.setWhen(System.currentTimeMillis())
        builder.setCustomContentView(remoteViews)
        builder.setAutoCancel(true)
        // With no message an empty string is passed, which RouteActivity's handleIntent finds
        // blank and so moves on to its other sources.
        builder.setContentIntent(createPendingIntent(context, notificationMessage?.notificationExtras ?: "",isCloseNotification, actionId))
        // The real notification is posted here under actionId; the builder returned below is a
        // bare one on the same channel with no content.
        NotificationManagerCompat.from(context).notify(actionId, builder.build())

        return NotificationCompat.Builder(context, NOTIFICATIONCHANNELID).build()
    }

    // The request code is the notification's id, and the intent is updated, so each notification shown
    // opens its own push's data.
    private fun createPendingIntent(context: Context, dataStr: String,isMutable:Boolean, code: Int):PendingIntent{
        val intent = Intent(context, RouteActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts RouteActivity in a fresh task, clearing the
        // task it would otherwise join.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // RouteActivity's handleIntent reads this "data" extra as its second source.
        intent.putExtra("data", dataStr)
        // Mutable only for pushes that carried actionMsgId; all others get FLAG_IMMUTABLE.
        val mutabilityFlag = if(isMutable) {
            // 主要用在需要Intent对象 传递写入参数的
            PendingIntent.FLAG_MUTABLE
        }else{
            PendingIntent.FLAG_IMMUTABLE
        }
        return PendingIntent.getActivity(context, code, intent, mutabilityFlag or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun onMessage(context: Context?, cm: CustomMessage?) {
        ("收到一条信息 cm$cm").logi()
        super.onMessage(context, cm)
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        ("onRegister p1=$registrationId").logi()
        super.onRegister(context, registrationId)
    }

    private fun ncBuilder(context: Context): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, NOTIFICATIONCHANNELID)
        // Default sound, vibration and lights plus maximum priority set the alerting where channel
        // importance does not apply.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setSmallIcon(com.telveza.vrhouse.decorate.R.mipmap.ic_launcher)
        builder.setWhen(System.currentTimeMillis())
        return builder
    }

    private fun isApplicationActive(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val infoList = activityManager.runningAppProcesses
        // The first process whose name contains the package name decides, so a secondary process
        // such as "pkg:push" also matches.
        for (info in infoList) {
            if (info.processName.contains(context.packageName)) {
                // 100 即前台进程
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        // Returns true when no process of the app is listed, so the foreground-only broadcast is
        // still sent then.
        return true
    }
}
