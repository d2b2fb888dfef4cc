/*
 * Fills the three injectable fields of a SearchSettingsFragment from outside the class. Each
 * static method writes one dependency straight into the matching field of the given instance. The
 * methods do not check for null and do not depend on one another, so they can run in any order.
 */
package de.bravivan.searchsettings.core.view;

import app.zenvelin.EventEngine;
import app.searchsettings.navigation.SearchSettingsNavigator;

public final class SearchSettingsFragmentMembersInjector {
  public static void injectPresenter(SearchSettingsFragment instance, EventEngine presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(SearchSettingsFragment instance, SearchSettingsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(SearchSettingsFragment instance,
      SearchSettingsViewModelBase.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
