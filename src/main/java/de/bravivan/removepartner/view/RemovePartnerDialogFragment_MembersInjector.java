package de.bravivan.removepartner.view;

import blur.DialogWindowBlurrer;

public final class RemovePartnerDialogFragment_MembersInjector {
    /**
     * Despite the method name, this stores the FloatingActionButtons binding in the
     * dialogWindowBlurrer field; keep the name and field pairing as is so existing component code
     * still wires the same dependency.
     */
    public static void injectTranslator(RemovePartnerDialogFragment removePartnerDialogFragment, DialogWindowBlurrer floatingActionButtons) {
        removePartnerDialogFragment.dialogWindowBlurrer = floatingActionButtons;
    }

    /**
     * Each inject method only assigns a field, so the fragment must not read these fields before
     * injection has run.
     */
    public static void injectNavigator(RemovePartnerDialogFragment removePartnerDialogFragment, RemovePartnerNavigator removePartnerNavigator) {
        removePartnerDialogFragment.navigator = removePartnerNavigator;
    }

    public static void injectViewModelFactory(RemovePartnerDialogFragment removePartnerDialogFragment, RemovePartnerDialogViewModel.ViewModelFactory viewModelFactory) {
        removePartnerDialogFragment.viewModelFactory = viewModelFactory;
    }
}
