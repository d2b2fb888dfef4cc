/*
 * Binds the fragment_matches_list layout to typed fields for its root, its pull-to-refresh
 * container, its list and its top app bar. inflate builds the root and hands it to bind. bind
 * finds all four views first and throws a single NullPointerException if any is absent, so a
 * binding it returns always holds every view. The app bar's two views are grouped into
 * IncludeToolbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import resources.R;

/**
 * View binding of layout fragment_matches_list (the home list): only the views the fragment reads.
 */
public final class FragmentMatchesListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbar includeToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView listZenvevex;

  private FragmentMatchesListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbar includeToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView listZenvevex) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.listZenvevex = listZenvevex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. The root is then
    // added once; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_matches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesListBinding bind(@NonNull View rootView) {
    AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
    Toolbar toolbar = rootView.findViewById(R.id.appBarToolbarTopLevel);
    SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
    RecyclerView listZenvevex = rootView.findViewById(R.id.listZenvevex);
    // All lookups run before this one check, so the message names the layout but not which view is
    // missing.
    if (appBarLayout == null || toolbar == null || swipeRefreshLayout == null
        || listZenvevex == null) {
      throw new NullPointerException("Missing required view in fragment_matches_list");
    }
    // The cast throws ClassCastException if the root is not a LinearLayout. The toolbar was
    // searched from the whole root rather than from inside appBarLayout, and is paired with it
    // here.
    return new FragmentMatchesListBinding((LinearLayout) rootView,
        new IncludeToolbar(appBarLayout, toolbar), swipeRefreshLayout, listZenvevex);
  }

  /**
   * The screen's top-level app bar.
   */
  public static final class IncludeToolbar {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar appBarToolbarTopLevel;

    /**
     * Package-private, so only bind builds one, always with both views already checked non-null.
     */
    IncludeToolbar(@NonNull AppBarLayout appBarLayout, @NonNull Toolbar appBarToolbarTopLevel) {
      this.appBarLayout = appBarLayout;
      this.appBarToolbarTopLevel = appBarToolbarTopLevel;
    }
  }
}
