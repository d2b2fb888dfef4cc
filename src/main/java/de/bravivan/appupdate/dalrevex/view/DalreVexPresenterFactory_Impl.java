/*
 * Satisfies DalreVexViewModel.Factory by forwarding each create call to the get method of the
 * stored UnknownPermissionViewModelImplProvider, and offers Dagger a provider that always hands
 * back this single factory object.
 */
package de.bravivan.appupdate.dalrevex.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import presenter.UnknownPermissionViewModelImplProvider;

public final class DalreVexPresenterFactory_Impl implements DalreVexViewModel.Factory {
  private final UnknownPermissionViewModelImplProvider presenterProvider;

  DalreVexPresenterFactory_Impl(UnknownPermissionViewModelImplProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DalreVexViewModelImpl create() {
    return presenterProvider.get();
  }

  public static Provider<DalreVexViewModel.Factory> createProvider(
      UnknownPermissionViewModelImplProvider presenterProvider) {
    // InstanceFactory wraps one fixed object, so every consumer of the returned provider shares
    // this wrapper.
    return InstanceFactory.create(new DalreVexPresenterFactory_Impl(presenterProvider));
  }
}
