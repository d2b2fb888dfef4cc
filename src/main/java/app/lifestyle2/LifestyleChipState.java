/*
 * Captures every argument of one LifestyleChip call in final fields so that the call can be
 * repeated later through invoke, which implements the two-argument p_2 interface. The object holds
 * no other state. Each invoke passes the same seventeen stored values followed by the two
 * arguments it receives. The outcome can therefore change between calls only through those two
 * arguments or through whatever the stored objects themselves hold.
 */
package app.lifestyle2;

import a0.m_2;

import bz.a_2;
import bz.p_2;
import bz.q_2;

import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleLoadingConfig;

import w.i_2;

public final class LifestyleChipState implements p_2 {
  public final long startTime;

  public final long endTime;

  public final long duration;

  public final String label;

  public final Integer count;

  public final String description;

  public final androidx.compose.ui.d_2 modifier;

  public final boolean selected;

  public final boolean enabled;

  public final i_2 colors;

  public final LifestyleLoadingConfig loadingConfig;

  public final String contentDescription;

  public final a_2 shape;

  public final q_2 style;

  public final int paddingStart;

  public final int paddingEnd;

  public final int paddingTop;

  public LifestyleChipState(long startTime, long endTime, long duration, String label,
      Integer count, String description, androidx.compose.ui.d_2 modifier, boolean selected, boolean enabled,
      i_2 colors, LifestyleLoadingConfig loadingConfig, String contentDescription,
      a_2 shape, q_2 style, int paddingStart, int paddingEnd, int paddingTop) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
    this.label = label;
    this.count = count;
    this.description = description;
    this.modifier = modifier;
    this.selected = selected;
    this.enabled = enabled;
    this.colors = colors;
    this.loadingConfig = loadingConfig;
    this.contentDescription = contentDescription;
    this.shape = shape;
    this.style = style;
    this.paddingStart = paddingStart;
    this.paddingEnd = paddingEnd;
    this.paddingTop = paddingTop;
  }

  // Re-runs the chip with the captured arguments and the given composer and flags.
  @Override
  public final Object invoke(Object p0, Object p1) {
    // The casts are checked only when this runs: a first argument that is not an m_2, or a second
    // that is not an Integer, throws ClassCastException before LifestyleChip is reached.
    return LifestyleChipKt.LifestyleChip(startTime, endTime, duration, label, count, description, modifier, selected, enabled, colors, loadingConfig, contentDescription, shape, style, paddingStart, paddingEnd, paddingTop, (m_2) p0, (Integer) p1);
  }
}
