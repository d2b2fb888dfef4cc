package utils

/**
 * Does nothing; for branches that deliberately have no effect.
 */
fun noOp() = Unit
