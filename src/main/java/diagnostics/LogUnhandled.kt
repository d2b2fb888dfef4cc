package diagnostics

import app.flow.Logger

/** Notes a state or event that needs no handling. */
fun logUnhandled() = Logger.logUnhandled()
