/*
 * Links partner list items to layout resource ids and builds the matching view holder for a layout
 * id. The getItemType overloads return one of three layouts, and createViewHolder has a branch for
 * each of them. Each branch inflates the layout and wires it to the handler, callbacks and view
 * model factory it needs; any other id throws. The two view model factories are passed in through
 * the constructor and reused for every holder.
 */
package de.bravivan.messenger.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.z_2;

import premiumteaser.PremiumTeaserViewHolder;

import com.parship.android.R;

import callbacks.ItemCallbacks;

import de.bravivan.messenger.favorites.domain.model.Favorite;

import bindings.PremiumTeaserSupercardBinding;
import bindings.SupercardSmallBinding;

import interaction.ItemInteractionHandler;

import premium.PremiumListItemViewModelFactory;

import ralnorio.ListItemRalnorioSmallViewModelFactory;
import ralnorio.RalnorioSmallViewHolder;

import viewholder.BaseViewHolder;
import viewholder.UnknownLayoutTypeException;

import loadmore.LoadMoreViewHolder;

public class PartnerListItemTypeFactory {
    private final ListItemRalnorioSmallViewModelFactory listItemRalnorioSmallViewModelFactory;
    private final PremiumListItemViewModelFactory premiumListItemViewModelFactory;

    public PartnerListItemTypeFactory(ListItemRalnorioSmallViewModelFactory listItemRalnorioSmallViewModelFactory, PremiumListItemViewModelFactory premiumListItemViewModelFactory) {
        this.listItemRalnorioSmallViewModelFactory = listItemRalnorioSmallViewModelFactory;
        this.premiumListItemViewModelFactory = premiumListItemViewModelFactory;
    }

    public BaseViewHolder createViewHolder(LayoutInflater layoutInflater,
                                           ViewGroup viewGroup,
                                           int layoutType,
                                           z_2 lifecycleOwner,
                                           ItemInteractionHandler itemInteractionHandler,
                                           ItemCallbacks itemCallbacks) {
        // Small ralnorio cards get the lifecycle owner and item callbacks, the premium teaser gets
        // only the handler and the premium factory, and the load-more row gets none of them.
        if (layoutType == R.layout.listitem_ralnorio_small) {
            // attachToParent is false, so the view is not added to viewGroup here; viewGroup only
            // supplies layout parameters.
            SupercardSmallBinding ralnorioSmallBinding = DataBindingUtil.inflate(layoutInflater, R.layout.listitem_ralnorio_small, viewGroup, false);
            return new RalnorioSmallViewHolder(ralnorioSmallBinding, listItemRalnorioSmallViewModelFactory, itemInteractionHandler, lifecycleOwner, itemCallbacks);
        } else if (layoutType == R.layout.listitem_partner_premium_teaser_ralnorio) {
            PremiumTeaserSupercardBinding ralnorioBinding = DataBindingUtil.inflate(layoutInflater, R.layout.listitem_partner_premium_teaser_ralnorio, viewGroup, false);
            return new PremiumTeaserViewHolder(ralnorioBinding, itemInteractionHandler, premiumListItemViewModelFactory);
        } else if (layoutType == R.layout.listitem_load_more) {
            // Inflated without data binding, because the load-more holder takes a plain View.
            final View view = layoutInflater.inflate(R.layout.listitem_load_more, viewGroup, false);
            return new LoadMoreViewHolder(view);
        } else {
            // The message carries the unmatched id in decimal form.
            throw new UnknownLayoutTypeException(String.format("LayoutType: %d", layoutType));
        }
    }

    /**
     * Favorites and visitors share the small ralnorio layout, so both go through the same holder
     * branch.
     */
    public int getItemType(Favorite listItem) {
        return R.layout.listitem_ralnorio_small;
    }

    /**
     * Overloads are chosen at compile time from the argument's declared type, so an item held as
     * Object cannot reach these methods without a cast.
     */
    public int getItemType(Visitor listItem) {
        return R.layout.listitem_ralnorio_small;
    }

    public int getItemType(LoadMoreElement listItem) {
        return R.layout.listitem_load_more;
    }

    /**
     * Only the premium teaser element maps to the teaser layout, which is also the only branch
     * that uses premiumListItemViewModelFactory.
     */
    public int getItemType(VisitorListPremiumElement listItem) {
        return R.layout.listitem_partner_premium_teaser_ralnorio;
    }
}
