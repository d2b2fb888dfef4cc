/*
 * Sets an EditProfileKidsFragment's essexState and presenterFactory fields by direct assignment.
 * injectFactory writes the field named essexState, not one named factory.
 */
package de.bravivan.dorsano.kids.view;

import app.client.factory.EssexState;

public final class EditProfileKidsFragmentMembersInjector {
  public static void injectFactory(EditProfileKidsFragment instance, EssexState factory) {
    instance.essexState = factory;
  }

  public static void injectPresenter(EditProfileKidsFragment instance,
      EditProfileKidsViewModel.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
