/*
 * Adapts an EducationStateFactory to EducationViewModel.EducationViewModelFactory so the education
 * fragment can build its view model from two value–element pairs, one for the school degree and
 * one for isStudent.
 */
package de.bravivan.dorsano.edit.education.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

import educationstate.EducationStateFactory;

public final class EducationPresenterProvider implements EducationViewModel.EducationViewModelFactory {

    private final EducationStateFactory presenter;

    EducationPresenterProvider(EducationStateFactory presenter) {
        this.presenter = presenter;
    }

    public static Provider<EducationViewModel.EducationViewModelFactory> createProvider(EducationStateFactory presenter){
        return InstanceFactory.create(new EducationPresenterProvider(presenter));
    }

    /**
     * Forwards all four arguments in the same order; keep each value next to its element, since
     * the pairs share types and a swapped pair would still compile.
     */
    @Override
    public EducationViewModelImpl createState(ProfileElementValue schoolDegreeValue, ProfileElement schoolDegreeElement, ProfileElementValue isStudentValue, ProfileElement isStudentElement) {
        return presenter.createState(schoolDegreeValue,schoolDegreeElement, isStudentValue, isStudentElement);
    }
}
