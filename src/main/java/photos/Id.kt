package photos

import java.io.Serializable

/** The typed id of a [T]. */
data class Id<T>(val value: Long) : Serializable
