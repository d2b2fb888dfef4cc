/*
 * Adapts an UpgradePresenterSource to UpgradeSubscriptionDialogViewModel.Factory, and every
 * create() call forwards to the source's provide(). createFactory wraps one adapter in an
 * InstanceFactory, so the returned Provider always hands back that same adapter.
 */
package de.bravivan.upgradesubscriptiondialog.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import presentation.UpgradePresenterSource;

public final class UpgradeSubscriptionPresenterFactoryImpl implements UpgradeSubscriptionDialogViewModel.Factory {
  private final UpgradePresenterSource delegate;

  UpgradeSubscriptionPresenterFactoryImpl(UpgradePresenterSource delegate) {
    this.delegate = delegate;
  }

  public static Provider<UpgradeSubscriptionDialogViewModel.Factory> createFactory(
      UpgradePresenterSource delegate) {
    return InstanceFactory.create(new UpgradeSubscriptionPresenterFactoryImpl(delegate));
  }

  @Override
  public UpgradeSubscriptionDialogViewModelImpl create() {
    return delegate.provide();
  }
}
