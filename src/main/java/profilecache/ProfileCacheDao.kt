package profilecache

import androidx.room.Dao

/**
 * Access to the profile cache table of CachingDatabase.
 */
@Dao
interface ProfileCacheDao
