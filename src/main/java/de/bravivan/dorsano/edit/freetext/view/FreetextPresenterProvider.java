/*
 * Bridges a ProfileElementEditorFactory to ZenroVoViewModel.ZenroVoViewModelFactory: the
 * fragment-facing createState call becomes createEditor on the wrapped factory, with the freetext
 * value, its question element and the tracking origin passed unchanged and in order.
 */
package de.bravivan.dorsano.edit.freetext.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

import zenrovo.ProfileElementEditorFactory;

public final class FreetextPresenterProvider implements ZenroVoViewModel.ZenroVoViewModelFactory {

    private final ProfileElementEditorFactory presenter;

    FreetextPresenterProvider(ProfileElementEditorFactory presenter) {
        this.presenter = presenter;
    }

    public static Provider<ZenroVoViewModel.ZenroVoViewModelFactory> createProvider(ProfileElementEditorFactory presenter) {
        return InstanceFactory.create(new FreetextPresenterProvider(presenter));
    }


    /**
     * This is the one place where the createState name maps to createEditor, so renaming either
     * method means updating this call.
     */
    @Override
    public ZenroVoViewModelImpl createState(ProfileElementValue freetext, ProfileElement questionElement, EditProfileElementTrackingOrigin trackingOrigin) {
        return presenter.createEditor(freetext, questionElement, trackingOrigin);
    }
}
