/*
 * Adapts a DiscountDialogComponentBuilder to the DiscountDialogComponentFactory interface. It
 * turns each dialog model into a component by delegating to the builder's build method.
 */
package de.bravivan.discountdialog.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel;

import discount.DiscountDialogComponentBuilder;

public final class DiscountDialogComponentFactoryImpl
    implements DiscountDialogComponent.DiscountDialogComponentFactory {

  /**
   * This builder is held for the adapter's whole lifetime; createDialog does nothing beyond
   * passing the model to it.
   */
  private final DiscountDialogComponentBuilder modelFactory;

  DiscountDialogComponentFactoryImpl(DiscountDialogComponentBuilder modelFactory) {
    this.modelFactory = modelFactory;
  }

  @Override
  public DiscountDialogComponent createDialog(DiscountDialogModel dialogModel) {
    return modelFactory.build(dialogModel);
  }

  public static Provider<DiscountDialogComponent.DiscountDialogComponentFactory> create(
      DiscountDialogComponentBuilder discountDialogComponentBuilder) {
    // InstanceFactory wraps this single adapter, so every get() on the returned provider yields
    // the same instance.
    return InstanceFactory.create(new DiscountDialogComponentFactoryImpl(discountDialogComponentBuilder));
  }
}
