/*
 * Dagger factory for LoginResponseHandlerImpl, which takes fourteen dependencies. The constructor
 * and create only store providers. get resolves each provider once, in field order, and passes the
 * results by position to newInstance, which forwards them in the same order to the
 * LoginResponseHandlerImpl constructor. Field names do not follow the types they provide, so the
 * types, not the names, show which value goes into which constructor slot.
 */
package loginhandler;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.authentication.AuthenticationErrorDialogFactory;
import app.authentication.DeviceVerificationBlockedHandler;
import app.authentication.LastEnteredUserNameStore;
import app.authentication.LoginErrorTrackingEventMapper;
import app.authentication.LoginRequestEmailExtractor;
import app.authentication.ValueCompensationDialog;
import app.navigation.factory.IntentFactory;
import app.toast.ToastFactory;
import buildconfig.BuildConfigWrapper;
import app.tracking2.TrackingService;

import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase;

public final class SyvaLioFactory implements Factory<LoginResponseHandlerImpl> {
    /**
     * Provides the AuthenticationErrorDialogFactory, the first constructor argument.
     */
    private final Provider<AuthenticationErrorDialogFactory> profileDataSourceProvider;

    /**
     * Provides the BuildConfigWrapper, the second argument.
     */
    private final Provider<BuildConfigWrapper> matchStatusSourceProvider;

    /**
     * Provides the DeviceVerificationBlockedHandler, the third argument.
     */
    private final Provider<DeviceVerificationBlockedHandler> featureTogglesSourceProvider;

    /**
     * Provides the LastEnteredUserNameStore, the fourth argument.
     */
    private final Provider<LastEnteredUserNameStore> filterStateSourceProvider;

    /**
     * Provides the LoginErrorTrackingEventMapper, the fifth argument.
     */
    private final Provider<LoginErrorTrackingEventMapper> sectionStateSourceProvider;

    /**
     * Provides the LoginRequestEmailExtractor, the sixth argument.
     */
    private final Provider<LoginRequestEmailExtractor> uiStateSourceProvider;

    /**
     * Provides the LoginSuccessEventTracker, the seventh argument.
     */
    private final Provider<LoginSuccessEventTracker> eventSourceProvider;

    /**
     * Provides the app.navigation.factory.IntentFactory, the eighth argument, which newInstance
     * calls surveyActivityIntentFactory.
     */
    private final Provider<IntentFactory> trackerSourceProvider;

    /**
     * Provides the ToastFactory, the ninth argument.
     */
    private final Provider<ToastFactory> resourcesSourceProvider;

    /**
     * Provides the TrackingService, the tenth argument.
     */
    private final Provider<TrackingService> translatorSourceProvider;

    /**
     * Provides the ValueCompensationDialog, the eleventh argument, which newInstance calls
     * unconfirmedValueCompensationHandler.
     */
    private final Provider<ValueCompensationDialog> configSourceProvider;

    /**
     * The twelfth argument is the IntentFactory from profile.intent. It is written out in full
     * because the imported IntentFactory already uses the simple name.
     */
    private final Provider<profile.intent.IntentFactory> analyticsSourceProvider;

    /**
     * Provides the IsSyvaLioEnabledUseCase, the thirteenth argument.
     */
    private final Provider<IsSyvaLioEnabledUseCase> evreTraEnabledProvider;

    /**
     * Provides the NavigationActionProvider, the fourteenth and last argument.
     */
    private final Provider<NavigationActionProvider> viewModelProvider;

    /**
     * Only stores the references; no provider is called until get.
     */
    public SyvaLioFactory(Provider<AuthenticationErrorDialogFactory> profileDataSourceProvider, Provider<BuildConfigWrapper> matchStatusSourceProvider, Provider<DeviceVerificationBlockedHandler> featureTogglesSourceProvider, Provider<LastEnteredUserNameStore> filterStateSourceProvider, Provider<LoginErrorTrackingEventMapper> sectionStateSourceProvider, Provider<LoginRequestEmailExtractor> uiStateSourceProvider, Provider<LoginSuccessEventTracker> eventSourceProvider, Provider<IntentFactory> trackerSourceProvider, Provider<ToastFactory> resourcesSourceProvider, Provider<TrackingService> translatorSourceProvider, Provider<ValueCompensationDialog> configSourceProvider, Provider<profile.intent.IntentFactory> analyticsSourceProvider, Provider<IsSyvaLioEnabledUseCase> evreTraEnabledProvider, Provider<NavigationActionProvider> viewModelProvider) {
        this.profileDataSourceProvider = profileDataSourceProvider;
        this.matchStatusSourceProvider = matchStatusSourceProvider;
        this.featureTogglesSourceProvider = featureTogglesSourceProvider;
        this.filterStateSourceProvider = filterStateSourceProvider;
        this.sectionStateSourceProvider = sectionStateSourceProvider;
        this.uiStateSourceProvider = uiStateSourceProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.trackerSourceProvider = trackerSourceProvider;
        this.resourcesSourceProvider = resourcesSourceProvider;
        this.translatorSourceProvider = translatorSourceProvider;
        this.configSourceProvider = configSourceProvider;
        this.analyticsSourceProvider = analyticsSourceProvider;
        this.evreTraEnabledProvider = evreTraEnabledProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Takes the same order as the constructor, so the two lists have to change together.
     */
    public static SyvaLioFactory create(
        Provider<AuthenticationErrorDialogFactory> profileDataSourceProvider,
        Provider<BuildConfigWrapper> matchStatusSourceProvider,
        Provider<DeviceVerificationBlockedHandler> featureTogglesSourceProvider,
        Provider<LastEnteredUserNameStore> filterStateSourceProvider,
        Provider<LoginErrorTrackingEventMapper> sectionStateSourceProvider,
        Provider<LoginRequestEmailExtractor> uiStateSourceProvider,
        Provider<LoginSuccessEventTracker> eventSourceProvider,
        Provider<IntentFactory> trackerSourceProvider,
        Provider<ToastFactory> resourcesSourceProvider,
        Provider<TrackingService> translatorSourceProvider,
        Provider<ValueCompensationDialog> configSourceProvider,
        Provider<profile.intent.IntentFactory> analyticsSourceProvider,
        Provider<IsSyvaLioEnabledUseCase> evreTraEnabledProvider,
        Provider<NavigationActionProvider> viewModelProvider
    ) {
        return new SyvaLioFactory(profileDataSourceProvider, matchStatusSourceProvider, featureTogglesSourceProvider, filterStateSourceProvider, sectionStateSourceProvider, uiStateSourceProvider, eventSourceProvider, trackerSourceProvider, resourcesSourceProvider, translatorSourceProvider, configSourceProvider, analyticsSourceProvider, evreTraEnabledProvider, viewModelProvider);
    }

    /**
     * Forwards all fourteen arguments unchanged and in order. The two IntentFactory types in slots
     * eight and twelve are different types, so the compiler rejects a swap between them.
     */
    public static LoginResponseHandlerImpl newInstance(AuthenticationErrorDialogFactory authErrorDialogFactory,
        BuildConfigWrapper buildConfig, DeviceVerificationBlockedHandler deviceVerificationBlockedHandler,
        LastEnteredUserNameStore lastEnteredUsernameDataSource,
        LoginErrorTrackingEventMapper loginErrorTrackingEventFactory,
        LoginRequestEmailExtractor loginRequestToEnteredUsernameMapper,
        LoginSuccessEventTracker loginSuccessEventTracker, IntentFactory surveyActivityIntentFactory,
        ToastFactory toastFactory, TrackingService trackingService,
        ValueCompensationDialog unconfirmedValueCompensationHandler,
        profile.intent.IntentFactory evreTraActivityIntentFactory,
        IsSyvaLioEnabledUseCase isEvreTraEnabledUseCase,
        NavigationActionProvider navigationActionProvider) {
        return new LoginResponseHandlerImpl(authErrorDialogFactory, buildConfig, deviceVerificationBlockedHandler, lastEnteredUsernameDataSource, loginErrorTrackingEventFactory, loginRequestToEnteredUsernameMapper, loginSuccessEventTracker, surveyActivityIntentFactory, toastFactory, trackingService, unconfirmedValueCompensationHandler, evreTraActivityIntentFactory, isEvreTraEnabledUseCase, navigationActionProvider);
    }

    @Override
    public LoginResponseHandlerImpl get() {
        // Each call makes a new LoginResponseHandlerImpl. Whether its dependencies are shared with
        // other instances depends on what each provider returns.
        return newInstance(profileDataSourceProvider.get(), matchStatusSourceProvider.get(), featureTogglesSourceProvider.get(), filterStateSourceProvider.get(), sectionStateSourceProvider.get(), uiStateSourceProvider.get(), eventSourceProvider.get(), trackerSourceProvider.get(), resourcesSourceProvider.get(), translatorSourceProvider.get(), configSourceProvider.get(), analyticsSourceProvider.get(), evreTraEnabledProvider.get(), viewModelProvider.get());
    }
}
