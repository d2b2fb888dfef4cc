/*
 * Supplies BillingResponseCodeToBillingErrorTypeMapper objects for dagger; with no dependencies,
 * one shared factory serves every caller.
 */
package de.bravivan.payment.inapppurchase.domain.mapper;

import dagger.internal.Factory;

public final class BillingResponseCodeToBillingErrorTypeMapper_Factory implements Factory<BillingResponseCodeToBillingErrorTypeMapper> {
  @Override
  public BillingResponseCodeToBillingErrorTypeMapper get() {
    // A new mapper object is returned on each call; the sharing applies only to this factory.
    return newInstance();
  }

  public static BillingResponseCodeToBillingErrorTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingResponseCodeToBillingErrorTypeMapper newInstance() {
    return new BillingResponseCodeToBillingErrorTypeMapper();
  }

  private static final class InstanceHolder {
    static final BillingResponseCodeToBillingErrorTypeMapper_Factory INSTANCE = new BillingResponseCodeToBillingErrorTypeMapper_Factory();
  }
}
