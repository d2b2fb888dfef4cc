/*
 * Adapts a SingleChoiceStateFactory to EditProfileSingleChoiceViewModelFactory: the single-choice
 * fragment's createState request, carrying the value, its question element and a tracking origin,
 * goes unchanged to the wrapped factory, whose view model is returned.
 */
package de.bravivan.dorsano.edit.singlechoice.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

import singlechoicestate.SingleChoiceStateFactory;

public final class SingleChoicePresenterProvider implements EditProfileSingleChoiceViewModel.EditProfileSingleChoiceViewModelFactory {

    private final SingleChoiceStateFactory presenter;

    SingleChoicePresenterProvider(SingleChoiceStateFactory presenter) {
        this.presenter = presenter;
    }

    /**
     * Wraps one new adapter in InstanceFactory, so each get() on the result returns that object
     * rather than building another, and every caller shares the single SingleChoiceStateFactory
     * passed here.
     */
    public static Provider<EditProfileSingleChoiceViewModel.EditProfileSingleChoiceViewModelFactory> createProvider(SingleChoiceStateFactory presenter) {
        return InstanceFactory.create(new SingleChoicePresenterProvider(presenter));
    }


    @Override
    public EditProfileSingleChoiceViewModel createState(ProfileElementValue singleChoice, ProfileElement questionElement, EditProfileElementTrackingOrigin trackingOrigin) {
        return presenter.createState(singleChoice, questionElement, trackingOrigin);
    }
}
