/*
 * File name of the Room database, passed to Room.databaseBuilder in CommunityDatabase.
 */
@file:JvmName("CommunityDatabaseKt")

package com.telveza.vrhouse.decorate.data.db

const val DATABASE_NAME = "communities"
