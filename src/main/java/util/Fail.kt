package util

/**
 * An event or action the screen does not expect: logged, nothing else happens.
 */
fun fail() = logError("Unexpected event")
