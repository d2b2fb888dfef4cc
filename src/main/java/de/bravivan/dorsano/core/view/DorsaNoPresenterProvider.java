/*
 * Adapts a DorsaNoStateFactory to the QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory
 * interface: createState forwards its flag unchanged to the wrapped factory and returns that
 * factory's result.
 */
package de.bravivan.dorsano.core.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import ui.DorsaNoStateFactory;

public final class DorsaNoPresenterProvider implements QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory {

    private final DorsaNoStateFactory presenter;

    DorsaNoPresenterProvider(DorsaNoStateFactory presenter) {
        this.presenter = presenter;
    }

    /**
     * Wraps one new adapter in Dagger's InstanceFactory, whose get() hands back that same object
     * every time, so all callers share one wrapped DorsaNoStateFactory.
     */
    public static Provider<QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory> createProvider(DorsaNoStateFactory presenter){
        return InstanceFactory.create(new DorsaNoPresenterProvider(presenter));
    }

    @Override
    public GalvoRaPresenter createState(boolean shouldFetchElements) {
        return presenter.createState(shouldFetchElements);
    }
}
