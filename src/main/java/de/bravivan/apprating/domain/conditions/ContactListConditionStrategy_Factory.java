/*
 * Dagger factory for ContactListConditionStrategy, which has no dependencies: create() always
 * returns one shared factory, built by the JVM when InstanceHolder is first used, while get() and
 * newInstance each return a new strategy.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class ContactListConditionStrategy_Factory implements Factory<ContactListConditionStrategy> {

    private static final class InstanceHolder {
        static final ContactListConditionStrategy_Factory INSTANCE = new ContactListConditionStrategy_Factory();
    }

    public static ContactListConditionStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContactListConditionStrategy newInstance() {
        return new ContactListConditionStrategy();
    }

    @Override
    public ContactListConditionStrategy get() {
        return newInstance();
    }
}
