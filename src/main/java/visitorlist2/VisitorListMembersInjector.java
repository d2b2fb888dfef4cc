/*
 * Five static setters each assign one dependency directly to a field of the given
 * VisitorListScreen. They keep no state, check nothing for null and overwrite any earlier value.
 * The caller therefore decides which setters run and in what order, and a field whose setter has
 * not yet run keeps its previous value. Because they act on an existing instance, the screen can
 * be created first and wired afterwards.
 */
package visitorlist2;

import actionbuttons.FloatingActionButtons;

import de.bravivan.notification.contract.domain.usecase.DeleteNotificationUseCase;
import de.bravivan.aldarex.visitor.domain.usecase.SetVisitorListScreenVisibleUseCase;

import visitorlist.navigation.VisitorListNavigator;

/**
 * Injects members into VisitorListScreen.
 */
public final class VisitorListMembersInjector {
    public static void injectViewModelFactory(VisitorListScreen visitorListFragment, VisitorListViewModel.Factory viewModelFactory) {
        visitorListFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectFloatingActionButtons(VisitorListScreen visitorListFragment, FloatingActionButtons floatingActionButtons) {
        visitorListFragment.floatingActionButtons = floatingActionButtons;
    }

    public static void injectDeleteNotificationUseCase(VisitorListScreen visitorListFragment, DeleteNotificationUseCase deleteNotificationUseCase) {
        visitorListFragment.deleteNotificationUseCase = deleteNotificationUseCase;
    }

    public static void injectSetVisitorListScreenVisibleUseCase(VisitorListScreen visitorListFragment, SetVisitorListScreenVisibleUseCase setVisitorListScreenVisibleUseCase) {
        visitorListFragment.setVisitorListScreenVisibleUseCase = setVisitorListScreenVisibleUseCase;
    }
    public static void injectNavigator(VisitorListScreen fragment, VisitorListNavigator navigator) {
        fragment.navigator = navigator;
    }
}
