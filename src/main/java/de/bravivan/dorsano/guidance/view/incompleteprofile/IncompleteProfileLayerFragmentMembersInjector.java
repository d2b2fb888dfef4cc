/*
 * Sets the two factory fields of an IncompleteProfileLayerFragment by direct field assignment, one
 * static method per field; neither method reads the other field, so their order does not matter.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile;

import questionnaire.QuestionnaireNavigator;

public final class IncompleteProfileLayerFragmentMembersInjector {
  public static void injectPresenter(IncompleteProfileLayerFragment instance,
      QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectFactory(IncompleteProfileLayerFragment instance,
      IncompleteProfileViewModel.Factory factory) {
    instance.factory = factory;
  }
}
