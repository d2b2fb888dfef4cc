/*
 * Adds a key-value tracking parameter only when the value is non-null.
 */
package tracking

import de.bravivan.tracking.core.model.TrackingParameter

fun MutableList<TrackingParameter>.addIfNotNull(key: String, value: String?) {
    value?.let {
        add(TrackingParameter(key, value))
    }
}
