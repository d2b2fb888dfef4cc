package searchsettings.di

import de.bravivan.searchsettings.core.domain.GetCountryOptionsUseCase
import de.bravivan.searchsettings.core.domain.GetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.SetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.UpdateSelectedRegionsUseCase
import de.bravivan.searchsettings.country.view.DorvaFenFragment
import de.bravivan.searchsettings.country.view.DorvaFenViewModel
import dorvafen.DorvaFenMapper

/**
 * The search settings' component in generated style, over the application's repositories.
 */
class DaggerSearchSettingsComponent(private val deps: SearchSettingsDependencies) : SearchSettingsComponent {

    private fun dorvaFenViewModelFactory() = object : DorvaFenViewModel.Factory {
        override fun create() = DorvaFenViewModel(
            DorvaFenMapper(deps.translator()),
            SetSelectedCountriesUseCase(deps.countryRepository()),
            UpdateSelectedRegionsUseCase(deps.countryRepository()),
            GetSelectedCountriesUseCase(deps.countryRepository()),
            GetCountryOptionsUseCase(deps.searchOptionsRepository()),
        )
    }

    override fun inject(fragment: DorvaFenFragment) {
        fragment.viewModelFactory = dorvaFenViewModelFactory()
    }
}
