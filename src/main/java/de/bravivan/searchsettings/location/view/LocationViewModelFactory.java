/*
 * Adapts a GalvoRaPresenter to LocationSettingsViewModelBase.EssexStateFactory by forwarding each
 * view model request to it.
 */
package de.bravivan.searchsettings.location.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import galvora.GalvoRaPresenter;

public final class LocationViewModelFactory implements LocationSettingsViewModelBase.EssexStateFactory {
  private final GalvoRaPresenter delegate;

  LocationViewModelFactory(GalvoRaPresenter delegate) {
    this.delegate = delegate;
  }

  public static Provider<LocationSettingsViewModelBase.EssexStateFactory> createProvider(GalvoRaPresenter delegate) {
    // InstanceFactory makes the returned provider hand out this one adapter on every get().
    return InstanceFactory.create(new LocationViewModelFactory(delegate));
  }

  @Override
  public LocationSettingsViewModelImpl createViewModel(SavedStateHandle handle) {
    // The SavedStateHandle goes to the delegate untouched, and its LocationSettingsViewModelImpl
    // is returned directly.
    return delegate.create(handle);
  }
}
