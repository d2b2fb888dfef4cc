package app.flow

/**
 * Handles a back press by doing nothing.
 */
fun ignoreBackPress() = Unit
