/*
 * Adapts PartnerGalleryFragmentFactory to the partner gallery's ViewModelFactory interface.
 * provide wraps one new adapter in an InstanceFactory, which returns that same adapter on every
 * get, and create hands the fragment params on to createPresenter.
 */
package de.bravivan.gallery.view.partnerprofile;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import gallery.partnerprofile.di.PartnerGalleryFragmentFactory;

import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams;

public final class PartnerGalleryPresenterFactory implements PartnerGalleryViewModel.ViewModelFactory {

    private final PartnerGalleryFragmentFactory factory;

    PartnerGalleryPresenterFactory(PartnerGalleryFragmentFactory factory) {
        this.factory = factory;
    }

    public static Provider<PartnerGalleryViewModel.ViewModelFactory> provide(PartnerGalleryFragmentFactory factory) {
        return InstanceFactory.create(new PartnerGalleryPresenterFactory(factory));
    }

    /**
     * Declares the concrete PartnerGalleryViewModelImpl as its return type, narrower than the
     * interface requires, and returns whatever createPresenter gives for these params.
     */
    @Override
    public PartnerGalleryViewModelImpl create(PartnerGalleryFragmentParams galleryFragmentParams) {
        return factory.createPresenter(galleryFragmentParams);
    }
}
