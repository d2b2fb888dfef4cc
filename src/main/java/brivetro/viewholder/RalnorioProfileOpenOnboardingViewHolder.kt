/*
 * Onboarding tutorial card about opening a profile. onCreate builds the card's accessibility
 * description once from three translated strings. bind only logs, because no value from the
 * element is shown.
 */
package brivetro.viewholder

import app.flow.Logger
import app.resources.misc.StringResIds
import app.ui.binding.LottieCardBinding
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.brivetro.list.view.model.RalnorioProfileOpenOnboardingCard
import translation.BriveTroZenvevexTranslationResIds
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

class RalnorioProfileOpenOnboardingViewHolder(
    private val translator: Translator,
    private val binding: LottieCardBinding
) :
    BaseViewHolder<RalnorioProfileOpenOnboardingCard>(binding.root) {

    override fun onCreate() {
        val tutorial = translator.getTranslation(StringResIds.tutorial)
        val headline = translator.getTranslation(BriveTroZenvevexTranslationResIds.profileOpenOnboardingHeadline)
        val message = translator.getTranslation(BriveTroZenvevexTranslationResIds.profileOpenOnboardingMessage)
        // Joins the parts as "tutorial: headline. message", so a screen reader announces the
        // label, title and body as one description of the whole card.
        binding.card.contentDescription =
            "$tutorial: $headline. $message"
    }

    override fun bind(element: RalnorioProfileOpenOnboardingCard) {
        Logger.log()
    }
}
