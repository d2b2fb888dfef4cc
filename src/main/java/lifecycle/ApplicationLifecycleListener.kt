/*
 * Callbacks for app foreground and background changes. By default each callback only logs.
 */
package lifecycle

import app.flow.Logger

interface ApplicationLifecycleListener {

    fun onApplicationToBackground() = Logger.log()
    fun onApplicationToForeground() = Logger.log()
}
