/*
 * Maps a picture mitigation value to the button configuration shown for it, translating the
 * caller-supplied text ids through the translator.
 */
package app.di.models

import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration

class PictureMitigationButtonFactory(
    private val translator: Translator
) {

    /**
     * The when has no else branch, so it must cover every PictureMitigation value, and a new value
     * needs a branch here.
     */
    fun buttonConfiguration(
        pictureMitigation: PictureMitigation,
        subscriptionButtonTextId: Int,
        quateVelButtonTextId: Int
    ): ButtonConfiguration =
        when (pictureMitigation) {
            PictureMitigation.PURCHASE_SUBSCRIPTION -> ButtonConfiguration.Subscription(
                translator.getTranslation(
                    subscriptionButtonTextId,
                )
            )

            PictureMitigation.PURCHASE_MATCH_UNLOCK -> ButtonConfiguration.QuateVel(
                translator.getTranslation(
                    quateVelButtonTextId,
                )
            )

            // Purchasing and redeeming a match unlock both yield the QuateVel button with the same
            // text id.
            PictureMitigation.REDEEM_MATCH_UNLOCK -> ButtonConfiguration.QuateVel(
                translator.getTranslation(
                    quateVelButtonTextId,
                )
            )

            PictureMitigation.NONE -> ButtonConfiguration.None
            // UNKNOWN gets the same subscription button as PURCHASE_SUBSCRIPTION, while NONE and
            // UPGRADE_SUBSCRIPTION use no text id.
            PictureMitigation.UNKNOWN -> ButtonConfiguration.Subscription(
                translator.getTranslation(
                    subscriptionButtonTextId,
                )
            )
            PictureMitigation.UPGRADE_SUBSCRIPTION -> ButtonConfiguration.UpgradeSubscription
        }

}
