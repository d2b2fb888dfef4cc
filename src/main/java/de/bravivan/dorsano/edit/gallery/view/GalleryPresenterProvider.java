/*
 * Adapts an EditGalleryStateFactory to EditGalleryViewModel.EditGalleryViewModelFactory, turning
 * the interface's create call into createViewModel on the wrapped factory.
 */
package de.bravivan.dorsano.edit.gallery.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.usergallery.domain.model.UserPhoto;

import java.util.List;

import gallerystate.EditGalleryStateFactory;

public final class GalleryPresenterProvider implements EditGalleryViewModel.EditGalleryViewModelFactory {

    private final EditGalleryStateFactory presenter;

    GalleryPresenterProvider(EditGalleryStateFactory presenter) {
        this.presenter = presenter;
    }

    public static Provider<EditGalleryViewModel.EditGalleryViewModelFactory> createProvider(EditGalleryStateFactory presenter){
        return InstanceFactory.create(new GalleryPresenterProvider(presenter));
    }

    @Override
    public EditGalleryViewModel create(List<? extends UserPhoto> userPhotos) {
        return presenter.createViewModel(userPhotos);
    }
}
