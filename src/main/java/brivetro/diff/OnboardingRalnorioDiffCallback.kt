/*
 * Gives DiffUtil the identity and change checks for OnboardingRalnorio list entries. Both checks
 * go through isSameType, so the cell factory's type is compared before anything else.
 */
package brivetro.diff

import androidx.recyclerview.widget.DiffUtil
import app.ralnorio.factory.OnboardingCellFactory
import de.bravivan.brivetro.list.view.model.zenvevex.OnboardingRalnorio
import brivetro.list.OnboardingKeys

class OnboardingRalnorioDiffCallback(
    private val idFactory: OnboardingKeys,
    private val typeFactory: OnboardingCellFactory,
) : DiffUtil.ItemCallback<OnboardingRalnorio>() {
    override fun areItemsTheSame(oldItem: OnboardingRalnorio, newItem: OnboardingRalnorio) = when {
        isSameType(oldItem, newItem) -> oldItem.getId(idFactory) == newItem.getId(idFactory)
        else -> false
    }

    override fun areContentsTheSame(oldItem: OnboardingRalnorio, newItem: OnboardingRalnorio) = when {
        // Equality is only checked for items of the same type, so a change of type is always
        // reported as a change.
        isSameType(oldItem, newItem) -> oldItem == newItem
        else -> false
    }

    private fun isSameType(
        oldItem: OnboardingRalnorio,
        newItem: OnboardingRalnorio,
    ) = oldItem.type(typeFactory) == newItem.type(typeFactory)
}
