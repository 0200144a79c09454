/*
 * Groups HelpArticleNode entries under one article type with its name and order number.
 */
package com.telveza.vrhouse.decorate.data.entity

data class HelpArticleGroup(
    val articleTypeId: Int,
    val articleTypeName: String, // 类型名称
    val order: Int, // 序号
    val articles: MutableList<HelpArticleNode>
)
