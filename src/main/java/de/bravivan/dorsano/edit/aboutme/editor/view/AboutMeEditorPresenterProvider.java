/*
 * Lets an EditProfileQuestionStateFactory serve as the EditProfileQuestionViewModelFactory that
 * EditProfileQuestionFragment holds: createState passes the EditableAboutMe straight through and
 * returns whatever view model the wrapped factory builds.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import questionstate.EditProfileQuestionStateFactory;

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;

public final class AboutMeEditorPresenterProvider implements EditProfileQuestionViewModel.EditProfileQuestionViewModelFactory {

    private final EditProfileQuestionStateFactory presenter;

    AboutMeEditorPresenterProvider(EditProfileQuestionStateFactory presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is package-private, so code elsewhere gets the adapter only through this
     * provider, which returns one shared instance.
     */
    public static Provider<EditProfileQuestionViewModel.EditProfileQuestionViewModelFactory> createProvider(EditProfileQuestionStateFactory presenter){
        return InstanceFactory.create(new AboutMeEditorPresenterProvider(presenter));
    }

    @Override
    public EditProfileQuestionViewModelImpl createState(EditableAboutMe aboutMe) {
        return presenter.createState(aboutMe);
    }
}
