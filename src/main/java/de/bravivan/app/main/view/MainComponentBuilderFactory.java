/*
 * Serves MainActivity view models from a MainViewModelComponent: create() forwards each call to
 * the component's getViewModel, and createProvider wraps one factory in a Dagger InstanceFactory.
 */
package de.bravivan.app.main.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.logout.MainViewModelComponent;

public final class MainComponentBuilderFactory implements MainActivityViewModel.Factory {
    private final MainViewModelComponent componentProvider;

    public static Provider<MainActivityViewModel.Factory> createProvider(MainViewModelComponent mainViewModelComponent) {
        // The provider returns this one factory object on every get().
        return InstanceFactory.create(new MainComponentBuilderFactory(mainViewModelComponent));
    }

    MainComponentBuilderFactory(MainViewModelComponent componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public MainActivityViewModel create() {
        return componentProvider.getViewModel();
    }
}
