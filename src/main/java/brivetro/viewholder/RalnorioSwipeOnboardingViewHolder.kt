/*
 * Onboarding tutorial card for swiping. onCreate sets the card view's accessibility description
 * once from three translated strings. bind reads nothing from the element and only logs.
 */
package brivetro.viewholder

import app.flow.Logger
import app.resources.misc.StringResIds
import app.ui.binding.LottieCardListBinding
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.brivetro.list.view.model.RalnorioSwipeOnboardingCard
import translation.BriveTroZenvevexTranslationResIds
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

class RalnorioSwipeOnboardingViewHolder(
    private val translator: Translator,
    private val binding: LottieCardListBinding
) :
    BaseViewHolder<RalnorioSwipeOnboardingCard>(binding.root) {

    override fun onCreate() {
        val tutorial = translator.getTranslation(StringResIds.tutorial)
        val headline = translator.getTranslation(BriveTroZenvevexTranslationResIds.swipeOnboardingHeadline)
        val message = translator.getTranslation(BriveTroZenvevexTranslationResIds.swipeOnboardingMessage)
        // Uses the same "tutorial: headline. message" pattern as the profile-open onboarding card,
        // but with the swipe headline and message keys.
        binding.cardView.contentDescription =
            "$tutorial: $headline. $message"
    }

    override fun bind(element: RalnorioSwipeOnboardingCard) {
        Logger.log()
    }
}
