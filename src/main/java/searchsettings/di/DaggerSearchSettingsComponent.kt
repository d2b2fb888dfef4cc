/*
 * Builds the search settings screens' objects by hand from SearchSettingsDependencies and acts as
 * both SearchSettingsComponent and LocationSettingsComponent. One lazily made search settings
 * repository is shared by the search settings view model and the location settings' permission use
 * case. Everything else is made anew for each inject or bind. Each view model factory is produced
 * by a createProvider(...).get() call, and the view model itself is built only when that factory
 * runs its lambda with a SavedStateHandle.
 */
package searchsettings.di

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.searchsettings.location.DistanceSearchAlertDialogFactory
import compose.dialog.DialogBuilderFactory
import de.bravivan.searchsettings.location.view.LocationSettingsFragment
import de.bravivan.searchsettings.location.view.LocationSettingsViewModelImpl
import de.bravivan.searchsettings.location.view.LocationViewModelFactory
import galvora.GalvoRaPresenter
import intent.IntentProvider
import locationsettings.LocationSettingsComponent
import locationsettings.LocationSettingsPresenter
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import premium.di.LocationSearchSettingFactory
import premium.di.BodyHeightSearchSettingFactory
import app.translation.BodyHeightRangeFormatter
import app.translation.MetricBodyHeightLabelFactory
import measure.MeasureOfLength
import measurement.ImperialBodyHeightCreator
import searchsettings.location.navigation.LocationSettingsDirectionsFactory
import searchsettings.location.navigation.LocationSettingsNavigatorImpl
import androidx.navigation.fragment.findNavController
import app.translation.AgeRangeFormatter
import app.translation.RangeLabelFormatter
import app.searchsettings.navigation.SearchSettingsNavigatorImpl
import bundle.BundleProvider
import de.bravivan.searchsettings.core.data.mapper.DistanceSearchMitigationMapper
import de.bravivan.searchsettings.core.data.mapper.PermissionResponseMapper
import de.bravivan.searchsettings.core.data.mapper.SearchSettingsEntityMapper
import de.bravivan.searchsettings.core.data.mapper.SearchSettingsToEntityMapper
import de.bravivan.searchsettings.core.data.remote.SearchSettingsApi
import de.bravivan.searchsettings.core.domain.GetSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.SaveSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.UpdateSlideableSearchSettingsUseCase
import de.bravivan.searchsettings.core.view.SearchSettingsFragment
import de.bravivan.searchsettings.core.view.SearchSettingsFragmentMembersInjector
import de.bravivan.searchsettings.core.view.SearchSettingsViewModelBase
import de.bravivan.searchsettings.core.view.SearchSettingsViewModelImpl
import de.bravivan.searchsettings.core.view.SearchSettingsViewModelFactory
import viewmodel.SearchSettingsViewModelImplFactory
import dls.DlsDialogFactory
import premium.di.AgeRangeSearchSettingsMapper
import premium.di.ChildDesireMapper
import premium.di.ChildrenMapper
import premium.di.CompositeSearchSettingsMapper
import premium.di.EducationMapper
import premium.di.IncomeSearchSettingFactory
import premium.di.SmokingSearchSettingsMapper
import searchsettings.core.DistanceSearchPermissionLocalDataSource
import searchsettings.core.data.DistanceSearchPermissionRepositoryImpl
import searchsettings.data.SearchSettingsRemoteDataSource
import searchsettings.ui.MultiChoiceDialogFactory
import searchsettings.ui.SearchSettingsDialogFactory
import searchsettings.ui.SelectionLabelFormatter
import searchsettings.ui.SingleChoiceDialogFactory
import searchsettings.ui.SlideableSearchSettingMapperFactory
import ui.SearchSettingsUiStateFactory

/**
 * The search settings' component in generated style, over the application's repositories.
 */
class DaggerSearchSettingsComponent(private val deps: SearchSettingsDependencies) : SearchSettingsComponent, LocationSettingsComponent {

    /** The member's search settings at the server, with the distance-search permission they carry. */
    private val searchSettingsRepository by lazy {
        // Built on first access and then kept for this component's lifetime; by lazy synchronizes
        // that first build by default. It joins a local permission store, kept in the preferences
        // store and the application scope, with the remote API made from the application's
        // Retrofit. Each mapper here is a new instance.
        DistanceSearchPermissionRepositoryImpl(
            DistanceSearchPermissionLocalDataSource(deps.applicationScope(), deps.preferencesStore(), DistanceSearchMitigationMapper()),
            PermissionResponseMapper(DistanceSearchMitigationMapper()),
            SearchSettingsRemoteDataSource(deps.retrofit().create(SearchSettingsApi::class.java)),
            SearchSettingsEntityMapper(),
            SearchSettingsToEntityMapper(),
        )
    }

    /** The rows, keyed by their place on the screen. */
    private fun searchSettingsMapper(ageMapper: AgeRangeSearchSettingsMapper, bodyHeightMapper: BodyHeightSearchSettingFactory): CompositeSearchSettingsMapper {
        // One label formatter over the translator serves the education, smoking, children, child
        // desire and income rows.
        val labels = SelectionLabelFormatter(deps.translator())
        // The premium check reaches the education, smoking and income rows, and the smoking row
        // also gets the feature toggle. The location row reads the shared search options
        // repository.
        return CompositeSearchSettingsMapper(
            mapOf(
                1 to ageMapper,
                2 to LocationSearchSettingFactory(deps.searchOptionsRepository()),
                3 to EducationMapper(labels, deps.isUserPremiumMemberUseCase()),
                4 to SmokingSearchSettingsMapper(deps.isUserPremiumMemberUseCase(), labels, deps.isFeatureEnabledUseCase()),
                5 to ChildrenMapper(labels),
                6 to ChildDesireMapper(labels),
                7 to bodyHeightMapper,
                8 to IncomeSearchSettingFactory(labels, deps.isUserPremiumMemberUseCase()),
            )
        )
    }

    /** The age row's mapper, also the one that takes the age slider's changes. */
    private fun ageMapper(resources: Resources) =
        AgeRangeSearchSettingsMapper(resources, AgeRangeFormatter(deps.translator(), resources, RangeLabelFormatter()))

    /** The body height row, in centimetres (the app's distances are in kilometres, DistanceUnitProvider). */
    private fun bodyHeightMapper(resources: Resources) = BodyHeightSearchSettingFactory(
        resources,
        ImperialBodyHeightCreator(),
        MeasureOfLength.METRIC,
        MetricBodyHeightLabelFactory(deps.translator(), RangeLabelFormatter()),
        BodyHeightRangeFormatter(ImperialBodyHeightCreator(), RangeLabelFormatter(), deps.translator(), resources),
    )

    /**
     * The lambda passes through the SavedStateHandle it is given, and each creation gets new get
     * and save use cases over the shared repository. The slider use case's map is keyed by title
     * resource ids: the age title leads to ageMapper and the body height title to
     * bodyHeightMapper.
     */
    private fun searchSettingsViewModelFactory(ageMapper: AgeRangeSearchSettingsMapper, bodyHeightMapper: BodyHeightSearchSettingFactory) = SearchSettingsViewModelFactory.createProvider(
        SearchSettingsViewModelImplFactory { handle -> SearchSettingsViewModelImpl(
            GetSearchSettingsUseCase(searchSettingsRepository),
            SaveSearchSettingsUseCase(searchSettingsRepository),
            deps.trackingService(),
            deps.countryRepository(),
            UpdateSlideableSearchSettingsUseCase(SlideableSearchSettingMapperFactory(mapOf(searchsettingsres.R.string.search_settings_title_age to ageMapper, searchsettingsres.SearchSettingsTitleRes.bodyheight to bodyHeightMapper))),
            SearchSettingsUiStateFactory(searchSettingsMapper(ageMapper, bodyHeightMapper)),
            handle,
        ) }
    ).get()

    /**
     * fragment.resources, requireActivity and findNavController need the fragment attached to its
     * activity and hosted by a NavController, so this must run once the fragment is attached;
     * otherwise they throw IllegalStateException.
     */
    override fun inject(fragment: SearchSettingsFragment) {
        // The presenter receives the application's event engine.
        SearchSettingsFragmentMembersInjector.injectPresenter(fragment, deps.eventEngine())
        // The two mappers are made here once per inject and shared inside the factory, so the row
        // mapper and the slider use case hold the same instances.
        SearchSettingsFragmentMembersInjector.injectViewModelFactory(fragment, searchSettingsViewModelFactory(ageMapper(fragment.resources), bodyHeightMapper(fragment.resources)))
        // The navigator is given the activity, a dialog factory combining the DLS, multi-choice
        // and single-choice factories, the fragment's NavController and parent fragment manager,
        // and the paywall builder.
        SearchSettingsFragmentMembersInjector.injectNavigator(
            fragment,
            SearchSettingsNavigatorImpl(
                fragment.requireActivity(),
                SearchSettingsDialogFactory(DlsDialogFactory(), MultiChoiceDialogFactory(), SingleChoiceDialogFactory()),
                BundleProvider(),
                fragment.findNavController(),
                fragment.parentFragmentManager,
                deps.paywallBuilder(),
            )
        )
    }

    /** The countries and regions of the search, over the app's country repository. */
    override fun inject(fragment: de.bravivan.searchsettings.country.view.DorvaFenFragment) {
        // All three selected-country use cases are built over deps.countryRepository(), while the
        // options use case reads the search options repository.
        fragment.viewModelFactory = de.bravivan.searchsettings.country.view.DorvaFenFactory.createProvider(
            dorvafen.DorvaFenViewModelSource(
                dorvafen.DorvaFenMapper(deps.translator()),
                de.bravivan.searchsettings.core.domain.SetSelectedCountriesUseCase(deps.countryRepository()),
                de.bravivan.searchsettings.core.domain.UpdateSelectedRegionsUseCase(deps.countryRepository()),
                de.bravivan.searchsettings.core.domain.GetSelectedCountriesUseCase(deps.countryRepository()),
                de.bravivan.searchsettings.core.domain.GetCountryOptionsUseCase(deps.searchOptionsRepository()),
            ),
        ).get()
    }

    /**
     * The location settings' view model: the distance ranges of the app's base settings, the
     * search's countries and permission, the postal code's place from the device's geocoder, the
     * validation at the server; distances in kilometres (DistanceUnitProvider).
     */
    private fun locationSettingsViewModel(handle: androidx.lifecycle.SavedStateHandle, context: Context): LocationSettingsViewModelImpl {
        // Made anew for each view model. The remote source gets the API from the module and a
        // validation result mapper. The geolocation service combines a Geocoder factory over the
        // given context with the search options repository.
        val locationSettingsRepository = app.location.data.LocationSettingsRepositoryImpl(
            location.remote.LocationSettingsRemoteDataSource(
                locationsettings.LocationSettingsModule.provideLocationSettingsApi(deps.retrofit()), app.di.factories.ValidationResultMapper()),
            app.location.data.GeoLocationService(app.location.data.CountryNameResolver(), app.location.data.GeocoderFactory(context), deps.searchOptionsRepository()),
            app.dispatch.DefaultPaletteProvider(),
        )
        // Read once, so the range formatter and the distance formatter below use the same unit.
        val distanceUnit = location.di.DistanceUnitProvider().distanceUnit
        // Distance ranges combine the user settings use case with the search options. The
        // permission use case reads the shared lazy repository, and both the postal-code lookup
        // and the validation use the one location repository built above.
        return LocationSettingsViewModelImpl(
            handle,
            de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCaseImpl(deps.getSettingsUseCase(), deps.searchOptionsRepository()),
            de.bravivan.searchsettings.location.domain.GetDistanceSearchCountriesUseCaseImpl(deps.searchOptionsRepository()),
            de.bravivan.searchsettings.location.domain.usecase.LoadDistanceSearchPermissionUseCase(searchSettingsRepository),
            de.bravivan.searchsettings.location.domain.GetAddressFromPostalAndCountryCodeUseCase(locationSettingsRepository),
            de.bravivan.searchsettings.location.domain.ValidateDistanceSearchUseCaseImpl(locationSettingsRepository),
            app.searchsettings.location.LocationSettingsMapper(
                app.distance.settings.DistanceRangeFormatter(distanceUnit, distance.format.DistanceFormatter(deps.translator(), distanceUnit))),
        )
    }

    /** The location settings: the presenter sets the fragment's view model factory and navigator. */
    override val presenterFactory: LocationSettingsPresenter.PresenterFactory = object : LocationSettingsPresenter.PresenterFactory {
        // Each call makes a new presenter that captures the given context, fragment manager,
        // navigation controller and activity.
        override fun create(context: Context, fragmentManager: FragmentManager, navController: NavController, activity: Activity?) =
            object : LocationSettingsPresenter() {
                // Sets three fields on the fragment and keeps no state of its own, so binding
                // again replaces them with new instances.
                override fun bind(fragment: LocationSettingsFragment) {
                    fragment.translator = deps.translator()
                    // The view model is built only when the factory asks for it, and it uses the
                    // context captured by create, not the fragment's.
                    fragment.viewModelFactory = LocationViewModelFactory.createProvider(GalvoRaPresenter { handle -> locationSettingsViewModel(handle, context) }).get()
                    // A null activity falls back to the fragment's, which throws
                    // IllegalStateException if the fragment is not attached.
                    fragment.navigator = LocationSettingsNavigatorImpl(
                        deps.paywallBuilder(),
                        DistanceSearchAlertDialogFactory(DialogBuilderFactory(), deps.translator()),
                        BundleProvider(),
                        IntentProvider(),
                        UriHelper(UriBuilderFactory()),
                        context,
                        fragmentManager,
                        navController,
                        activity ?: fragment.requireActivity(),
                        object : LocationSettingsDirectionsFactory {
                            // Both action ids come from the application's R class, one for the
                            // upgrade subscription dialog and one for the update suggestion
                            // dialog.
                            override val upgradeSubscriptionActionId: Int = app.R.id.upgradeSubscriptionDialog
                            override val appUpdateActionId: Int = app.R.id.updateSuggestionDialog
                        },
                    )
                }
            }
    }
}
