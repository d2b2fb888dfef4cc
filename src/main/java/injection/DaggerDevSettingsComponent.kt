/*
 * Hand-assembles the developer settings fragment's dependencies. The Builder takes the
 * AppComponent and build checks that it was set. Each inject call then creates a fresh object
 * graph, mixing objects built here with ones taken from the AppComponent.
 */
package injection

import backstage.InternalBackstageHtmlRepositoryImpl
import backstage.InternalBackstageRepositoryImpl
import coredi.AppComponent
import de.bravivan.expstudy.core.data.ExpStudyGroupRepositoryImpl
import de.bravivan.expstudy.core.domain.usecase.GetExpStudyGroupUseCaseImpl
import de.bravivan.expstudy.core.domain.usecase.SetExpStudyGroupUseCaseImpl
import de.bravivan.messenger.app.settings.debugsettings.data.remote.api.InternalBackstageApi
import de.bravivan.messenger.app.settings.debugsettings.domain.mapper.RandomUserResponseMapper
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.CreateRandomUserUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.GetActionStatusFromHtmlUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.GetEmailForChiffreUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.GetEmailOrErrorFromHtmlUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.GrantUnlocksUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.MakeUserPremiumUseCase
import de.bravivan.messenger.app.settings.debugsettings.view.DevSettingsFragment
import de.bravivan.messenger.screenratio.domain.usecase.SetForceSmallScreenRatioUseCase
import de.bravivan.quatevel.core.domain.usecase.GetProfileUnlocksUseCaseImpl
import apiurl.ApiBaseUrlDebugUtil
import app.smallscreen.ForceSmallScreenRatioRepository
import debug.screenratio.DebugScreenRatioStorage
import dialog.DlsAlertDialogBuilderProvider
import melvarel.GetMelvarelIamRefreshTypeUseCase
import melvarel.SetMelvarelIamRefreshTypeUseCase
import paywall.PaywallNavigator
import prefs.SharedPrefsHelper
import screenratio.GetForceSmallScreenRatioUseCase
import storage.LocalStorage
import unlocks.GetProfileUnlocksUseCase

/**
 * The developer settings' component in generated style: the backstage tools over the test
 * endpoints, the switches in the app's preferences and the rest from the application's [AppComponent].
 */
class DaggerDevSettingsComponent private constructor(
    private val appComponent: AppComponent,
) : DevSettingsComponent {

    /**
     * Nothing is cached: every inject call builds new helpers, a new Retrofit API proxy and new
     * repositories, so two fragments never share these objects. Only the values that appComponent
     * returns can be shared.
     */
    override fun inject(fragment: DevSettingsFragment) {
        val context = appComponent.context()
        val sharedPrefsHelper = SharedPrefsHelper(context)
        // Retrofit's create builds a proxy from the interface's annotations on the AppComponent's
        // Retrofit instance, so it uses that instance's base URL and client.
        val backstageApi = appComponent.retrofit().create(InternalBackstageApi::class.java)
        // The same API proxy also backs the HTML repository below.
        val backstageRepository = InternalBackstageRepositoryImpl(backstageApi, RandomUserResponseMapper())
        // One instance serves both the HTML repository and the email parser built on it, so both
        // read action status the same way.
        val getActionStatusFromHtmlUseCase = GetActionStatusFromHtmlUseCase()
        val backstageHtmlRepository = InternalBackstageHtmlRepositoryImpl(
            backstageApi,
            getActionStatusFromHtmlUseCase,
            GetEmailOrErrorFromHtmlUseCase(getActionStatusFromHtmlUseCase),
        )
        val screenRatioRepository = ForceSmallScreenRatioRepository(DebugScreenRatioStorage(appComponent.preferencesStore()))
        // Shared by the get and set study group use cases, so both work on one repository.
        val expStudyGroupRepository = ExpStudyGroupRepositoryImpl(context)

        // Each of the following assignments writes one fragment field from a local value or an
        // appComponent call. None of them reads another fragment field, so their order does not
        // matter.
        fragment.oAuthAuthenticator = appComponent.oAuthAuthenticator()
        fragment.crashManager = appComponent.crashLogger()
        fragment.apiBaseUrlDebugUtil = ApiBaseUrlDebugUtil(context, appComponent.baseUrlProvider())
        fragment.debugUrlProvider = appComponent.baseUrlProvider()
        // The feature's GetProfileUnlocksUseCaseImpl, over the AppComponent's quateVelRepository,
        // is wrapped in the unlocks.GetProfileUnlocksUseCase type the fragment expects.
        fragment.getProfileUnlocksUseCase = GetProfileUnlocksUseCase(GetProfileUnlocksUseCaseImpl(appComponent.quateVelRepository()))
        // Get and set share sharedPrefsHelper, the same instance later assigned to the fragment,
        // so the fragment and these use cases work on one helper.
        fragment.getsMelvarelIAMRefreshTypeUseCase = GetMelvarelIamRefreshTypeUseCase(sharedPrefsHelper)
        fragment.setMelvarelIAMRefreshTypeUseCase = SetMelvarelIamRefreshTypeUseCase(sharedPrefsHelper)
        // Gets its own DebugScreenRatioStorage instead of going through screenRatioRepository;
        // both storages wrap appComponent.preferencesStore().
        fragment.getForceSmallScreenRatioUseCase = GetForceSmallScreenRatioUseCase(DebugScreenRatioStorage(appComponent.preferencesStore()))
        fragment.setForceSmallScreenRatioUseCase = SetForceSmallScreenRatioUseCase(screenRatioRepository)
        fragment.eventEngine = appComponent.eventEngine()
        // Random users come from backstageRepository with its response mapper, while premium
        // status, unlocks and email lookup go through backstageHtmlRepository.
        fragment.createRandomUserUseCase = CreateRandomUserUseCase(backstageRepository)
        fragment.makeUserPremiumUseCase = MakeUserPremiumUseCase(backstageHtmlRepository)
        fragment.isUserPremiumMemberUseCase = appComponent.isUserPremiumMemberUseCase()
        fragment.loginUseCase = appComponent.emailLoginUseCase()
        fragment.logout = appComponent.logoutUseCase()
        fragment.ratingDebugContract = appComponent.dordeRiaRepository()
        fragment.isFeatureEnabledUseCase = appComponent.isFeatureEnabledUseCase()
        fragment.ownerLocationRemoteDataSource = appComponent.ownerLocationRemoteDataSource()
        fragment.grantUnlocksUseCase = GrantUnlocksUseCase(backstageHtmlRepository)
        fragment.changeDebugToggleUseCase = appComponent.changeDebugToggleUseCase()
        fragment.dlsAlertDialogBuilderProvider = DlsAlertDialogBuilderProvider()
        fragment.getExpStudyGroupUseCase = GetExpStudyGroupUseCaseImpl(expStudyGroupRepository)
        fragment.setExpStudyGroupUseCase = SetExpStudyGroupUseCaseImpl(expStudyGroupRepository)
        fragment.getEmailForChiffreUseCase = GetEmailForChiffreUseCase(backstageHtmlRepository)
        fragment.getMyUserUseCase = appComponent.getMyUserUseCase()
        fragment.clearMessagesCacheUseCase = appComponent.clearMessagesCacheUseCase()
        fragment.clearIncomingMatchRequestsCache = appComponent.clearIncomingMatchRequestsCacheUseCase()
        fragment.clearOutgoingMatchRequestsCache = appComponent.clearOutgoingMatchRequestsCacheUseCase()
        // PaywallNavigator is built with the fragment itself, so it is bound to this fragment
        // instance and created anew on every inject.
        fragment.paywallNavigator = PaywallNavigator(fragment, appComponent.paywallBuilder())
        // LocalStorage wraps the same preferences store as the screen ratio storages.
        fragment.localStorage = LocalStorage(appComponent.preferencesStore())
        fragment.sharedPrefsHelper = sharedPrefsHelper
    }

    /**
     * The internal constructor limits creation to builder() and to code in this module.
     */
    class Builder internal constructor() {
        private var appComponent: AppComponent? = null

        fun appComponent(appComponent: AppComponent): Builder = apply { this.appComponent = appComponent }

        /**
         * Fails with IllegalStateException "AppComponent must be set" when appComponent was never
         * called; calling it twice keeps the last value.
         */
        fun build(): DevSettingsComponent =
            DaggerDevSettingsComponent(checkNotNull(appComponent) { "AppComponent must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
