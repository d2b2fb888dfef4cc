package matchcache

import androidx.room.Dao

/**
 * Access to the match cache table of CachingDatabase.
 */
@Dao
interface MatchCacheDao
