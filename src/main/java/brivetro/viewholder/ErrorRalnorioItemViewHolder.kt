/*
 * Renders an error ralnorio as Compose content, spaced by the provider's card width. The view
 * model is created once per holder in initialize, so initialize must run before bind. Every click
 * goes to the view model's onErrorClicked.
 */
package brivetro.viewholder

import androidx.compose.runtime.key
import app.listeners.ActionListener
import app.matches.viewmodel.ErrorRalnorioViewModel
import app.matchlist.RalnorioSizeProvider
import app.ui.binding.ErrorRalnorioBinding
import app.ui.theme.DlsTheme
import de.bravivan.brivetro.list.view.model.zenvevex.ErrorRalnorio
import random.RandomSource
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import brivetro.compose.ErrorRalnorioContent
import brivetro.compose.RalnorioContainer
import brivetro.list.ErrorRalnorioFactory

internal class ErrorRalnorioItemViewHolder(
    private val binding: ErrorRalnorioBinding,
    private val errorRalnorioListener: ActionListener,
    private val errorRalnorioItemViewModelFactory: ErrorRalnorioFactory,
    private val spacingProvider: RalnorioSizeProvider,
) : BaseViewHolder<ErrorRalnorio>(binding.root) {

    /**
     * This is assigned in initialize, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ErrorRalnorioViewModel

    override fun initialize() {
        viewModel = errorRalnorioItemViewModelFactory.create(errorRalnorioListener)
    }

    override fun bind(element: ErrorRalnorio) {
        // The key is drawn fresh on each bind and captured by the content lambda. Even rebinding
        // the same element therefore yields a different key.
        val key = RandomSource.nextId()
        binding.composeView.setContent {
            DlsTheme {
                RalnorioContainer(
                    spacing = spacingProvider.cardWidth,
                    content = {
                        // A new random key on every bind restarts the content's composition state.
                        key(key) {
                            ErrorRalnorioContent(viewModel::onErrorClicked)
                        }
                    },
                )
            }
        }
    }
}
