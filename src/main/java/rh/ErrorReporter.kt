/*
 * Forwards straight to Logger.logUnhandled, passing no details of the state.
 */
package rh

import app.flow.Logger

/** Reports a state the screen did not expect, to the app's log. */
object ErrorReporter {
    fun report() = Logger.logUnhandled()
}
