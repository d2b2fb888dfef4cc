/*
 * Shows a fixed list of personality traits in a RecyclerView, inflating one data-bound item per
 * trait. Each bind builds fresh view models: one for the trait, carrying the current listener, and
 * two score view models for the user's value and the partner's value. Both score view models share
 * the same maximum and gender. Clearing the listener affects only view models built after the
 * call.
 */
package soldafen.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.bravivan.core.models.Gender
import de.bravivan.soldafen.domain.model.PersonalityTrait
import personality.ui.PersonalityTraitGroupBaseBinding
import soldafen.R
import soldafen.callbacks.PersonalityTraitListener

class PersonalityTraitAdapter(listener: PersonalityTraitListener, private val maxValue: Int, private val personalityTraits: List<PersonalityTrait>, private val gender: Gender?)
    : RecyclerView.Adapter<PersonalityTraitAdapter.TraitViewHolder>() {

    /**
     * Nullable copy of the constructor listener so clearListener can drop it; each later bind
     * passes whatever value it holds at that moment.
     */
    private var listener: PersonalityTraitListener? = listener

    override fun onBindViewHolder(holder: TraitViewHolder, position: Int) {
        holder.bind(personalityTraits[position])
    }

    override fun getItemCount(): Int = personalityTraits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraitViewHolder {
        val binding: PersonalityTraitGroupBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_scala, parent, false)
        return TraitViewHolder(binding)
    }

    fun clearListener() {
        listener = null;
    }

    inner class TraitViewHolder(private val mBinding: PersonalityTraitGroupBaseBinding): RecyclerView.ViewHolder(mBinding.root) {
        fun bind(personalityTrait: PersonalityTrait) {
            setTraitViewModel(personalityTrait)
            setMyPersonalityScoreViewModel(personalityTrait)
            setPartnerPersonalityScoreViewModel(personalityTrait)
            // Applies the three new view models at once rather than on the next frame, so a
            // recycled row does not briefly show the previous trait's values.
            mBinding.executePendingBindings()
        }

        private fun setTraitViewModel(personalityTrait: PersonalityTrait) {
            val viewModel = PersonalityTraitViewModel(personalityTrait, listener)
            mBinding.setViewModel(viewModel)
        }

        private fun setMyPersonalityScoreViewModel(personalityTrait: PersonalityTrait) {
            // The false flag marks the user's own score, while setPartnerPersonalityScoreViewModel
            // passes true for the partner's value.
            val viewModel = PersonalityScoreViewModel(false, personalityTrait.myValue, maxValue, gender)
            mBinding.headerBinding.setViewModel(viewModel)
        }

        private fun setPartnerPersonalityScoreViewModel(personalityTrait: PersonalityTrait) {
            val viewModel = PersonalityScoreViewModel(true, personalityTrait.partnerValue, maxValue, gender)
            mBinding.scaleBinding.setViewModel(viewModel)
        }
    }
}
