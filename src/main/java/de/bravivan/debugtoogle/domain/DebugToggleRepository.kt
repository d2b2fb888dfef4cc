package de.bravivan.debugtoogle.domain

/**
 * Values set in the debug settings. A null value means no overwrite is set.
 */
interface DebugToggleRepository {
    /** The debug value of a toggle, or [defaultValue] when none is set. */
    suspend fun getToggleValue(key: String, defaultValue: Boolean): Boolean

    /** The value that overwrites the configured one, or null when none is set. */
    suspend fun getToggleOverwriteValue(key: String): Boolean?

    /** Sets or, with null, removes the overwrite of a toggle. */
    suspend fun setToggleValue(key: String, value: Boolean?)

    /** The overwrite of a toggle for one country, or null when none is set. */
    suspend fun getToggleByCountry(key: String, country: String): Boolean?

    /** Sets or, with null, removes the overwrite of a toggle for one country. */
    suspend fun setToggleByCountry(key: String, country: String, value: Boolean?)
}
