package util

/**
 * Does nothing; names a branch that intentionally has no effect.
 */
fun doNothing() = Unit
