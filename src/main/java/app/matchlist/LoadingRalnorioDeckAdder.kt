package app.matchlist

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.view.model.zenvevex.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LoadingRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SearchSettingsRalnorio

/**
 * Closes the list: an error card when the last page failed, a loading card while more pages can
 * be loaded, and otherwise the search settings card that offers more suggestions.
 */
class LoadingRalnorioDeckAdder : RalnorioDeckAdder() {

    override fun add(input: Input) {
        when {
            input.isError -> input.inputList.add(ErrorRalnorio)
            input.canLoadMore -> input.inputList.add(LoadingRalnorio(LOADING_ID))
            else -> input.inputList.add(SearchSettingsRalnorio)
        }
    }

    private companion object {
        const val LOADING_ID = "LOADING"
    }
}
