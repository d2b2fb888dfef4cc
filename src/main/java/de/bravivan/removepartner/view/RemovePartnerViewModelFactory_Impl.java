package de.bravivan.removepartner.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import androidx.lifecycle.SavedStateHandle;

import app.report.RemovePartnerViewFactory;

/**
 * Assisted-style factory: the view model needs an SavedStateHandle supplied at creation time, so creation is
 * delegated to RemovePartnerViewFactory instead of being built from providers alone.
 */
public final class RemovePartnerViewModelFactory_Impl implements RemovePartnerDialogViewModel.ViewModelFactory {
    private final RemovePartnerViewFactory viewModelProvider;

    RemovePartnerViewModelFactory_Impl(RemovePartnerViewFactory removePartnerViewFactory) {
        this.viewModelProvider = removePartnerViewFactory;
    }

    public static Provider<RemovePartnerDialogViewModel.ViewModelFactory> create(RemovePartnerViewFactory removePartnerViewFactory) {
        // InstanceFactory wraps this single instance, so every caller of the returned provider
        // gets the same factory object.
        return InstanceFactory.create(new RemovePartnerViewModelFactory_Impl(removePartnerViewFactory));
    }

    @Override // de.bravivan.removepartner.view.RemovePartnerDialogViewModel.ViewModelFactory
    public RemovePartnerDialogViewModelImpl createViewModel(SavedStateHandle s_2) {
        return this.viewModelProvider.get(s_2);
    }
}
