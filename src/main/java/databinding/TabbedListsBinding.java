/*
 * Binds the tabbed_lists layout: a top app bar, a premium banner made of a ComposeView and a
 * FrameLayout container, and a TabLayout above a ViewPager. inflate creates the root and passes it
 * to bind. bind finds all six views and throws a single NullPointerException naming the layout if
 * any is absent. It groups the app bar's layout and toolbar into AppBar, so every field of a
 * returned binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import resources.R;

/**
 * View binding of layout tabbed_lists.
 */
public final class TabbedListsBinding implements ViewBinding {
  /**
   * Private and read through getRoot; typed as LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ComposeView premiumBannerComposeView;

  @NonNull
  public final FrameLayout premiumBannerOuterContainer;

  /**
   * Only held here; nothing in this class links these tabs to viewpagerTabbedLists.
   */
  @NonNull
  public final TabLayout tablayoutTabbedLists;

  @NonNull
  public final ViewPager viewpagerTabbedLists;

  private TabbedListsBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull ComposeView premiumBannerComposeView,
      @NonNull FrameLayout premiumBannerOuterContainer, @NonNull TabLayout tablayoutTabbedLists,
      @NonNull ViewPager viewpagerTabbedLists) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.premiumBannerComposeView = premiumBannerComposeView;
    this.premiumBannerOuterContainer = premiumBannerOuterContainer;
    this.tablayoutTabbedLists = tablayoutTabbedLists;
    this.viewpagerTabbedLists = viewpagerTabbedLists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.tabbed_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedListsBinding bind(@NonNull View rootView) {
    // Each of the six lookups searches the whole root, so the toolbar is found directly rather
    // than inside appBarLayout.
    AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout_top_level);
    Toolbar toolbar = rootView.findViewById(R.id.app_bar_toolbar_top_level);
    ComposeView composeView = rootView.findViewById(R.id.premium_banner_compose_view);
    FrameLayout outerContainer = rootView.findViewById(R.id.premium_banner_outer_container);
    TabLayout tabLayout = rootView.findViewById(R.id.tablayout_tabbed_lists);
    ViewPager viewPager = rootView.findViewById(R.id.viewpager_tabbed_lists);
    // One check covers all six views, so the message names the layout but not which view is
    // missing.
    if (appBarLayout == null || toolbar == null || composeView == null || outerContainer == null
        || tabLayout == null || viewPager == null) {
      throw new NullPointerException("Missing required view in tabbed_lists");
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new TabbedListsBinding((LinearLayout) rootView, new AppBar(appBarLayout, toolbar),
        composeView, outerContainer, tabLayout, viewPager);
  }

  /**
   * The top-level app bar of the screen.
   */
  public static final class AppBar {
    @NonNull
    public final AppBarLayout appBarLayoutTopLevel;

    @NonNull
    public final Toolbar appBarToolbarTopLevel;

    /**
     * Package-private, so AppBar is built only by bind, with both views already checked non-null.
     */
    AppBar(@NonNull AppBarLayout appBarLayoutTopLevel, @NonNull Toolbar appBarToolbarTopLevel) {
      this.appBarLayoutTopLevel = appBarLayoutTopLevel;
      this.appBarToolbarTopLevel = appBarToolbarTopLevel;
    }
  }
}
