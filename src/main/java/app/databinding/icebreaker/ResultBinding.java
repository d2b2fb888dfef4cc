/*
 * Abstract binding for the result screen. It holds the result layout's views, including a nested
 * content binding, and a view-model slot that a subclass fills through setViewModel. The static
 * inflate methods build the binding from the result layout; the short form uses the default
 * binding component.
 */
package app.databinding.icebreaker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.bravivan.icebreaker.result.view.IceBreakerResultViewModel;
import de.bravivan.imageloading.view.RemoteImageView;

import icebreaker.IcebreakerLayouts;

public abstract class ResultBinding extends ViewDataBinding {
  public final TextView title;

  public final LinearLayout contentContainer;

  public final RelativeLayout headerLayout;

  public final AppCompatImageView icon;

  public final RemoteImageView avatarImage;

  public final RemoteImageView backgroundImage;

  /**
   * Holds the binding of an included layout rather than a plain view.
   */
  public final IcebreakerResultContentBinding statusView;

  public final RecyclerView resultList;

  public final TextView emptyText;

  public final Toolbar toolbar;

  /**
   * Assigned only by a subclass's setViewModel and null until then.
   */
  protected IceBreakerResultViewModel mViewModel;

  protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout contentContainer, RelativeLayout headerLayout,
      AppCompatImageView icon, RemoteImageView avatarImage, RemoteImageView backgroundImage,
      IcebreakerResultContentBinding statusView, RecyclerView resultList, TextView emptyText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.contentContainer = contentContainer;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.statusView = statusView;
    this.resultList = resultList;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  public static ResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while this layout id maps to a ResultBinding subclass; otherwise a
    // ClassCastException is thrown here. When attachToRoot is true, the inflated view is added to
    // root.
    return (ResultBinding) ViewDataBinding.inflateInternal(inflater, IcebreakerLayouts.resultLayout, root, attachToRoot, component);
  }

  /**
   * Subclasses receive the result model here; it is the only data input this base class declares.
   */
  public abstract void setViewModel(IceBreakerResultViewModel viewModel);
}
