/*
 * Keeps a recent-search list of community names in shared preferences as one string, with entries
 * joined by the literal separator "%02". addCommunity rewrites the whole string and getCommunities
 * splits it back, dropping empty pieces.
 */
package com.telveza.vrhouse.decorate.utils

import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.getStringInSp

object History {

    const val COMMUNITY_SEARCH_KEY = "community_search_key"

    private fun addHistory(data: String, addItem: String): String {
        return if (data.isEmpty()) {
            addItem
        } else {
            "$data%02$addItem"
        }
    }

    fun addCommunity(name: String) {
        val communities = getStringInSp(COMMUNITY_SEARCH_KEY, "")
        val list = communities.split("%02").filter { s -> s.isNotEmpty() }.toMutableList()
        // In every branch the new name is appended last, so the newest search is at the end; a
        // repeated name is moved there, for example 'a%02b%02c' plus 'a' becomes 'b%02c%02a'.
        val result = when {
            list.contains(name) -> {
                list.remove(name)
                list.fold("") { acc: String, next: String ->
                    addHistory(
                        acc,
                        next
                    )
                }.let { addHistory(it, name) }
            }
            list.isEmpty() -> {
                name
            }
            list.size in 1..5 -> {
                addHistory(communities, name)
            }
            else -> {
                // With more than five stored names, the oldest are dropped until five remain
                // before the new one is appended; six stored names become five plus the new one,
                // six in all.
                val removeCount = list.size - 5
                repeat(removeCount) {
                    list.removeAt(0)
                }
                list.fold("") { acc: String, next: String ->
                    addHistory(
                        acc,
                        next
                    )
                }.let { addHistory(it, name) }
            }
        }
        SPUtil.putString(COMMUNITY_SEARCH_KEY, result)
    }

    fun clearCommunity() {
        SPUtil.putString(COMMUNITY_SEARCH_KEY, "")
    }

    fun getCommunities(): List<String> {
        val communities = getStringInSp(COMMUNITY_SEARCH_KEY, "")
        return try {
            communities.split("%02").filter { s -> s.isNotEmpty() }
        } catch (e: Exception) {
            listOf()
        }
    }

}
