/*
 * Declares the activity_main binding's two views and its view-model slot, leaving setViewModel to
 * a subclass. The views arrive already found, through the constructor. getViewModel reads back the
 * protected mViewModel field, which only a subclass can write.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.bravivan.app.main.view.MainActivityViewModel;

/**
 * Binding of activity_main: the navigation host above the bottom navigation, bound to the main
 * screen's view model.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavView;

  public final FragmentContainerView navHostFragment;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a subclass stores a
   * value.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * localFieldCount goes straight to ViewDataBinding, which keeps that many observed-field slots.
   */
  protected MainActivityBinding(Object component, View root, int localFieldCount,
      BottomNavigationView bottomNavView, FragmentContainerView navHostFragment) {
    super(component, root, localFieldCount);
    this.bottomNavView = bottomNavView;
    this.navHostFragment = navHostFragment;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }
}
