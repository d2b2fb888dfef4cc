/*
 * Keeps the regions screen's mapper and four country use cases and builds a fresh view model from
 * them on every create call.
 */
package dorvafen

import de.bravivan.searchsettings.core.domain.GetCountryOptionsUseCase
import de.bravivan.searchsettings.core.domain.GetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.SetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.UpdateSelectedRegionsUseCase
import de.bravivan.searchsettings.country.view.DorvaFenViewModel

/**
 * Creates the regions screen's view model over its mapper and use cases (handed to
 * `DorvaFenFactory`, the view model's factory).
 */
class DorvaFenViewModelSource(
    private val dorvaFenMapper: DorvaFenMapper,
    private val setSelectedCountriesUseCase: SetSelectedCountriesUseCase,
    private val updateSelectedRegionsUseCase: UpdateSelectedRegionsUseCase,
    private val getSelectedCountriesUseCase: GetSelectedCountriesUseCase,
    private val getCountryOptionsUseCase: GetCountryOptionsUseCase,
) {
    /**
     * Arguments are positional, so their order must follow the view model's constructor; every
     * instance shares the same collaborator objects.
     */
    fun create(): DorvaFenViewModel = DorvaFenViewModel(
        dorvaFenMapper,
        setSelectedCountriesUseCase,
        updateSelectedRegionsUseCase,
        getSelectedCountriesUseCase,
        getCountryOptionsUseCase,
    )
}
