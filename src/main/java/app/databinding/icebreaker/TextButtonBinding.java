/*
 * Abstract binding for a layout with a title, a subtitle and a button inside a container. Its
 * static inflate methods build it from the text-button layout id.
 */
package app.databinding.icebreaker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bravivan.ui.buttons.primary.TextButtonPrimarySkin1Normal;

import icebreaker.IcebreakerLayouts;

public abstract class TextButtonBinding extends ViewDataBinding {
  public final TextView title;

  public final TextButtonPrimarySkin1Normal button;

  public final LinearLayout container;

  public final TextView subtitle;

  protected TextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextButtonPrimarySkin1Normal button, LinearLayout container,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.button = button;
    this.container = container;
    this.subtitle = subtitle;
  }

  public static TextButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts the inflated binding, so the layout id must map to a TextButtonBinding subclass.
    // attachToRoot decides whether the new view is added to root.
    return (TextButtonBinding) ViewDataBinding.inflateInternal(inflater, IcebreakerLayouts.textButtonLayout, root, attachToRoot, component);
  }
}
