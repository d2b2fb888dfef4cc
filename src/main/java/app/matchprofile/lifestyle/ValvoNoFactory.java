/*
 * Produces a new ValvoNoItemFactory on each get() by resolving a highlight Mapper, a
 * GetLifestyleCategoriesUseCase and a LikeButtonStateFactory from their providers. It then hands
 * them to newInstance, which calls the ValvoNoItemFactory constructor directly. create() only
 * stores the three providers, so nothing is resolved until get() runs. No null check is made on
 * the constructed object, because a constructor cannot return null.
 */
package app.matchprofile.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.models.LikeButtonStateFactory;
import mapping.Mapper;
import app.session.LifestyleHighlightItemMapper;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem;

/**
 * Dagger factory for ValvoNoItemFactory; it combines a highlight mapper, the
 * categories use case and a like-button state factory.
 */
public final class ValvoNoFactory implements Factory<ValvoNoItemFactory> {
  /**
   * Typed against the generic Mapper interface, so any Mapper bound for this input and output pair
   * can be supplied.
   */
  private final Provider<Mapper<LifestyleHighlightItemMapper.Input, LifestyleHighlightItem>> highlightMapperProvider;

  private final Provider<GetLifestyleCategoriesUseCase> categoriesUseCaseProvider;

  /**
   * Supplies the third constructor argument; its value is fetched only when get() runs, not when
   * the factory is created.
   */
  private final Provider<LikeButtonStateFactory> lifestyleDataProvider;

  public ValvoNoFactory(
      Provider<Mapper<LifestyleHighlightItemMapper.Input, LifestyleHighlightItem>> highlightMapperProvider,
      Provider<GetLifestyleCategoriesUseCase> categoriesUseCaseProvider,
      Provider<LikeButtonStateFactory> lifestyleDataProvider) {
    this.highlightMapperProvider = highlightMapperProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.lifestyleDataProvider = lifestyleDataProvider;
  }

  @Override
  public ValvoNoItemFactory get() {
    // Provider order here must match the parameters of newInstance: highlight mapper, categories
    // use case, then like-button state factory.
    return newInstance(highlightMapperProvider.get(), categoriesUseCaseProvider.get(), lifestyleDataProvider.get());
  }

  public static ValvoNoFactory create(
      Provider<Mapper<LifestyleHighlightItemMapper.Input, LifestyleHighlightItem>> highlightMapperProvider,
      Provider<GetLifestyleCategoriesUseCase> categoriesUseCaseProvider,
      Provider<LikeButtonStateFactory> lifestyleDataProvider) {
    return new ValvoNoFactory(highlightMapperProvider, categoriesUseCaseProvider, lifestyleDataProvider);
  }

  /**
   * Argument order matches the ValvoNoItemFactory constructor and must change along
   * with it.
   */
  public static ValvoNoItemFactory newInstance(
      Mapper<LifestyleHighlightItemMapper.Input, LifestyleHighlightItem> highlightMapper,
      GetLifestyleCategoriesUseCase getLifestyleCategoriesUseCase,
      LikeButtonStateFactory lifestyleData) {
    return new ValvoNoItemFactory(highlightMapper, getLifestyleCategoriesUseCase, lifestyleData);
  }
}
