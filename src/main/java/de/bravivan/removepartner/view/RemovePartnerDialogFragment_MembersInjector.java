/*
 * Lets the injection wiring set RemovePartnerDialogFragment's dialogWindowBlurrer, navigator and
 * viewModelFactory fields directly, with one static method per field. Because these methods write
 * the fields from another class, the fields cannot be private. Each call overwrites its field with
 * whatever it is given, null included.
 */
package de.bravivan.removepartner.view;

import blur.DialogWindowBlurrer;

public final class RemovePartnerDialogFragment_MembersInjector {
    public static void injectDialogWindowBlurrer(RemovePartnerDialogFragment removePartnerDialogFragment, DialogWindowBlurrer dialogWindowBlurrer) {
        removePartnerDialogFragment.dialogWindowBlurrer = dialogWindowBlurrer;
    }

    public static void injectNavigator(RemovePartnerDialogFragment removePartnerDialogFragment, RemovePartnerNavigator removePartnerNavigator) {
        removePartnerDialogFragment.navigator = removePartnerNavigator;
    }

    public static void injectViewModelFactory(RemovePartnerDialogFragment removePartnerDialogFragment, RemovePartnerDialogViewModel.ViewModelFactory viewModelFactory) {
        removePartnerDialogFragment.viewModelFactory = viewModelFactory;
    }
}
