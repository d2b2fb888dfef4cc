/*
 * Builds an Adjust event for a token, carrying the user's chiffre as both callback and partner
 * parameter.
 */
package app.tracking

import com.adjust.sdk.AdjustEvent
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

class AdjustChiffreEventFactory(
    private val getUserChiffreUseCase: GetUserChiffreUseCase,
) {
    fun createChiffreEvent(eventToken: String): AdjustEvent? {
        val chiffre = getUserChiffreUseCase()

        // An empty chiffre yields null, so callers must handle having no event.
        if (chiffre.isNotEmpty()) {
            return AdjustEvent(eventToken).apply {
                addCallbackParameter("chiffre", chiffre)
                addPartnerParameter("chiffre", chiffre)
            }
        }

        return null
    }
}
