/*
 * Sets the viewModelFactory field of a ShowFirstNameAndUnblurredPhotoOptInDialog to the given
 * UserGalleryViewModelFactory.
 */
package app.usergallery;

public final class GalleryMembersInjector {
    public static void injectPresenter(ShowFirstNameAndUnblurredPhotoOptInDialog instance,
                                       UserGalleryViewModelFactory presenter) {
        instance.viewModelFactory = presenter;
    }
}
