/*
 * Extension on SharedInstanceHolder that returns FloatingActionButtons.getInstance() on each call.
 */
package app.instance

fun SharedInstanceHolder.provideInstance(): FloatingActionButtons = FloatingActionButtons.getInstance()
