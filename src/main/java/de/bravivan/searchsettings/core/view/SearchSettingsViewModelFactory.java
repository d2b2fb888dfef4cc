/*
 * Adapts SearchSettingsViewModelImplFactory to the SearchSettingsViewModelBase.Factory interface,
 * so code that asks for that interface gets view models built by the wrapped delegate.
 */
package de.bravivan.searchsettings.core.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import viewmodel.SearchSettingsViewModelImplFactory;

public final class SearchSettingsViewModelFactory implements SearchSettingsViewModelBase.Factory {
  private final SearchSettingsViewModelImplFactory delegate;

  SearchSettingsViewModelFactory(SearchSettingsViewModelImplFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<SearchSettingsViewModelBase.Factory> createProvider(
      SearchSettingsViewModelImplFactory delegate) {
    // Wraps exactly one new adapter in an InstanceFactory, so every get() on the returned provider
    // hands back that same adapter object.
    return InstanceFactory.create(new SearchSettingsViewModelFactory(delegate));
  }

  @Override
  public SearchSettingsViewModelImpl createViewModel(SavedStateHandle handle) {
    // The handle is passed to the delegate unchanged, and the delegate's result is returned as it
    // is.
    return delegate.create(handle);
  }
}
