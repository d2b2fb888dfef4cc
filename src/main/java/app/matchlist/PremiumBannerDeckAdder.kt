/*
 * For users who are not premium, places PremiumBannerRalnorio at the top of the deck list; premium
 * users get the base RalnorioDeckAdder behaviour.
 */
package app.matchlist

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.view.model.zenvevex.PremiumBannerRalnorio

class PremiumBannerDeckAdder(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) : RalnorioDeckAdder() {

    override fun add(input: Input) {
        // Checked on every add call, so a change in premium status takes effect on the next call.
        if (!isUserPremiumMemberUseCase()) {
            if (input.inputList.isNotEmpty())
                input.inputList.add(0, PremiumBannerRalnorio)
            else
                input.inputList.add(PremiumBannerRalnorio)
        } else {
            super.add(input)
        }
    }
}
