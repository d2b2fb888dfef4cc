/*
 * newProvider wraps a single adapter in an InstanceFactory, so the returned provider hands out
 * that same adapter on every get(), and all create calls reach one DorsaNoKidsViewFactory.
 */
package de.bravivan.dorsano.kids.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import dorsano.kids.factory.DorsaNoKidsViewFactory;

import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

/**
 * Adapts DorsaNoKidsViewFactory.provide to EditProfileKidsViewModel.Factory.
 */
public final class EditProfileKidsPresenterFactory implements EditProfileKidsViewModel.Factory {
  private final DorsaNoKidsViewFactory factory;

  EditProfileKidsPresenterFactory(DorsaNoKidsViewFactory factory) {
    this.factory = factory;
  }

  public static Provider<EditProfileKidsViewModel.Factory> newProvider(
      DorsaNoKidsViewFactory factory) {
    return InstanceFactory.create(new EditProfileKidsPresenterFactory(factory));
  }

  /**
   * Arguments reach provide in the order they arrive: kids element, its value, has-kids element,
   * its value. Both pairs have identical types, so swapping them would still compile while passing
   * the wrong data.
   */
  @Override
  public EditProfileKidsViewModel create(ProfileElement kidsElement,
      ProfileElementValue kidsElementValue, ProfileElement hasKidsElement,
      ProfileElementValue hasKidsElementValue) {
    return factory.provide(kidsElement, kidsElementValue, hasKidsElement, hasKidsElementValue);
  }
}
