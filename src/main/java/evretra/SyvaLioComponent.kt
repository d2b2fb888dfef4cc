/*
 * Hand-wired graph for the featured-profiles flow after sign-up. The constructor takes
 * application-wide collaborators; the component builds one lazy repository and one completion
 * navigator and shares both across the entry activity, the flow fragment and the onboarding intro,
 * while each inject overload writes new collaborators into a screen's fields. A screen's inject
 * has to run before the screen reads those fields. getViewModel builds a new view model on each
 * call over the shared repository.
 */
package evretra

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.ActionOnlyNavDirections
import app.consents.args.ConsentsGraphIdProvider
import app.consents.ui.ConsentsBundleFactory
import app.matchprofile.module.RegistrationObneRelParamsFactory
import app.syvalio.navigation.EvreTraEntryNavigatorFactory
import app.syvalio.navigation.SyvaLioCompletedNavigator
import app.syvalio.navigation.SyvaLioDirectionsFactory
import app.syvalio.navigation.SyvaLioEntryGraphProvider
import app.syvalio.navigation.SyvaLioNavigationHandlerFactory
import app.toast.ToastFactory
import auth.token.AuthTokenStore
import de.bravivan.app.main.view.MainActivityIntentFactoryImpl
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import de.bravivan.syvalio.data.SyvaLioApi
import de.bravivan.syvalio.domain.usecase.GetRegistrationObneRelUseCaseImpl
import de.bravivan.syvalio.domain.usecase.SkipSyvaLioFlowUseCaseImpl
import de.bravivan.syvalio.onboarding.view.SyvaLioOnboardingFragment
import de.bravivan.syvalio.view.PresenterFactoryProvider
import de.bravivan.syvalio.view.SyvaLioEntryActivity
import de.bravivan.syvalio.view.SyvaLioFragment
import de.bravivan.syvalio.view.SyvaLioViewModelImpl
import de.bravivan.tracking.core.domain.TrackingInstanceManager
import mapper.Mapper
import matchprofile.MatchProfileNavigatorFactory
import matchprofile.MatchProfileViewModelFactory
import notification.NotificationIntentMapper
import obnerel.actions.SyvaLioEntryViewModelImpl
import obnerel.actions.ViewModelFactory
import registration.evretra.data.SyvaLioRemoteDataSourceImpl
import registration.evretra.data.SyvaLioRepositoryImpl
import resources.R
import retrofit2.Retrofit
import syvalio.SyvaLioMapper

/**
 * The featured profiles after sign-up, written in the generated style of the
 * application's graph: the entry activity, its flow (the featured profiles over the partner
 * profile's card) and the flow's intro, over the application's network, consents, notifications
 * and the partner profile's graph.
 */
class SyvaLioComponent(
    private val context: Context,
    private val retrofit: Retrofit,
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackingInstanceManager: TrackingInstanceManager,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val notificationMessageDispatcher: NotificationMessageDispatcher,
    private val authTokenStore: AuthTokenStore,
    private val matchProfileViewModelFactory: MatchProfileViewModelFactory,
    private val matchProfileNavigatorFactory: MatchProfileNavigatorFactory,
    private val observeMatchProfileEventsUseCase: ObserveMatchProfileEventsUseCase,
    private val postMatchProfileActionUseCase: PostMatchProfileActionUseCase,
) {
    /**
     * Lazy, so the Retrofit service and data source are created only on first use; after that the
     * flow's view model and the skip use case read through the same instance.
     */
    private val syvaLioRepository by lazy {
        SyvaLioRepositoryImpl(SyvaLioRemoteDataSourceImpl(retrofit.create(SyvaLioApi::class.java), SyvaLioMapper()))
    }

    /** The end of the flow: the main screen opens in place of the entry screen. */
    private val completedNavigator = SyvaLioCompletedNavigator { activity: Activity ->
        activity.startActivity(MainActivityIntentFactoryImpl().create(activity))
        // Finishing the entry activity after starting main takes it off the back stack, so Back
        // from main does not return into the flow.
        activity.finish()
    }

    /**
     * Only the registration use case goes through the shared repository; the tracking and partner
     * profile use cases are the constructor's instances, passed on as they are.
     */
    fun getViewModel(): SyvaLioViewModelImpl = SyvaLioViewModelImpl(
        GetRegistrationObneRelUseCaseImpl(syvaLioRepository),
        trackEventUseCase,
        observeMatchProfileEventsUseCase,
        postMatchProfileActionUseCase,
        RegistrationObneRelParamsFactory(),
    )

    /**
     * The suppression covers the cast of NotificationIntentMapper to the
     * Intent-to-NotificationMessage mapper; because of erasure it is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun inject(activity: SyvaLioEntryActivity) {
        activity.trackingInstanceManager = trackingInstanceManager
        activity.intentToNotificationMessageMapper = NotificationIntentMapper() as Mapper<Intent, NotificationMessage>
        // The activity gets a factory, not a view model, so each create() builds a new entry view
        // model over consents, notification dispatch and the token store.
        activity.viewModelFactory = object : ViewModelFactory {
            override fun create() = SyvaLioEntryViewModelImpl(hasUserConsentUseCase, notificationMessageDispatcher, authTokenStore)
        }
        // The entry navigator gets two graph ids from resources: the consents destination inside
        // the featured-profiles graph and the entry graph itself.
        activity.navigatorFactory = EvreTraEntryNavigatorFactory(
            context,
            ToastFactory(translator),
            ConsentsBundleFactory(),
            ConsentsGraphIdProvider { R.id.registration_featured_profiles_consents },
            object : SyvaLioEntryGraphProvider { override fun getGraphId() = R.navigation.registration_featured_profiles_entry_graph },
        )
    }

    fun inject(fragment: SyvaLioFragment) {
        // Obtained through PresenterFactoryProvider with this component passed in.
        fragment.viewModelFactory = PresenterFactoryProvider.provide(this).get()
        // The partner profile card inside the flow uses the profile graph's factories exactly as
        // this component received them.
        fragment.matchProfileViewModelFactory = matchProfileViewModelFactory
        fragment.matchProfileNavigatorFactory = matchProfileNavigatorFactory
        // Completion goes through the shared completedNavigator; the directions factory returns a
        // new action from the flow fragment to its onboarding intro on each call.
        fragment.navigatorFactory = SyvaLioNavigationHandlerFactory(
            completedNavigator,
            object : SyvaLioDirectionsFactory {
                override fun create() = ActionOnlyNavDirections(R.id.action_syvaLioFragment_to_syvaLioOnboardingFragment)
            },
        )
    }

    fun inject(fragment: SyvaLioOnboardingFragment) {
        // The intro shares the repository and the completed navigator, so leaving the flow from
        // the intro also opens the main screen.
        fragment.skipSyvaLioFlowUseCase = SkipSyvaLioFlowUseCaseImpl(syvaLioRepository)
        fragment.completedNavigator = completedNavigator
    }
}
