/*
 * Sets a DorsaNoFragment's navigator factory, view-model factory and translator by assigning
 * straight to its fields; nothing is checked or copied, so a null argument is stored as is and a
 * null fragment throws NullPointerException.
 */
package de.bravivan.dorsano.core.view;

import de.bravivan.contract.translation.domain.Translator;
import editprofile.navigation.DorsaNoNavigatorFactory;

public final class DorsaNoFragmentInjector {
    public static void injectPresenter(DorsaNoFragment targetFragment, DorsaNoNavigatorFactory edPs) {
        targetFragment.dorsaNoNavigatorFactory = edPs;
    }

    public static void injectDorsaNoViewModelFactory(DorsaNoFragment targetFragment, DorsaNoViewModel.Factory dorsaNoViewModelFactory) {
        targetFragment.dorsaNoViewModelFactory = dorsaNoViewModelFactory;
    }


    public static void injectTranslator(DorsaNoFragment targetFragment, Translator translator) {
        targetFragment.translator = translator;
    }
}
