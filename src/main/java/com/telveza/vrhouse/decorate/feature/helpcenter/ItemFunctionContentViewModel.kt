/*
 * Row models for a multi-type list: each subclass reports a fixed itemType, which a multi-item
 * adapter reads to choose the row layout. Only ItemVideo carries data; the blank, line and no-more
 * rows are stateless singletons.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telveza.vrhouse.decorate.data.entity.HelpVideoNode

sealed class ItemFunctionContentViewModel : MultiItemEntity {

    /**
     * parentPosition defaults to 0 when the caller does not pass one.
     */
    class ItemVideo(
        val videoNode:HelpVideoNode,
        val parentPosition: Int = 0
    ) : ItemFunctionContentViewModel() {
        override val itemType: Int get() {
            return TYPE_VIDEO
        }
    }
    object ItemBlank : ItemFunctionContentViewModel() {
        override val itemType: Int get() {
            return TYPE_BLANK;
        }

    }
    object ItemLine : ItemFunctionContentViewModel() {
        override val itemType: Int get() {
            return TYPE_LINE
        }

    }

    object ItemNomore : ItemFunctionContentViewModel() {
        override val itemType: Int get() {
            return TYPE_NOMORE
        }
    }

}
