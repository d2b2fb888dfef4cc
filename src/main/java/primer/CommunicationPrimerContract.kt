/*
 * Implementations receive the host fragment, the partner's chiffre and a tracking path for the
 * primer they open.
 */
package primer

import androidx.fragment.app.Fragment

/**
 * Opens the communication primer (how to write a good first message) over [fragment] for the
 * conversation with [partnerChiffre].
 */
interface CommunicationPrimerContract {
    fun show(fragment: Fragment, partnerChiffre: String, trackingPath: String)
}
