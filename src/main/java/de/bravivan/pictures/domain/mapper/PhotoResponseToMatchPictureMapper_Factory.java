/*
 * Gives Dagger PhotoResponseToMatchPictureMapper objects that need no dependencies, so create()
 * hands every caller one shared factory object.
 */
package de.bravivan.pictures.domain.mapper;

import dagger.internal.Factory;

public final class PhotoResponseToMatchPictureMapper_Factory implements Factory<PhotoResponseToMatchPictureMapper> {
  @Override
  public PhotoResponseToMatchPictureMapper get() {
    // The factory is shared, but each get() still returns a new mapper.
    return newInstance();
  }

  public static PhotoResponseToMatchPictureMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoResponseToMatchPictureMapper newInstance() {
    return new PhotoResponseToMatchPictureMapper();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so the shared factory is
   * created lazily.
   */
  private static final class InstanceHolder {
    static final PhotoResponseToMatchPictureMapper_Factory INSTANCE = new PhotoResponseToMatchPictureMapper_Factory();
  }
}
