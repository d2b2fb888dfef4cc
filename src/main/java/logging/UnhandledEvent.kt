package logging

import app.flow.Logger

/**
 * Marks an event that the receiving screen deliberately ignores.
 */
fun logUnhandledEvent() = Logger.logUnhandled()
