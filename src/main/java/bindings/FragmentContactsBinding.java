/*
 * Binding for the contacts screen. The constructor finds every view by id from the root and groups
 * the app bar and its toolbar into an IncludeToolbar holder; inflate creates the layout and builds
 * the binding from it. The premium banner view model is held in a plain field behind a getter and
 * setter. setVariable declines every id and executeBindings does nothing, so setting the view
 * model only stores it and requests no rebind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import premiumbanner.PremiumBannerViewModel;

/**
 * Data binding of layout fragment_contacts: the contact list's app bar, list and empty state, with
 * the premium banner's view model as its variable.
 */
public class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbar includeToolbar;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final ComposeView emptyView;

  @Nullable
  private PremiumBannerViewModel premiumBannerViewModel;

  public FragmentContactsBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Both app-bar views are looked up from the screen root, not from an included layout's root,
    // so their ids must be unique across the whole screen.
    this.includeToolbar = new IncludeToolbar(root.findViewById(R.id.appBarLayoutTopLevel), root.findViewById(R.id.appBarToolbarTopLevel));
    this.listContacts = root.findViewById(R.id.listContacts);
    this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
    this.emptyScrollView = root.findViewById(R.id.emptyScrollView);
    this.emptyView = root.findViewById(R.id.emptyView);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // The layout is inflated unattached and then added by hand, so a true attachToParent needs a
    // non-null parent.
    if (attachToParent) parent.addView(root);
    return new FragmentContactsBinding(null, root);
  }

  @Nullable
  public PremiumBannerViewModel getPremiumBannerViewModel() {
    return premiumBannerViewModel;
  }

  /**
   * Only stores the value. No rebind is requested and no view in this binding reads it.
   */
  public void setPremiumBannerViewModel(@Nullable PremiumBannerViewModel premiumBannerViewModel) {
    this.premiumBannerViewModel = premiumBannerViewModel;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The screen's top-level app bar.
   */
  public static final class IncludeToolbar {
    @NonNull
    public final AppBarLayout appBarLayoutTopLevel;

    @NonNull
    public final Toolbar appBarToolbarTopLevel;

    /**
     * Package-private, so only the enclosing binding creates it. It receives both views as found
     * from the screen root.
     */
    IncludeToolbar(@NonNull AppBarLayout appBarLayoutTopLevel, @NonNull Toolbar appBarToolbarTopLevel) {
      this.appBarLayoutTopLevel = appBarLayoutTopLevel;
      this.appBarToolbarTopLevel = appBarToolbarTopLevel;
    }
  }
}
