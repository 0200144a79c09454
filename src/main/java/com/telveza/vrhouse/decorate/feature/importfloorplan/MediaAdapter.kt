/*
 * Shows a grid of media thumbnails and lets the user pick up to nine items, with each pick
 * numbered by its order. getView fills a recycled row and draws the pick number and video length
 * from the model. Click handlers on the row add items to or remove them from the shared pick list,
 * and report limits and removals through MediaItemListener.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.widget.image.CustomImageView

/**
 * Description : 媒体文件列表的Adapter
 */
class MediaAdapter(  // 上下文
    var context: Context
) : BaseAdapter() {
    // 数据源
    lateinit var medias: List<MediaModel>

    // 存储已选的图片或视频列表
    var mSelectMedias: MutableList<MediaModel> = ArrayList()
    var mCameraCoverListener: CameraCoverListener? = null
    var mMediaItemListener: MediaItemListener? = null
    override fun getCount(): Int {
        return medias.size
    }

    override fun getItem(position: Int): MediaModel {
        return medias[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        var view = view
        val holder: ViewHolder
        // Inflates a row only when none can be reused, and stores the holder in the tag so later
        // calls skip the findViewById lookups.
        if (view == null) {
            holder = ViewHolder()
            view =
                LayoutInflater.from(context).inflate(R.layout.item_select_media, viewGroup, false)
            holder.icon = view.findViewById(R.id.item_select_media_img)
            holder.select = view.findViewById(R.id.unselect_ring)
            holder.selectNumber = view.findViewById(R.id.select_number)
            holder.videoTime = view.findViewById(R.id.item_video_time)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        val model = medias[position]
        holder.select.visibility = View.VISIBLE
        Glide.with(holder.icon).load(model.path).placeholder(R.mipmap.image_default)
            .error(R.mipmap.image_default).into(holder.icon)
        if (mSelectMedias.contains(model)) {
            holder.selectNumber.visibility = View.VISIBLE
            // The number shown is the item's 1-based position in mSelectMedias; for example, the
            // third item picked shows "3".
            var index = 1
            for (media in mSelectMedias) {
                if (media == model) {
                    holder.selectNumber.text = index.toString()
                }
                index++
            }
        } else {
            holder.selectNumber.visibility = View.INVISIBLE
        }

        // 判断媒体文件类型，如是视频还需显示视频的时长
        if (model.type == 1) {
            holder.videoTime.visibility = View.VISIBLE
            // 时长转化
            val seconds = (model.duration + 500) / 1000
            val duration = formatDuration(seconds)
            holder.videoTime.text = duration
        } else {
            holder.videoTime.visibility = View.INVISIBLE
        }
        // A click on the thumbnail toggles the pick. A visible number means the item is already
        // picked, so the click removes it; otherwise the click tries to add it.
        holder.icon.setOnClickListener {
            if (holder.selectNumber.visibility == View.VISIBLE) {
                holder.selectNumber.visibility = View.INVISIBLE
                view?.let {
                    mMediaItemListener?.clickSelectNumber(model)
                    mSelectMedias.remove(model)
                }
            } else {
                // A size above 8 means nine items are already picked, so the tenth is refused and
                // reported with state 1.
                if (mSelectMedias.size > 8) {
                    //个数最多支持9个
                    mMediaItemListener?.clickSelectRing(model, 1)
                    return@setOnClickListener
                }
                // Size is in bytes, so the check compares kilobytes against 512000, which is 500
                // MiB; a larger file is refused with state 2.
                if (model.size / 1024 > 500 * 1024) {
                    //文件最大支持500M
                    mMediaItemListener?.clickSelectRing(model, 2)
                    return@setOnClickListener
                }
                holder.selectNumber.visibility = View.VISIBLE
                view?.let {
                    mSelectMedias.add(model)
                    // A new pick takes the next number. Numbers on other visible rows change only
                    // when getView runs for them again.
                    holder.selectNumber.text = mSelectMedias.size.toString()
                }
            }
        }
        // A click on the ring only adds; it runs the same count and size checks as the thumbnail
        // path.
        holder.select.setOnClickListener {
            if (mSelectMedias.size > 8) {
                mMediaItemListener?.clickSelectRing(model, 1)
                return@setOnClickListener
            }
            if (model.size / 1024 > 500 * 1024) {
                mMediaItemListener?.clickSelectRing(model, 2)
                return@setOnClickListener
            }
            holder.selectNumber.visibility = View.VISIBLE
            view?.let {
                mSelectMedias.add(model)
                holder.selectNumber.text = mSelectMedias.size.toString()
            }

        }
        // A click on the number always removes the pick and notifies the listener.
        holder.selectNumber.setOnClickListener {
            holder.selectNumber.visibility = View.INVISIBLE
            view?.let {
                mMediaItemListener?.clickSelectNumber(model)
                mSelectMedias.remove(model)
            }
        }
        return view!!
    }

    /**
     * Formats seconds as mm:ss with zero padding: 7 gives "00:07", 75 gives "01:15" and 605 gives
     * "10:05"; minutes have no upper limit.
     */
    private fun formatDuration(seconds: Int): String {
        return if (seconds < 10) {
            "00:0$seconds"
        } else if (seconds < 60) {
            "00:$seconds"
        } else {
            val sec = seconds % 60
            val min = seconds / 60
            if (min < 10) {
                if (sec < 10) "0$min:0$sec" else "0$min:$sec"
            } else {
                if (sec < 10) "$min:0$sec" else "$min:$sec"
            }
        }
    }

    /**
     * ViewHolder实例
     */
    class ViewHolder {
        /**
         * Each field is set once when the row is inflated and reused for every later position that
         * row shows.
         */
        lateinit var icon: CustomImageView
        lateinit var select: View
        lateinit var selectNumber: TextView
        lateinit var videoTime: TextView
    }

    /**
     * 相机封面监听器
     */
    interface CameraCoverListener {
        fun clickCameraCover()
    }

    /**
     * 媒体条目监听器
     */
    interface MediaItemListener {
        /**
         * 当点击选择框时的回调
         */
        fun clickSelectRing(media: MediaModel?, state: Int)

        /**
         * 当点击序号时的回调
         */
        fun clickSelectNumber(media: MediaModel?)

        /**
         * 当点击图片时的回调
         */
        fun clickCover(media: MediaModel?)
    }
}
