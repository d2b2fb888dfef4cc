/*
 * Binds a discount ralnorio deck list item into a Compose view inside a data-binding layout. On
 * each bind, the factory builds a view model from the element and the shared listener. The Compose
 * content then collects that view model's UI state and draws the deck content with a secondary
 * text button. Clicks on that button go to the view model.
 */
package brivetro.viewholder

import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.discount.factory.DiscountRalnorioViewModelFactory
import app.listeners.SuggestionsViewListener
import app.ui.binding.DiscountRalnorioBinding
import app.ui.theme.DlsTheme
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import ui.button.DlsButtonStyles
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import brivetro.compose.RalnorioContainer
import brivetro.compose.DiscountRalnorioContent
import strings.stringResource
import ui.selectionbutton.DlsTextButton

internal class DiscountRalnorioDeckViewHolder(
    private val binding: DiscountRalnorioBinding,
    private val discountCardListener: SuggestionsViewListener,
    private val discountRalnorioDeckViewModelFactory: DiscountRalnorioViewModelFactory,
    private val lifecycleOwner: LifecycleOwner,
) : BaseViewHolder<DiscountRalnorioDeck>(binding.root) {

    override fun bind(element: DiscountRalnorioDeck) {
        // Each bind creates a new view model instance for the bound deck. This holder keeps no
        // reference to the view model from the previous bind.
        val discountRalnorioViewModel = discountRalnorioDeckViewModelFactory.create(
            discountCardListener = discountCardListener,
            discountRalnorioDeck = element,
        )
        binding.composeView.setContent {
            // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED,
            // so DiscountRalnorioContent recomposes with new state during that window.
            val uiState by discountRalnorioViewModel.uiState.collectAsStateWithLifecycle()

            DlsTheme {
                // Spacing and the button's title resource come from the view model, not from the
                // element directly.
                RalnorioContainer(
                    spacing = discountRalnorioViewModel.spacing,
                    content = {
                        DiscountRalnorioContent(
                            uiState = uiState,
                        )
                    },
                    secondaryContent = {
                        DlsTextButton(
                            text = stringResource(discountRalnorioViewModel.titleRes),
                            type = DlsButtonStyles.label,
                            skin = DlsButtonStyles.primary,
                            onClick = discountRalnorioViewModel::onCardClicked,
                        )
                    },
                )
            }
        }
        // Gives the data binding the lifecycle owner passed to this holder. This runs after
        // setContent on every bind.
        binding.setLifecycleOwner(lifecycleOwner)
    }
}
