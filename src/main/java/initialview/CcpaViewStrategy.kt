/*
 * Contract for choosing the CCPA initial layer and clearing stored CCPA state.
 */
package initialview

import ui.ViewLayer

internal interface CcpaViewStrategy {

    fun isEnabled(): Boolean

    fun reset()
    
    fun determineViewLayer(
        ccpaInitialViewOptions: CcpaInitialViewOptions
    ): ViewLayer
}
