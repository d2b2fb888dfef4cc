/*
 * Sets the navigator, presenter and factory fields of an EssexState instance directly, one static
 * method per field. These methods assign whatever value they are given and perform no checks or
 * ordering of their own.
 */
package favorites.di;

import app.navigation4.Navigator;
import actionbuttons.FloatingActionButtons;

public final class PresenterMembersInjector {
    public static void injectNavigator(EssexState instance, Navigator value) {
        instance.navigator = value;
    }

    /**
     * The field named presenter receives a FloatingActionButtons value, not a view model.
     */
    public static void injectPresenter(EssexState instance, FloatingActionButtons value) {
        instance.presenter = value;
    }

    public static void injectFactory(EssexState instance, FavoritesListViewModel.Factory value) {
        instance.factory = value;
    }
}
