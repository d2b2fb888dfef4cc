/*
 * Adapts a MultiChoiceStateFactory to EditProfileMultiChoiceViewModelFactory so the multi-choice
 * fragment can ask for a view model given the current value, its question element and a tracking
 * origin.
 */
package de.bravivan.dorsano.edit.multichoice.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

import multichoice.MultiChoiceStateFactory;

public final class MultiChoicePresenterProvider implements EditProfileMultiChoiceViewModel.EditProfileMultiChoiceViewModelFactory {

    private final MultiChoiceStateFactory presenter;

    MultiChoicePresenterProvider(MultiChoiceStateFactory presenter) {
        this.presenter = presenter;
    }

    /**
     * The returned provider hands out one adapter on every get(), so all its users share the same
     * MultiChoiceStateFactory.
     */
    public static Provider<EditProfileMultiChoiceViewModel.EditProfileMultiChoiceViewModelFactory> createProvider(MultiChoiceStateFactory presenter) {
        return InstanceFactory.create(new MultiChoicePresenterProvider(presenter));
    }


    /**
     * The arguments keep their order, and the wrapped factory's result is returned without change.
     */
    @Override
    public EditProfileMultiChoiceViewModel createState(ProfileElementValue multiChoice, ProfileElement questionElement, EditProfileElementTrackingOrigin trackingOrigin) {
        return presenter.createState(multiChoice, questionElement, trackingOrigin);
    }
}
