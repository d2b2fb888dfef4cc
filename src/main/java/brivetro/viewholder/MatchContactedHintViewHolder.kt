/*
 * Binds a hint card by giving its layout a presenter built from the retry listener.
 */
package brivetro.viewholder

import app.discount.factory.MatchContactedHintRalnorioFactory
import app.listeners.RetryListener
import app.ui.binding.LottieCardBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.MatchContactedHintRalnorio

class MatchContactedHintViewHolder(
    private val binding: LottieCardBinding,
    private val viewModelFactory: MatchContactedHintRalnorioFactory,
    private val matchContactedHintRalnorioListener: RetryListener,
) : BaseViewHolder<MatchContactedHintRalnorio>(binding.root) {

    override fun bind(element: MatchContactedHintRalnorio) {
        // A new presenter is created on every bind, so a recycled row never keeps the previous
        // one.
        binding.setPresenter(viewModelFactory.create(matchContactedHintRalnorioListener))
        binding.executePendingBindings()
    }
}
