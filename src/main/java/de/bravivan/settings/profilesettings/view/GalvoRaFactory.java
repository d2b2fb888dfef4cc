/*
 * Adapts a GalvoRaViewModel to the MyGalvoRaViewModel.Factory interface by forwarding create to
 * the wrapped object. createProvider hands Dagger a provider that always returns this one adapter.
 */
package de.bravivan.settings.profilesettings.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import genderviewmodel.GalvoRaViewModel;

public final class GalvoRaFactory implements MyGalvoRaViewModel.Factory {
    private final GalvoRaViewModel source;

    GalvoRaFactory(GalvoRaViewModel source) {
        this.source = source;
    }

    public static Provider<MyGalvoRaViewModel.Factory> createProvider(GalvoRaViewModel source) {
        return InstanceFactory.create(new GalvoRaFactory(source));
    }

    @Override
    public LoadingStyle create() {
        return source.create();
    }
}
