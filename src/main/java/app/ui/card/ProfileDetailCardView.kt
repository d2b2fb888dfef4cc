/*
 * Card showing the profileDetail layout with the cardStyle attribute. inflateBinding binds the
 * inflated view, so queued whenBound callbacks get a non-null binding, then returns view.rootView
 * to be added to the card.
 */
package app.ui.card

import android.content.Context
import android.view.View
import app.resources.misc.AttributeIds
import app.resources.misc.LayoutResIds
import app.ui.binding.ProfileDetailBinding

class ProfileDetailCardView(context: Context) : BindingCardView<ProfileDetailBinding>(context, AttributeIds.cardStyle) {
    override var binding: ProfileDetailBinding? = null

    override val layoutId = LayoutResIds.profileDetail

    override fun inflateBinding(view: View): View {
        binding = ProfileDetailBinding.bind(view)
        return view.rootView
    }
}
