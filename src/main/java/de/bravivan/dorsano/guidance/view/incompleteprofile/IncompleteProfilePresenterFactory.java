/*
 * Adapts an IncompleteProfileViewModelProvider to IncompleteProfileViewModel.Factory. newProvider
 * wraps one adapter in a Dagger InstanceFactory, so every get() on that provider yields the same
 * adapter. Each create call forwards its tracking path and layer type unchanged to
 * createViewModel.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.guidance.injection.IncompleteProfileViewModelProvider;

import de.bravivan.contract.tracking.core.model.TrackingPath;
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType;

public final class IncompleteProfilePresenterFactory implements IncompleteProfileViewModel.Factory {
  private final IncompleteProfileViewModelProvider factory;

  /**
   * Package-private, so code outside this package obtains the adapter only through newProvider.
   */
  IncompleteProfilePresenterFactory(IncompleteProfileViewModelProvider factory) {
    this.factory = factory;
  }

  public static Provider<IncompleteProfileViewModel.Factory> newProvider(
      IncompleteProfileViewModelProvider factory) {
    return InstanceFactory.create(new IncompleteProfilePresenterFactory(factory));
  }

  @Override
  public IncompleteProfileViewModel create(TrackingPath trackingPath,
      IncompleteProfileLayerType layerType) {
    return factory.createViewModel(trackingPath, layerType);
  }
}
