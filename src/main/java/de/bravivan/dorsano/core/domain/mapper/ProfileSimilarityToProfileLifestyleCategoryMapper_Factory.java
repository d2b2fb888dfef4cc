/*
 * Supplies ProfileSimilarityToProfileLifestyleCategoryMapper objects, each wrapping a Mapper that
 * turns a ProfileSimilarityValue into a ProfileLifestyleAnswer. The factory holds only the
 * provider for that inner mapper. get() pulls one from it and hands it to newInstance, which calls
 * the constructor, and neither step keeps the result. The two create overloads differ only in
 * whether the incoming provider is a javax.inject one that needs adapting.
 */
package de.bravivan.dorsano.core.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import Hd.Mapper;

import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue;
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleAnswer;

public final class ProfileSimilarityToProfileLifestyleCategoryMapper_Factory implements Factory<ProfileSimilarityToProfileLifestyleCategoryMapper> {
  /**
   * Source of the inner mapper; it is read on every get() and never cached here.
   */
  private final Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider;

  public ProfileSimilarityToProfileLifestyleCategoryMapper_Factory(Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider) {
    this.profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider = profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider;
  }

  @Override
  public ProfileSimilarityToProfileLifestyleCategoryMapper get() {
    // Returns a new outer mapper per call; whether the inner mapper is shared across calls is up
    // to the provider.
    return newInstance(profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider.get());
  }

  public static ProfileSimilarityToProfileLifestyleCategoryMapper_Factory create(
      javax.inject.Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider) {
    return new ProfileSimilarityToProfileLifestyleCategoryMapper_Factory(Providers.asDaggerProvider(profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider));
  }

  public static ProfileSimilarityToProfileLifestyleCategoryMapper_Factory create(
      Provider<Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>> profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider) {
    return new ProfileSimilarityToProfileLifestyleCategoryMapper_Factory(profileSimilarityValueResponseToProfileLifestyleAnswerMapperProvider);
  }

  /**
   * Plain constructor call that needs no provider, for example when a ready inner mapper is at
   * hand.
   */
  public static ProfileSimilarityToProfileLifestyleCategoryMapper newInstance(
      Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer> profileSimilarityValueResponseToProfileLifestyleAnswerMapper) {
    return new ProfileSimilarityToProfileLifestyleCategoryMapper(profileSimilarityValueResponseToProfileLifestyleAnswerMapper);
  }
}
