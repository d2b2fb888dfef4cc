/*
 * Sets the presenter and presenterFactory fields of an UpgradeSubscriptionDialogFragment directly;
 * each static method assigns one field, so those fields must be visible from this package.
 */
package de.bravivan.upgradesubscriptiondialog.view;

import presenter.UpgradeSubscriptionPresenter;

public final class UpgradeSubscriptionDialogFragment_MembersInjector {
  public static void injectPresenter(UpgradeSubscriptionDialogFragment instance,
      UpgradeSubscriptionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPresenterFactory(UpgradeSubscriptionDialogFragment instance,
      UpgradeSubscriptionDialogViewModel.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
