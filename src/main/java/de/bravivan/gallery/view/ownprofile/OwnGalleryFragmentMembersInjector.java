/*
 * Lets an injector set an OwnGalleryFragment's navigator factory and view-model factory by writing
 * its fields directly, one static setter per field, with no checks and no required order.
 */
package de.bravivan.gallery.view.ownprofile;

import gallery.ownprofile.navigation.OwnGalleryNavigatorFactory;

public final class OwnGalleryFragmentMembersInjector {
    public static void injectNavigatorFactory(OwnGalleryFragment instance,
            OwnGalleryNavigatorFactory navigatorFactory) {
        instance.navigatorFactory = navigatorFactory;
    }

    public static void injectViewModelFactory(OwnGalleryFragment instance,
            OwnGalleryFragmentMvp.PresenterFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
