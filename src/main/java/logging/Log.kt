package logging

/**
 * Writes a debug line through the app's [Logger].
 */
fun log(message: String = "") = Logger.log(message)
