/*
 * Card showing the lifestyleHighlight layout with the cardStyle attribute. inflateBinding binds
 * the inflated view, so queued whenBound callbacks get a non-null binding, then returns
 * view.rootView to be added to the card.
 */
package app.ui.card

import android.content.Context
import android.view.View
import app.resources.misc.AttributeIds
import app.resources.misc.LayoutResIds
import app.ui.binding.LifestyleHighlightBinding

class ProfileExtraCardView(context: Context) :
    BindingCardView<LifestyleHighlightBinding>(context, AttributeIds.cardStyle) {
    override var binding: LifestyleHighlightBinding? = null

    override val layoutId: Int = LayoutResIds.lifestyleHighlight

    override fun inflateBinding(view: View): View {
        binding = LifestyleHighlightBinding.bind(view)
        return view.rootView
    }
}
