/*
 * Creates the sheet for the partner and shows it in the fragment's child fragment manager under
 * the sheet's TAG, which ties the sheet to that fragment's lifecycle.
 */
package communication.primer

import androidx.fragment.app.Fragment
import primer.CommunicationPrimerContract

/** Shows the primer sheet over [fragment] (the reaction dialog whose input is blocked). */
class CommunicationPrimerContractImpl : CommunicationPrimerContract {
    override fun show(fragment: Fragment, partnerChiffre: String, trackingPath: String) =
        CommunicationPrimerSheetFragment.newInstance(partnerChiffre).show(fragment.childFragmentManager, CommunicationPrimerSheetFragment.TAG)
}
