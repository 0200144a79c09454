/*
 * Marks a page as the personal or the public community page, each holding an integer value.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.page

sealed class PageIndex(val value: Int = 0) {
    class MyCommunityPage(value: Int) : PageIndex(value) {
    }

    class PubCommunityPage(value: Int) : PageIndex(value) {

    }
}
