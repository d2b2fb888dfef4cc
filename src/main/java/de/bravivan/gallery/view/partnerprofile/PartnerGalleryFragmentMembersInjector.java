/*
 * Lets an injector set a PartnerGalleryFragment's navigator factory and view-model factory by
 * writing its fields directly; each static setter touches one field and none checks for null.
 */
package de.bravivan.gallery.view.partnerprofile;

import gallery.navigation2.PartnerGalleryNavigatorFactory;

public final class PartnerGalleryFragmentMembersInjector {
    public static void injectNavigatorFactory(PartnerGalleryFragment instance,
            PartnerGalleryNavigatorFactory navigatorFactory) {
        instance.navigatorFactory = navigatorFactory;
    }

    public static void injectViewModelFactory(PartnerGalleryFragment instance,
            PartnerGalleryViewModel.ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
