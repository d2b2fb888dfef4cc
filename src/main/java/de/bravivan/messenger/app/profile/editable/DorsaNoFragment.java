/*
 * Profile-editing fragment that sends clicks on the education element to a dedicated navigator and
 * leaves every other element to BaseProfileFragment. The navigator reports back through
 * onEditingFinished, which ends editing via the base class.
 */
package de.bravivan.messenger.app.profile.editable;

import android.content.Context;

import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.domain.model.ProfileElementId;

import di.AppComponentProvider;
import translation.TranslationKeys;

import javax.inject.Inject;

public class DorsaNoFragment extends BaseProfileFragment implements EducationEditNavigator.Callbacks {

    @Inject
    EducationEditNavigator educationEditNavigator;

    @Override
    public void onProfileElementClick(Object elementId, EditProfileElementTrackingOrigin origin) {
        // Only an id equal to ProfileElementId.EDUCATION takes this branch; any other id or type,
        // including null, goes to the base handler.
        if (elementId instanceof ProfileElementId && ProfileElementId.EDUCATION.equals(elementId)) {
            educationEditNavigator.navigate(
                profile,
                getContext(),
                this
            );
        } else {
            super.onProfileElementClick(elementId, origin);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The Application must implement AppComponentProvider or this cast throws
        // ClassCastException; injecting before super.onAttach sets the fields before base attach
        // code runs.
        AppComponentProvider appComponentProvider = (AppComponentProvider) requireActivity().getApplication();
        appComponentProvider.getProfileComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    protected String getToolbarTitle() {
        return translator.getTranslation(TranslationKeys.EDIT_PROFILE_TITLE);
    }

    @Override
    public void onEditingFinished() {
        finishEditing();
    }
}
