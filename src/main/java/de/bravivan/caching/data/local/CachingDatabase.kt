/*
 * Abstract Room database exposing three DAOs, one each for profile, search and match caches, as
 * abstract properties.
 */
package de.bravivan.caching.data.local

import androidx.room.RoomDatabase
import profilecache.ProfileCacheDao
import searchcache.SearchCacheDao
import matchcache.MatchCacheDao

abstract class CachingDatabase : RoomDatabase() {
    abstract val profileCacheDao: ProfileCacheDao
    abstract val searchCacheDao: SearchCacheDao
    abstract val matchCacheDao: MatchCacheDao
}
