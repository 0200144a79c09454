/*
 * Payload pairing a name and its entries with optional private and public community ids.
 */
package com.telveza.vrhouse.decorate.feature.community.share

data class SpaceCollectBody(val name: String, val data: List<BodyChild>, val priCommunityId: Int? = null, val pubCommunityId: Int? = null)
