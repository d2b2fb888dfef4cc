/*
 * Assigns injected collaborators straight into fields of a ReactionDialogFragment; each static
 * method sets one field and needs a non-null fragment instance.
 */
package de.bravivan.messaging.reaction.view;

import reaction.navigation.ReactionNavigationHandler;

public final class ReactionDialogFragmentInjector {
  public static void injectDialogPresenter(ReactionDialogFragment instance,
      ReactionNavigationHandler.ReactionNavigationHandlerFactory navigationHandlerFactory) {
    instance.navigationHandlerFactory = navigationHandlerFactory;
  }

  public static void injectViewModelFactory(ReactionDialogFragment instance,
      ReactionViewModelFactories.EssexStateFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
