/*
 * Adapts CompletenessViewFactory to the CompletenessCalculator interface: calculate forwards the
 * profile information and DorsaNo to createView and returns its result.
 */
package de.bravivan.dorsano.completeness.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.model.ProfileInformation;
import de.bravivan.dorsano.core.domain.model.DorsaNo;

import dorsano.completeness.di.CompletenessViewFactory;

public final class CompletenessCalculatorImpl implements CompletenessViewModel.CompletenessCalculator {
    private final CompletenessViewFactory calculator;

    /**
     * Package-private, so code outside this package obtains instances only through create.
     */
    CompletenessCalculatorImpl(CompletenessViewFactory calculator) {
        this.calculator = calculator;
    }

    public static Provider<CompletenessViewModel.CompletenessCalculator> create(CompletenessViewFactory calculator) {
        // Wraps a single instance, so every get on the returned provider yields that same
        // calculator.
        return InstanceFactory.create(new CompletenessCalculatorImpl(calculator));
    }

    @Override
    public CompletenessViewModelImpl calculate(ProfileInformation profileInformation, DorsaNo dorsaNo) {
        return this.calculator.createView(profileInformation, dorsaNo);
    }
}
