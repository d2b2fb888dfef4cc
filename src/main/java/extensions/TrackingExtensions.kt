package extensions

/**
 * Only an explicit false disables tracking; null leaves it on.
 */
fun Boolean?.isTrackingDisabled(): Boolean = this == false
