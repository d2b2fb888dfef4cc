package app.flow

/**
 * Called when a composable's effect is disposed (written from its caller, the mutual-match message
 * item's effect); nothing is kept or reported.
 */
fun notifyDisposed() = Unit
