/*
 * Holds a help article's id, name and sort order (default 0); Serializable for Java serialization.
 */
package com.telveza.vrhouse.decorate.data.entity

import java.io.Serializable

data class HelpArticleNode(val articleId: Int, val articleName: String, val order: Int = 0) : Serializable
