/*
 * Only one ModelProvider exists, created when Holder is first initialized by the first getInstance
 * call; each get then builds a new PaymentSubscriptionStatusStore through newInstance.
 */
package app.di.models2;

import dagger.internal.Factory;

public final class ModelProvider implements Factory<PaymentSubscriptionStatusStore> {
    public static ModelProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static PaymentSubscriptionStatusStore newInstance() {
        return new PaymentSubscriptionStatusStore();
    }

    @Override
    public PaymentSubscriptionStatusStore get() {
        return newInstance();
    }

    private static final class Holder {
        private static final ModelProvider INSTANCE = new ModelProvider();

        private Holder() {
        }
    }
}
