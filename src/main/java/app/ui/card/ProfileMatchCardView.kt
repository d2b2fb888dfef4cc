/*
 * Card showing the lifestyles layout with the matchCardStyle attribute. inflateBinding binds the
 * inflated view, so queued whenBound callbacks get a non-null binding, then returns view.rootView
 * to be added to the card.
 */
package app.ui.card

import android.content.Context
import android.view.View
import app.resources.misc.AttributeIds
import app.resources.misc.LayoutResIds
import app.ui.binding.LifestylesBinding

class ProfileMatchCardView(context: Context) :
    BindingCardView<LifestylesBinding>(context, AttributeIds.matchCardStyle) {
    override var binding: LifestylesBinding? = null

    override val layoutId: Int = LayoutResIds.lifestyles

    override fun inflateBinding(view: View): View {
        binding = LifestylesBinding.bind(view)
        return view.rootView
    }
}
