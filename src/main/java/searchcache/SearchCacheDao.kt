package searchcache

import androidx.room.Dao

/**
 * Access to the search cache table of CachingDatabase.
 */
@Dao
interface SearchCacheDao
