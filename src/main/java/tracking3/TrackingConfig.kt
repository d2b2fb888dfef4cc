/*
 * Holds a State for each of three tracking targets, with value-based equality and a hash built
 * from all three.
 */
package tracking3

import de.bravivan.tracking.core.model.State

open class TrackingConfig(
    val firebase: State,
    private val hadoop: State,
    val adjust: State
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain TrackingConfig,
        // even with matching states.
        if (javaClass != other?.javaClass) return false

        other as TrackingConfig

        if (firebase != other.firebase) return false
        if (hadoop != other.hadoop) return false
        if (adjust != other.adjust) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firebase.hashCode()
        result = 31 * result + hadoop.hashCode()
        result = 31 * result + adjust.hashCode()
        return result
    }
}
