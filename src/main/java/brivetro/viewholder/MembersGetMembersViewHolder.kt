/*
 * Renders the members-get-members card in a Compose view for its list row. Each bind replaces the
 * content with the themed card and passes close and call-to-action clicks straight to the list
 * callbacks.
 */
package brivetro.viewholder

import app.matchlist.MatchListCallbacks
import app.matchlist.RalnorioSizeProvider
import app.ui.binding.ComposeBannerBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import app.ui.theme.DlsTheme
import de.bravivan.brivetro.list.view.model.zenvevex.MembersGetMembersRalnorio
import brivetro.compose.MembersGetMembersRalnorio as MembersGetMembersRalnorioCard

/**
 * Shows the members-get-members card in Compose at the same width as the zenvevex.
 */
internal class MembersGetMembersViewHolder(
    private val binding: ComposeBannerBinding,
    private val clickListener: MatchListCallbacks,
    private val spacingProvider: RalnorioSizeProvider,
) : BaseViewHolder<MembersGetMembersRalnorio>(binding.root) {

    /**
     * The element is not read here, so every bind produces the same card and only the callbacks
     * and card width matter.
     */
    override fun bind(element: MembersGetMembersRalnorio) {
        binding.composeView.setContent {
            DlsTheme {
                MembersGetMembersRalnorioCard(
                    onCloseClick = clickListener::onMembersGetMembersRalnorioClose,
                    onCtaClick = clickListener::onMembersGetMembersRalnorioCTAClicked,
                    horizontalPadding = spacingProvider.cardWidth,
                )
            }
        }
    }
}
