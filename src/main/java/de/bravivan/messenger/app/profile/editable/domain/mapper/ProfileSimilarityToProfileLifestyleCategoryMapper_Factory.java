/*
 * Dagger factory for ProfileSimilarityToProfileLifestyleCategoryMapper, whose one dependency is a
 * Mapper from ProfileSimilarityValue to ProfileLifestyleAnswer. The factory keeps a provider of
 * that inner mapper. On each get() it fetches the inner mapper and wraps it in a new outer mapper
 * through newInstance.
 */
package de.bravivan.messenger.app.profile.editable.domain.mapper;

import mapper.Mapper;

import de.bravivan.dorsano.domain.model.ProfileLifestyleAnswer;
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSimilarityToProfileLifestyleCategoryMapper_Factory implements Factory<ProfileSimilarityToProfileLifestyleCategoryMapper> {
  /**
   * Supplies the inner mapper; whether repeated calls return the same object depends on how the
   * provider is bound.
   */
  private final Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider;

  public ProfileSimilarityToProfileLifestyleCategoryMapper_Factory(
      Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider) {
    this.profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider = profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider;
  }

  @Override
  public ProfileSimilarityToProfileLifestyleCategoryMapper get() {
    return newInstance(profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same provider.
   */
  public static ProfileSimilarityToProfileLifestyleCategoryMapper_Factory create(
      Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider) {
    return new ProfileSimilarityToProfileLifestyleCategoryMapper_Factory(profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider);
  }

  /**
   * Wraps an inner mapper obtained elsewhere, without going through a provider.
   */
  public static ProfileSimilarityToProfileLifestyleCategoryMapper newInstance(
      Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer> profileSimilarityValueResponseToProfileLifestyleAnswerMapper) {
    return new ProfileSimilarityToProfileLifestyleCategoryMapper(profileSimilarityValueResponseToProfileLifestyleAnswerMapper);
  }
}
