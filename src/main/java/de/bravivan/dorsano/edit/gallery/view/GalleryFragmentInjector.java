/*
 * Sets an EditGalleryFragment's navigator factory and view-model factory by direct field
 * assignment; injectRouter fills viewModelFactory from its edVMF argument, and neither method
 * checks for null.
 */
package de.bravivan.dorsano.edit.gallery.view;

import gallerynavigation.GalleryNavigatorFactory;

public final class GalleryFragmentInjector {
    public static void injectNavigatorFactory(EditGalleryFragment targetFragment, GalleryNavigatorFactory navigatorFactory) {
        targetFragment.navigatorFactory = navigatorFactory;
    }

    public static void injectRouter(EditGalleryFragment targetFragment, EditGalleryViewModel.EditGalleryViewModelFactory edVMF) {
        targetFragment.viewModelFactory = edVMF;
    }
}
