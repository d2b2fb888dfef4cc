/*
 * Exposes RangeLabelFormatter creation through one shared factory object. RangeLabelFormatter is
 * built with no arguments, so get needs no providers and simply returns the new instance from
 * createRangeLabelFormatter, one per call.
 */
package app.translation;

import dagger.internal.Factory;

public final class RangeLabelFormatterFactory implements Factory<RangeLabelFormatter> {
  // Holds the lazily created singleton instance.
  private static final class Holder {
    static final RangeLabelFormatterFactory INSTANCE = new RangeLabelFormatterFactory();
  }

  public static RangeLabelFormatterFactory getInstance() {
    return RangeLabelFormatterFactory.Holder.INSTANCE;
  }

  public static RangeLabelFormatter createRangeLabelFormatter() {
    return new RangeLabelFormatter();
  }

  @Override
  public RangeLabelFormatter get() {
    return createRangeLabelFormatter();
  }
}
