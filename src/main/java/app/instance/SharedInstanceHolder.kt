package app.instance

/**
 * Receiver object for the [provideInstance] extension.
 */
object SharedInstanceHolder
