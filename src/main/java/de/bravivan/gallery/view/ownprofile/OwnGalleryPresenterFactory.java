/*
 * Adapts OwnGalleryFragmentModule to the presenter factory interface of the own gallery fragment.
 * provide wraps one new adapter in a provider, and create forwards the fragment params to
 * module.provideOwnGallery and returns its presenter.
 */
package de.bravivan.gallery.view.ownprofile;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.pictures.OwnGalleryFragmentModule;

import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams;

public final class OwnGalleryPresenterFactory implements OwnGalleryFragmentMvp.PresenterFactory {
    private final OwnGalleryFragmentModule module;

    OwnGalleryPresenterFactory(OwnGalleryFragmentModule module) {
        this.module = module;
    }

    /**
     * InstanceFactory hands back this one adapter on every get, so all callers share it.
     */
    public static Provider<OwnGalleryFragmentMvp.PresenterFactory> provide(OwnGalleryFragmentModule module) {
        return InstanceFactory.create(new OwnGalleryPresenterFactory(module));
    }

    @Override
    public OwnGalleryPresenter create(OwnGalleryFragmentParams param) {
        return module.provideOwnGallery(param);
    }
}
