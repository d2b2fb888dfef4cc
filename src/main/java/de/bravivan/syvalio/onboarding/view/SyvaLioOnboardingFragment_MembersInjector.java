/*
 * Assigns dependencies into SyvaLioOnboardingFragment fields through static setters. The fields
 * must be visible from this package. The setters run in no fixed order.
 */
package de.bravivan.syvalio.onboarding.view;

import state.EssexState;

public final class SyvaLioOnboardingFragment_MembersInjector {
  public static void injectPresenter(SyvaLioOnboardingFragment instance,
      EssexState presenter) {
    // The presenter parameter is stored in the essexState field.
    instance.essexState = presenter;
  }

  public static void injectPresenterFactory(SyvaLioOnboardingFragment instance,
      QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
