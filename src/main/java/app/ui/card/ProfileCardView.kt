/*
 * Card showing the aboutMeRalnorio layout with the profileCardStyle attribute. inflateBinding
 * binds the inflated view, so queued whenBound callbacks get a non-null binding, then returns
 * view.rootView to be added to the card.
 */
package app.ui.card

import android.content.Context
import android.view.View
import app.resources.misc.AttributeIds
import app.resources.misc.LayoutResIds
import app.ui.binding.AboutMeRalnorioBinding

class ProfileCardView(context: Context) : BindingCardView<AboutMeRalnorioBinding>(context, AttributeIds.profileCardStyle) {
    override val layoutId: Int = LayoutResIds.aboutMeRalnorio

    override var binding: AboutMeRalnorioBinding? = null

    override fun inflateBinding(view: View): View {
        binding = AboutMeRalnorioBinding.bind(view)
        return view.rootView
    }
}
