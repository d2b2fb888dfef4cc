/*
 * Supplies ContactListDialogStrategyResultToNavigationEventMapper to Dagger; the mapper has no
 * dependencies, so the factory needs none. create always returns one shared factory, but get still
 * builds a new mapper each time.
 */
package de.bravivan.contacts.view.model.navigation;

import dagger.internal.Factory;

public final class ContactListDialogStrategyResultToNavigationEventMapper_Factory implements Factory<ContactListDialogStrategyResultToNavigationEventMapper> {
  @Override
  public ContactListDialogStrategyResultToNavigationEventMapper get() {
    return newInstance();
  }

  public static ContactListDialogStrategyResultToNavigationEventMapper_Factory create() {
    // Returns the holder's single factory instead of allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static ContactListDialogStrategyResultToNavigationEventMapper newInstance() {
    return new ContactListDialogStrategyResultToNavigationEventMapper();
  }

  /**
   * The nested holder delays creating INSTANCE until create first reads it, because the JVM
   * initializes this class only once.
   */
  private static final class InstanceHolder {
    private static final ContactListDialogStrategyResultToNavigationEventMapper_Factory INSTANCE = new ContactListDialogStrategyResultToNavigationEventMapper_Factory();
  }
}
