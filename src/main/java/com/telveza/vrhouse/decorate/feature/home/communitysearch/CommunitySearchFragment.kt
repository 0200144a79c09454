package com.telveza.vrhouse.decorate.feature.home.communitysearch

// 小区搜索 key
const val COMMUNITY_SEARCH_KEY = "community_search_key"
