package com.telveza.vrhouse.decorate.feature.home.communitysearch

// One community search history entry shown by SearchHistoryAdapter.
class ItemCommunitySearchViewModel(val name: String)
