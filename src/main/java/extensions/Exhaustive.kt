package extensions

/**
 * Makes a `when` used as a statement exhaustive.
 */
val <T> T.exhaustive: T
    get() = this
