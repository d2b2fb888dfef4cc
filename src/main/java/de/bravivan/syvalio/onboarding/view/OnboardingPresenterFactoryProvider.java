/*
 * Adapts an OnboardingComponent to QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory.
 * create() asks the component for a GalvoRaPresenter on every call. provide() wraps one new
 * adapter in InstanceFactory, so that provider always returns the same factory object.
 */
package de.bravivan.syvalio.onboarding.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import onboarding.OnboardingComponent;

public final class OnboardingPresenterFactoryProvider implements QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory {
  private final OnboardingComponent presenterProvider;

  OnboardingPresenterFactoryProvider(OnboardingComponent presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GalvoRaPresenter create() {
    return presenterProvider.getGalvoRaPresenter();
  }

  public static Provider<QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory> provide(
      OnboardingComponent presenterProvider) {
    return InstanceFactory.create(new OnboardingPresenterFactoryProvider(presenterProvider));
  }
}
