/*
 * Joins key and value into one text, e.g. key "screen" and value "home" give
 * "screenPARAMETER_SEPARATORhome".
 */
package de.bravivan.tracking.core.model

/**
 * One key/value pair of a tracking event.
 */
data class TrackingParameter(
    val key: String,
    val value: String,
) {
    /**
     * The DWH database stores a parameter as this text and splits it again on the separator.
     */
    override fun toString(): String = "$key$SEPARATOR$value"

    private companion object {
        const val SEPARATOR = "PARAMETER_SEPARATOR"
    }
}
