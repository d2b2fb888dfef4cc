/*
 * Supplies PaywallVisitsConditionStrategy to Dagger with no inputs. The factory itself is a single
 * object, created lazily in InstanceHolder and returned by every create() call, while each get()
 * goes through newInstance and returns a new strategy.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class PaywallVisitsConditionStrategy_Factory implements Factory<PaywallVisitsConditionStrategy> {

    private static final class InstanceHolder {
        static final PaywallVisitsConditionStrategy_Factory INSTANCE = new PaywallVisitsConditionStrategy_Factory();
    }

    public static PaywallVisitsConditionStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaywallVisitsConditionStrategy newInstance() {
        return new PaywallVisitsConditionStrategy();
    }

    @Override
    public PaywallVisitsConditionStrategy get() {
        return newInstance();
    }
}
