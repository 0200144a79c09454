package com.telveza.vrhouse.decorate.utils

import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tab/pager link the screens share: material's mediator, built as
 * CommonTabLayoutMediator(tabLayout, viewPager2) { tab, position -> ... }.attach().
 */
typealias CommonTabLayoutMediator = TabLayoutMediator
