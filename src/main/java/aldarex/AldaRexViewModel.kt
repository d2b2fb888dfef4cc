/*
 * Keeps the lists screen's state across view recreation, acting as its AppBarStateStore. The
 * selected tab index starts at 0 and the app bar state starts expanded. The title comes from the
 * translator, and the tabs are every Tab entry in declaration order.
 */
package aldarex

import androidx.lifecycle.ViewModel
import appbar.state.AppBarState
import appbar.state.AppBarStateStore
import de.bravivan.aldarex.lists.view.model.Tab
import de.bravivan.contract.translation.domain.Translator
import resources.R

/**
 * State of the lists screen that outlives its view: the tabs, the selected tab and the app bar.
 */
class AldaRexViewModel(
    private val translator: Translator,
) : ViewModel(), AppBarStateStore {

    private var selectedTabIndex = 0
    private var appBarState = AppBarState.EXPANDED

    fun getTitle(): String = translator.getTranslation(R.string.lists_title)

    fun getTabs(): List<Tab> = Tab.entries

    fun getSelectedTabIndex(): Int = selectedTabIndex

    /**
     * The index is not checked against the size of getTabs().
     */
    fun setSelectedTabIndex(index: Int) {
        selectedTabIndex = index
    }

    override fun getState(): AppBarState = appBarState

    override fun setState(state: AppBarState) {
        appBarState = state
    }
}
