/*
 * Supplies a CommunityDao as a function object, reading it from CommunityDatabase.getInstance() on
 * each invocation.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.db.CommunityDao
import com.telveza.vrhouse.decorate.data.db.CommunityDatabase

object CommunityDaoProvider : () -> CommunityDao {
    override fun invoke(): CommunityDao {
        return CommunityDatabase.getInstance().communityDao()
    }
}
