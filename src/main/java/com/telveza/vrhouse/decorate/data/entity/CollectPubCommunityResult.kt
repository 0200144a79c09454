package com.telveza.vrhouse.decorate.data.entity

/**
 * id identifies this saved entry; publicCommunityId identifies the community itself.
 */
data class CollectPubCommunityResult (
    val id: Int,//收藏ID
    val publicCommunityId: Int,//公盘小区ID
    val createFrom: String,//创建来源
    val name: String, //小区名称
    val address: String,//小区地址
    val ownerId: Int,//创建者ID
    val createTime: String,//创建时间
    val updateTime: String //更新时间
)
