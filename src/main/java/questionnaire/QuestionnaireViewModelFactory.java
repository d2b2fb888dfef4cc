/*
 * Creates QuestionnaireViewModelImpl instances by combining fourteen dependencies that come from
 * Dagger providers with a SavedStateHandle supplied by the caller at creation time. The
 * constructor and create() only capture the providers. createViewModel resolves every provider,
 * inserts the handle as the second argument, and delegates to newInstance, which calls the view
 * model constructor. Because the handle is a call argument rather than a provider, this class does
 * not implement Factory and has no get().
 */
package questionnaire;

import javax.inject.Provider;

import app.auth.session.AuthHeadersProvider;
import auth.token.AuthTokenStore;
import app.dispatch.PaletteProvider;
import app.network.NameProvider;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase;
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase;
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.user.domain.GetUserHasPhotosUseCase;
import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase;
import de.bravivan.dorsano.contract.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCase;
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticator;
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireEventTrackingHelper;

import net.oblafen.UriHelper;

/**
 * Unlike the other factories in this package, there is no no-argument accessor, because a
 * SavedStateHandle must accompany each creation.
 */
public final class QuestionnaireViewModelFactory {
  /**
   * Resolved first in createViewModel and passed as the view model's first constructor argument.
   */
  private final Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCase;

  private final Provider<QuestionnaireEventTrackingHelper> eventTrackingHelper;

  private final Provider<QuestionnaireReauthenticator> reauthenticator;

  private final Provider<UriHelper> uriParseWrapper;

  /**
   * Holds an AuthHeadersProvider provider under the name webViewHeaderBuilder, and is forwarded as
   * the sixth constructor argument.
   */
  private final Provider<AuthHeadersProvider> webViewHeaderBuilder;

  private final Provider<TrackEventUseCase> trackEventUseCase;

  /**
   * A PaletteProvider provider stored under the name dispatcherProvider. Use the type, not the
   * name, when changing bindings.
   */
  private final Provider<PaletteProvider> dispatcherProvider;

  private final Provider<SetShouldShowBadgeOnMyProfileMenuUseCase> showBadgeUseCase;

  private final Provider<GetUserHasPhotosUseCase> userHasPhotosUseCase;

  /**
   * Typed as an AuthTokenStore provider even though the field is named fraudDetectionManager. It
   * is resolved and passed positionally like the others.
   */
  private final Provider<AuthTokenStore> fraudDetectionManager;

  /**
   * A NameProvider provider named baseUrlProvider, forwarded just after the AuthTokenStore.
   */
  private final Provider<NameProvider> baseUrlProvider;

  private final Provider<ShouldReAuthenticateUseCase> reAuthenticateUseCase;

  private final Provider<AdjustEventIdProvider> adjustEventIdProvider;

  /**
   * The last of the fourteen providers, so its value is the final argument to the view model.
   */
  private final Provider<IsSubscriptionCancellationAvailableUseCase> subscriptionCancellationUseCase;

  /**
   * Only stores the providers; nothing is resolved here, so constructing this factory does not
   * trigger any dependency creation.
   */
  public QuestionnaireViewModelFactory(
      Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCase,
      Provider<QuestionnaireEventTrackingHelper> eventTrackingHelper,
      Provider<QuestionnaireReauthenticator> reauthenticator,
      Provider<UriHelper> uriParseWrapper, Provider<AuthHeadersProvider> webViewHeaderBuilder,
      Provider<TrackEventUseCase> trackEventUseCase, Provider<PaletteProvider> dispatcherProvider,
      Provider<SetShouldShowBadgeOnMyProfileMenuUseCase> showBadgeUseCase,
      Provider<GetUserHasPhotosUseCase> userHasPhotosUseCase,
      Provider<AuthTokenStore> fraudDetectionManager, Provider<NameProvider> baseUrlProvider,
      Provider<ShouldReAuthenticateUseCase> reAuthenticateUseCase,
      Provider<AdjustEventIdProvider> adjustEventIdProvider,
      Provider<IsSubscriptionCancellationAvailableUseCase> subscriptionCancellationUseCase) {
    this.initializeBaseSettingsUseCase = initializeBaseSettingsUseCase;
    this.eventTrackingHelper = eventTrackingHelper;
    this.reauthenticator = reauthenticator;
    this.uriParseWrapper = uriParseWrapper;
    this.webViewHeaderBuilder = webViewHeaderBuilder;
    this.trackEventUseCase = trackEventUseCase;
    this.dispatcherProvider = dispatcherProvider;
    this.showBadgeUseCase = showBadgeUseCase;
    this.userHasPhotosUseCase = userHasPhotosUseCase;
    this.fraudDetectionManager = fraudDetectionManager;
    this.baseUrlProvider = baseUrlProvider;
    this.reAuthenticateUseCase = reAuthenticateUseCase;
    this.adjustEventIdProvider = adjustEventIdProvider;
    this.subscriptionCancellationUseCase = subscriptionCancellationUseCase;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point with the same fourteen
   * providers in the same order.
   */
  public static QuestionnaireViewModelFactory create(
      Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCase,
      Provider<QuestionnaireEventTrackingHelper> eventTrackingHelper,
      Provider<QuestionnaireReauthenticator> reauthenticator,
      Provider<UriHelper> uriParseWrapper, Provider<AuthHeadersProvider> webViewHeaderBuilder,
      Provider<TrackEventUseCase> trackEventUseCase, Provider<PaletteProvider> dispatcherProvider,
      Provider<SetShouldShowBadgeOnMyProfileMenuUseCase> showBadgeUseCase,
      Provider<GetUserHasPhotosUseCase> userHasPhotosUseCase,
      Provider<AuthTokenStore> fraudDetectionManager, Provider<NameProvider> baseUrlProvider,
      Provider<ShouldReAuthenticateUseCase> reAuthenticateUseCase,
      Provider<AdjustEventIdProvider> adjustEventIdProvider,
      Provider<IsSubscriptionCancellationAvailableUseCase> subscriptionCancellationUseCase) {
    return new QuestionnaireViewModelFactory(initializeBaseSettingsUseCase, eventTrackingHelper,
        reauthenticator, uriParseWrapper, webViewHeaderBuilder, trackEventUseCase, dispatcherProvider, showBadgeUseCase,
        userHasPhotosUseCase, fraudDetectionManager, baseUrlProvider, reAuthenticateUseCase,
        adjustEventIdProvider, subscriptionCancellationUseCase);
  }

  /**
   * The parameter list matches QuestionnaireViewModelImpl's constructor exactly. The
   * SavedStateHandle sits second, between initializeBaseSettingsUseCase and eventTrackingHelper,
   * and the remaining thirteen values follow in field order.
   */
  public static QuestionnaireViewModelImpl newInstance(
      InitializeBaseSettingsUseCase initializeBaseSettingsUseCase, SavedStateHandle savedStateHandle,
      QuestionnaireEventTrackingHelper eventTrackingHelper,
      QuestionnaireReauthenticator reauthenticator, UriHelper uriParseWrapper,
      AuthHeadersProvider webViewHeaderBuilder, TrackEventUseCase trackEventUseCase,
      PaletteProvider dispatcherProvider, SetShouldShowBadgeOnMyProfileMenuUseCase showBadgeUseCase,
      GetUserHasPhotosUseCase userHasPhotosUseCase, AuthTokenStore fraudDetectionManager,
      NameProvider baseUrlProvider, ShouldReAuthenticateUseCase reAuthenticateUseCase,
      AdjustEventIdProvider adjustEventIdProvider,
      IsSubscriptionCancellationAvailableUseCase subscriptionCancellationUseCase) {
    // Forwards all fifteen values unchanged and in order. Adding or moving a constructor parameter
    // requires the same change here, in createViewModel and in both provider lists.
    return new QuestionnaireViewModelImpl(initializeBaseSettingsUseCase, savedStateHandle,
        eventTrackingHelper, reauthenticator, uriParseWrapper, webViewHeaderBuilder,
        trackEventUseCase, dispatcherProvider, showBadgeUseCase, userHasPhotosUseCase, fraudDetectionManager, baseUrlProvider, reAuthenticateUseCase, adjustEventIdProvider,
        subscriptionCancellationUseCase);
  }

  /**
   * Each call resolves all fourteen providers afresh and builds a new view model around the given
   * handle. For example, two calls with two handles yield two independent view models, and sharing
   * between them depends only on how each provider is bound.
   */
  public QuestionnaireViewModelImpl createViewModel(SavedStateHandle savedStateHandle) {
    // The providers are queried left to right in field order, and the handle is placed second so
    // that the positions line up with newInstance.
    return newInstance(initializeBaseSettingsUseCase.get(), savedStateHandle, eventTrackingHelper.get(), reauthenticator.get(), uriParseWrapper.get(), webViewHeaderBuilder.get(), trackEventUseCase.get(), dispatcherProvider.get(), showBadgeUseCase.get(), userHasPhotosUseCase.get(), fraudDetectionManager.get(), baseUrlProvider.get(), reAuthenticateUseCase.get(), adjustEventIdProvider.get(), subscriptionCancellationUseCase.get());
  }
}
