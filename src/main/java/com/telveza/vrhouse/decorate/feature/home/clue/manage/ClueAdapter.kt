/*
 * Binds each clue record from an ItemClueViewModel into one list row of the item_clue layout, and
 * forwards taps on the row's buttons to callbacks that the owning screen sets. convert fills the
 * row: it wires the listeners, maps the numeric source and status codes to labels and colours, and
 * shows or hides fields depending on which model values are present. mapDate turns the last-visit
 * time into a short relative label, and it uses getNow for the current local time in the same text
 * pattern.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage

import android.graphics.Color
import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemClueBinding
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.utc2Local
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ClueAdapter(data: MutableList<ItemClueViewModel>) : BaseQuickAdapter<ItemClueViewModel, BaseDataBindingHolder<ItemClueBinding>>(R.layout.item_clue, data) {
    /**
     * Set by the owner before rows are bound; while it is null, tapping the harass area does
     * nothing. It receives the customer phone, which may be null.
     */
    var clickCallAction: ((phone: String?) -> Unit)? = null
    /**
     * Receives the whole row view model, so the handler can choose between opening an existing
     * owner and creating a new one.
     */
    var clickOwnerAction: ((user: ItemClueViewModel) -> Unit)? = null
    var clickCopyAction: ((phone: String?) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemClueBinding>, item: ItemClueViewModel) {

        logd("zwlog -> run convert")
        // If the row has no binding, the method returns before any view is filled.
        if (holder.dataBinding == null) {
            return
        }
        holder.dataBinding?.apply {
            //骚扰
            clHarassUser.setOnClickListener {
                clickCallAction?.invoke(item.model.customerPhone)
            }
            clClickUser.setOnClickListener {
                clickOwnerAction?.invoke(item)
            }
            clCopyNumber.setOnClickListener {
                clickCopyAction?.invoke(item.model.customerPhone)
            }
            // This is the fallback label, so a null consultSource or any code outside 1..7 shows
            // it.
            var context = "微信营销"
            when (item.model.consultSource) {
                //1.扫楼，2.网单，3.转介绍，4.电销，5.自媒体，6.上门面销，7.其它
                1 -> {
                    context = "扫楼"
                }
                2 -> {
                    context = "网单"
                }
                3 -> {
                    context = "转介绍"
                }
                4 -> {
                    context = "电销"
                }
                5 -> {
                    context = "自媒体"
                }
                6 -> {
                    context = "上门面销"
                }
                7 -> {
                    context = "其它"
                }
            }
            // A customerId above zero (with null counted as 0) marks the clue as already linked to
            // an owner. The same test picks the cover image, the tag or icon swap, and the owner
            // button's image and text below.
            ivCover.setImageResource(if ((item.model.customerId
                    ?: 0) > 0
            ) R.drawable.have_owner_cover else R.drawable.no_owner_cover)
            tvPhone.text = "${item.model.customerName ?: ""} ${item.model.customerPhone}"
            tvTag.visibility = if ((item.model.customerId ?: 0) > 0) View.GONE else View.VISIBLE
            ivTag.visibility = if ((item.model.customerId ?: 0) > 0) View.VISIBLE else View.GONE
            //主状态 客户归属
            clClickUser.visibility =
                if (item.customerManager.get() == true) View.VISIBLE else View.GONE
            ivClickUser.setImageResource(
                if ((item.model.customerId
                        ?: 0) > 0
                ) R.drawable.view_customer else R.drawable.create_new_customer
            )
            tvClickUser.text = this@ClueAdapter.context.getText(
                if ((item.model.customerId
                        ?: 0) > 0
                ) R.string.decorate_app_view_owner else R.string.decorate_app_create_owner
            )
            tvFirstSharer.text = item.firstShare.get()
            //第一个爱好风格
            val style = arrayListOf<String>()
            // The preference is a comma-separated string. An empty string splits into one empty
            // entry, so it takes the single-style branch with blank text.
            item.model.stylePreference?.let { style.addAll(it.split(",")) }
            when (style.size) {
                0 -> {
                    tvStyleValue1.visibility = View.GONE
                    tvStyleValue2.visibility = View.GONE
                }
                1 -> {
                    tvStyleValue1.text = (style.first())
                    tvStyleValue1.visibility = View.VISIBLE
                    tvStyleValue2.visibility = View.GONE
                }
                2 -> {
                    tvStyleValue1.text = (style.first())
                    tvStyleValue1.visibility = View.VISIBLE
                    tvStyleValue2.text = (style[1])
                    tvStyleValue2.visibility = View.VISIBLE
                }
                else -> {
                    tvStyleValue1.text = (style.first())
                    tvStyleValue1.visibility = View.VISIBLE
                    tvStyleValue2.text = (style[1])
                    tvStyleValue2.visibility = View.VISIBLE
                }
            }
            val hasRecentTime = !item.model.mostRecentTime.isNullOrEmpty()
            viewVerticalLine1.visibility = (if (hasRecentTime) View.VISIBLE else View.GONE)
            tvLastWatch.visibility = (if (hasRecentTime) View.VISIBLE else View.GONE)
            // The view-count row appears if either the design or the hydropower count is positive,
            // and a null count is treated as 0.
            val hasViewTimes = (item.model.designViewTimes
                ?: 0) > 0 || (item.model.hydropowerArchivingViewTimes ?: 0) > 0
            tvWatchTimesTitle.visibility = (if (hasViewTimes) View.VISIBLE else View.GONE)
            tvWatchTimesValue.visibility = (if (hasViewTimes) View.VISIBLE else View.GONE)

            val hasNote = !item.model.comment.isNullOrEmpty()
            tvNote.visibility = (if (hasNote) View.VISIBLE else View.GONE)
            val hasShare = !item.model.shareName.isNullOrEmpty()

            // The visibility depends on model.shareName, while the text comes from
            // item.firstShare.
            tvFirstSharer.visibility = (if (hasShare) View.VISIBLE else View.GONE)
            tvSource.text =
                Html.fromHtml("线索来源：<font color='#333333'>$context</font>", Html.FROM_HTML_MODE_LEGACY)
            //最近访问
            val lastWatch = mapDate(item.model.mostRecentTime ?: "")
            tvLastWatch.text = Html.fromHtml(
                "最近访问：<font color='#333333'>$lastWatch</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
            val designViews = item.model.designViewTimes ?: 0
            val hydropowerViews = item.model.hydropowerArchivingViewTimes ?: 0
            val value = StringBuilder()
            if (designViews > 0) {
                value.append("设计方案${designViews}次")
            }
            if (hydropowerViews > 0) {
                // The line break is always prepended, so when the design count is 0 the text
                // starts with an empty line.
                value.append("\n水电存档${hydropowerViews}次")
            }
            tvWatchTimesValue.text = value.toString()
            tvNote.text = Html.fromHtml("备注：${item.model.comment}", Html.FROM_HTML_MODE_LEGACY)
            var tag = "不考虑"
            // Only 0, 10 and 20 replace the default label. Code 30 keeps the default label with
            // the same blue as 0, and every other code also keeps it, in purple.
            when (item.model.status) {
                0 -> {
                    tag = "未跟进"
                    tvTag.setTextColor(Color.parseColor("#3860FF"))
                }
                10 -> {
                    tag = "潜在"
                    tvTag.setTextColor(Color.parseColor("#2BC689"))
                }
                20 -> {
                    tag = "高意向"
                    tvTag.setTextColor(Color.parseColor("#FF841F"))
                }
                30 -> {
                    tvTag.setTextColor(Color.parseColor("#3860FF"))
                }
                else -> {
                    tvTag.setTextColor(Color.parseColor("#7B5BA0"))
                }
            }
            tvTag.text = tag

        }

    }

    /**
     * The result is "" for an empty or unparseable input, because any exception from the
     * conversion, the splitting or toInt is caught. If the year differs from now, the result is
     * the date part yyyy-MM-dd. If only the month differs, the result is MM-dd. Within the same
     * month, the result depends on the difference in days.
     */
    fun mapDate(date: String): String {
        try {
            // The later splits on "-" and " " assume utc2Local returns the text in the yyyy-MM-dd
            // HH:mm:ss pattern passed here.
            val localTime = date.utc2Local("yyyy-MM-dd HH:mm:ss")

            val now = getNow()

            val split = localTime.split("-")
            val nowSplit = now.split("-")

            val year = split[0]
            val month = split[1]
            val day = split[2].split(" ")[0]

            if (year != nowSplit[0]) {
                return localTime.split(" ")[0]
            }
            if (month != nowSplit[1]) {
                return "$month-$day"
            }
            // Only the day-of-month numbers are compared; for example, day 12 against today's 14
            // gives 2, which means "三天内". A day later than today gives a negative number, which
            // falls to MM-dd.
            val distance = nowSplit[2].split(" ")[0].toInt() - day.toInt()
            return when (distance) {
                0 -> "今日"
                1 -> "昨日"
                2 -> "三天内"
                else -> "$month-$day"
            }
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * The date is formatted in the device's default time zone, so it can be compared field by
     * field with the local time produced in mapDate.
     */
    private fun getNow(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        val date = Date()
        calendar.time = date
        // Adding zero days leaves the calendar unchanged, so the returned text is the current
        // time.
        calendar.add(Calendar.DAY_OF_MONTH, 0)
        date.time = calendar.time.time
        return dateFormat.format(date)
    }
}
