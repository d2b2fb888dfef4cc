/*
 * Card showing the composeHeader layout with the summaryCardStyle attribute. inflateBinding binds
 * the inflated view, so queued whenBound callbacks get a non-null binding, then returns
 * view.rootView to be added to the card.
 */
package app.ui.card

import android.content.Context
import android.view.View
import app.resources.misc.AttributeIds
import app.resources.misc.LayoutResIds
import app.ui.binding.ComposeHeaderBinding

class ProfileSummaryCardView(context: Context) :
    BindingCardView<ComposeHeaderBinding>(context, AttributeIds.summaryCardStyle) {
    override val layoutId: Int = LayoutResIds.composeHeader

    override var binding: ComposeHeaderBinding? = null

    override fun inflateBinding(view: View): View {
        binding = ComposeHeaderBinding.bind(view)
        return view.rootView
    }
}
