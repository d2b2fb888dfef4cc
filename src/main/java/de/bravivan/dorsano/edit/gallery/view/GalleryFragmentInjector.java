package de.bravivan.dorsano.edit.gallery.view;

import gallerynavigation.GalleryNavigatorFactory;

/**
 * Only assigns the fields; nothing is validated and repeated calls overwrite.
 */
public final class GalleryFragmentInjector {
    /**
     * Fills the navigator factory field, not a presenter, despite the method name.
     */
    public static void injectPresenter(EditGalleryFragment targetFragment, GalleryNavigatorFactory edPs) {
        targetFragment.navigatorFactory = edPs;
    }

    public static void injectRouter(EditGalleryFragment targetFragment, EditGalleryViewModel.EditGalleryViewModelFactory edVMF) {
        targetFragment.viewModelFactory = edVMF;
    }
}
