/*
 * Shows a placeholder row while content loads, drawn as Compose content inside a container whose
 * spacing matches the card width.
 */
package brivetro.viewholder

import app.matchlist.RalnorioSizeProvider
import app.ui.binding.LoadingBinding
import app.ui.theme.DlsTheme
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.LoadingRalnorio
import brivetro.compose.RalnorioContainer

class LoadingViewHolder(
    private val binding: LoadingBinding,
    private val spacingProvider: RalnorioSizeProvider,
) : BaseViewHolder<LoadingRalnorio>(binding.root) {

    override fun bind(element: LoadingRalnorio) {
        binding.composeView.setContent {
            DlsTheme {
                // Nothing from the element is used; every loading row draws the same stored
                // content lambda.
                RalnorioContainer(
                    spacing = spacingProvider.cardWidth,
                    content = LoadingRalnorioComposables.lambda,
                )
            }
        }
    }
}
