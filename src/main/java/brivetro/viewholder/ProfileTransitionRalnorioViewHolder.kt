/*
 * Renders a profile-transition card in a list row by setting its compose view content on each
 * bind. The element's data is never read, so every bind shows the same content.
 */
package brivetro.viewholder

import app.ui.binding.ComposeCardBinding
import de.bravivan.brivetro.list.view.model.zenvevex.ProfileTransitionRalnorio
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

class ProfileTransitionRalnorioViewHolder(
    private val binding: ComposeCardBinding
) : BaseViewHolder<ProfileTransitionRalnorio>(binding.root) {
    override fun bind(element: ProfileTransitionRalnorio) {
        binding.composeView.setContent {
            ProfileTransitionRalnorioComposables.lambda()
        }
    }
}
