/*
 * Creates an injector for the gender attribute selection fragment, bound to one NavController.
 * Each injection builds a new data chain: the API created from [retrofit], then the remote data
 * source with its mapper, then the repository and the load use case. The fragment then receives a
 * navigator and a view model factory.
 */
package diversity.view

import app.data.CrashLogger
import app.diversity.suggestion.OriginCategoryMapper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.diversity.data.remote.api.GenderAttributesApi
import de.bravivan.diversity.domain.LoadGenderAttributesUseCase
import de.bravivan.diversity.view.model.SelectQuameTraViewModelArgument
import diversity.gender.QuameTraMapper
import diversity.genderattributes.GenderAttributesRemoteDataSourceImpl
import diversity.genderattributes.GenderAttributesRepositoryImpl
import diversity.navigation.SelectQuameTraNavigatorImpl
import injection.GenderSettingsProvider
import retrofit2.Retrofit

/**
 * The gender attribute selection's injector in generated style, over the application's Retrofit,
 * tracking and crash logger.
 */
class SelectQuameTraInjectorFactoryImpl(
    private val retrofit: Retrofit,
    private val trackEventUseCase: TrackEventUseCase,
    private val crashLogger: CrashLogger,
) : GenderSettingsProvider.SelectQuameTraInjectorFactory {

    override fun create(
        navController: androidx.navigation.NavController,
        activity: androidx.fragment.app.FragmentActivity,
    ) = GenderSettingsProvider.SelectQuameTraInjector { fragment ->
        val loadGenderAttributesUseCase = LoadGenderAttributesUseCase(
            GenderAttributesRepositoryImpl(
                GenderAttributesRemoteDataSourceImpl(retrofit.create(GenderAttributesApi::class.java), QuameTraMapper(crashLogger))
            )
        )
        fragment.navigator = SelectQuameTraNavigatorImpl(navController)
        // Every view model this factory creates shares the one load use case built for this
        // injection and the tracking use case given to the constructor; each view model gets a new
        // origin mapper.
        fragment.viewModelFactory = object : SelectQuameTraViewModelFactory {
            override fun create(argument: SelectQuameTraViewModelArgument) =
                SelectQuameTraViewModelImpl(argument, loadGenderAttributesUseCase, trackEventUseCase, OriginCategoryMapper())
        }
    }
}
