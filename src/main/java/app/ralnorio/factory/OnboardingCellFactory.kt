/*
 * Maps the swipe and profile-open onboarding cards to fixed layout ids and builds a Lottie-based
 * view holder for each id. The single translator given to the constructor is handed to every
 * holder this factory creates. Each getter ignores its card, so the id depends only on which
 * getter the caller picks.
 */
package app.ralnorio.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.misc.LayoutResIds
import app.ui.binding.LottieCardBinding2
import app.ui.binding.LottieCardListBinding
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.brivetro.list.view.model.RalnorioProfileOpenOnboardingCard
import de.bravivan.brivetro.list.view.model.RalnorioSwipeOnboardingCard
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import adapter.UnsupportedLayoutTypeException
import brivetro.viewholder.RalnorioProfileOpenOnboardingViewHolder
import brivetro.viewholder.RalnorioSwipeOnboardingViewHolder

class OnboardingCellFactory (private val translator: Translator) {

    fun getSwipeOnboardingLayoutType(ralnorioSwipeOnboardingCard: RalnorioSwipeOnboardingCard): Int {
        return LayoutResIds.swipeOnboarding
    }

    fun getProfileOpenOnboardingLayoutType(ralnorioProfileOpenOnboardingCard: RalnorioProfileOpenOnboardingCard): Int {
        return LayoutResIds.profileOpenOnboarding
    }

    /**
     * Each branch inflates with attachToRoot false, letting the list attach the view. The swipe
     * card uses the list binding and the profile-open card uses LottieCardBinding2. Unknown ids
     * throw UnsupportedLayoutTypeException.
     */
    fun createViewHolder(parent: ViewGroup, layoutType: Int): BaseViewHolder<*> =
        when (layoutType) {
            LayoutResIds.swipeOnboarding -> RalnorioSwipeOnboardingViewHolder(
                translator,
                LottieCardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            LayoutResIds.profileOpenOnboarding -> RalnorioProfileOpenOnboardingViewHolder(
                translator,
                LottieCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            else -> throw UnsupportedLayoutTypeException("LayoutType: $layoutType")
        }
}
