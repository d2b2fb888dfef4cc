/*
 * Builds the search-gender screen's objects by hand on each inject call. The Retrofit API and the
 * mappers feed one remote data source and one repository, which the read and update use cases
 * share. The fragment then receives a view model factory over those use cases.
 */
package searchgender.settings

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.settings.profilesettings.searchgender.view.SearchGenderFragment
import retrofit2.Retrofit
import searchgender.SearchGenderViewModelFactory

/**
 * The search-gender screen's injector in generated style, over the modules of this package and
 * the application's Retrofit. The application implements SearchGenderComponent and hands it out.
 */
class SearchGenderInjectorImpl(
    private val retrofit: Retrofit,
    private val trackEventUseCase: TrackEventUseCase,
) : SearchGenderInjector() {

    override fun inject(searchGenderFragment: SearchGenderFragment) {
        // A single repository instance is shared, so the get and update use cases work over the
        // same remote source.
        val repository = SearchGenderModule.provideSearchGendersRepository(
            SearchGenderModule.provideSearchGenderRemoteDataSource(
                SearchGenderModule.provideSearchGenderApi(retrofit),
                SearchGenderModule.provideResponseMapper(),
                SearchGenderModule.provideRequestMapper(),
            )
        )
        // The arguments follow the view model constructor's order: get use case, tracking, update
        // use case, bundle mapper.
        searchGenderFragment.viewModelFactory = SearchGenderViewModelFactory(
            SearchGenderUseCaseModule.provideGetSearchGendersUseCase(repository),
            trackEventUseCase,
            SearchGenderUseCaseModule.provideUpdateSearchGendersUseCase(repository),
            SearchGenderModule.provideBundleMapper(),
        )
    }
}
