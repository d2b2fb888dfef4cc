/*
 * Contract for the TCF layer decision and a negation helper for action flags.
 */
package initialview

import ui.ViewLayer

internal interface TcfViewStrategy {
    fun isNotPerformed(hasPerformedAction: Boolean): Boolean
    
    fun determineViewLayer(
        tcfInitialViewOptions: TcfInitialViewOptions
    ): ViewLayer
}
