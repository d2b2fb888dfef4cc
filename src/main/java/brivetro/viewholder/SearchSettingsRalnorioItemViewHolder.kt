/*
 * Shows a search-settings card whose content is fixed when the holder is created. onCreate makes a
 * view model from the factory with the dismiss listener. It then sets the compose content, passing
 * the card-width spacing and a click handler bound to that view model. bind only logs, so one view
 * model serves every element this holder shows.
 */
package brivetro.viewholder

import app.discount.factory.SearchSettingsRalnorioFactory
import app.matchlist.RalnorioSizeProvider
import app.listeners.DismissListener
import app.ui.binding.ComposeSectionBinding
import app.ui.theme.DlsTheme
import app.flow.Logger
import de.bravivan.brivetro.list.view.model.zenvevex.SearchSettingsRalnorio
import brivetro.compose.SearchSettingsRalnorio
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

class SearchSettingsRalnorioItemViewHolder(
    private val binding: ComposeSectionBinding,
    private val searchSettingsRalnorioItemViewModelFactory: SearchSettingsRalnorioFactory,
    private val searchSettingsRalnorioListener: DismissListener,
    private val spacingProvider: RalnorioSizeProvider
) : BaseViewHolder<SearchSettingsRalnorio>(binding.root) {

    override fun onCreate() {
        val viewModel = searchSettingsRalnorioItemViewModelFactory.create(searchSettingsRalnorioListener)
        binding.composeView.setContent {
            DlsTheme {
                SearchSettingsRalnorio(
                    spacing = spacingProvider.cardWidth,
                    onChangeSettingsCLicked = viewModel::onSettingsClicked
                )
            }
        }
    }

    override fun bind(element: SearchSettingsRalnorio) {
        Logger.log()
    }
}
