package common

import app.flow.Logger

/**
 * Marks a branch that only logs and does nothing else.
 */
fun log() = Logger.log()
