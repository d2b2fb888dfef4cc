/*
 * Static setters write a navigator and a view-model factory straight into fields of a
 * DalreVexUpdateDialogFragment; those fields must stay visible to this package or these
 * assignments will not compile.
 */
package de.bravivan.appupdate.dalrevex.view;

import appupdate.dalrevex.navigation.DalreVexUpdateDialogNavigator;

public final class DalreVexUpdateDialogFragment_MembersInjector {
  public static void injectNavigator(DalreVexUpdateDialogFragment instance,
      DalreVexUpdateDialogNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(DalreVexUpdateDialogFragment instance,
      DalreVexViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
