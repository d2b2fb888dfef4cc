/*
 * Sets the router, translator and view model factory fields of a LocationSettingsFragment by
 * direct assignment from static methods. The methods are independent of each other and do no null
 * checks.
 */
package de.bravivan.searchsettings.location.view;

import questionnaire.QuestionnaireNavigator;

import de.bravivan.contract.translation.domain.Translator;

public final class LocationSettingsFragmentMembersInjector {
  public static void injectRouter(LocationSettingsFragment instance, QuestionnaireNavigator router) {
    instance.router = router;
  }

  public static void injectTranslator(LocationSettingsFragment instance, Translator translator) {
    instance.translator = translator;
  }

  /**
   * The factory type injected here is LocationSettingsViewModelBase.EssexStateFactory, the
   * interface that LocationViewModelFactory implements.
   */
  public static void injectViewModelFactory(LocationSettingsFragment instance,
      LocationSettingsViewModelBase.EssexStateFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
