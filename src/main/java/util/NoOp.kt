package util

/**
 * Does nothing; names an intentionally empty callback.
 */
fun noOp() = Unit
