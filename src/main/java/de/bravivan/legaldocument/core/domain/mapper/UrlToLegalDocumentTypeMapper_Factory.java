/*
 * create() hands Dagger one shared factory, while each get() or newInstance() call builds a new
 * UrlToLegalDocumentTypeMapper with its no-argument constructor.
 */
package de.bravivan.legaldocument.core.domain.mapper;

import dagger.internal.Factory;

public final class UrlToLegalDocumentTypeMapper_Factory implements Factory<UrlToLegalDocumentTypeMapper> {
  @Override
  public UrlToLegalDocumentTypeMapper get() {
    return newInstance();
  }

  public static UrlToLegalDocumentTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlToLegalDocumentTypeMapper newInstance() {
    return new UrlToLegalDocumentTypeMapper();
  }

  /**
   * The shared factory is created only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final UrlToLegalDocumentTypeMapper_Factory INSTANCE = new UrlToLegalDocumentTypeMapper_Factory();
  }
}
