/*
 * Supplies ProductOfferToOfferTypeMapper objects to the dependency graph. The mapper needs no
 * dependencies, so one shared factory object serves every request, while each get() call still
 * builds a new mapper.
 */
package de.bravivan.brivetro.list.domain;

import dagger.internal.Factory;

public final class ProductOfferToOfferTypeMapper_Factory implements Factory<ProductOfferToOfferTypeMapper> {
  @Override
  public ProductOfferToOfferTypeMapper get() {
    return newInstance();
  }

  public static ProductOfferToOfferTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductOfferToOfferTypeMapper newInstance() {
    return new ProductOfferToOfferTypeMapper();
  }

  /**
   * The holder class is only initialised when create() first reads INSTANCE, so the shared factory
   * is built lazily, once per class loader, and the JVM's class-initialisation rules make this
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final ProductOfferToOfferTypeMapper_Factory INSTANCE = new ProductOfferToOfferTypeMapper_Factory();
  }
}
