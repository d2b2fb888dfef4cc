/*
 * Holds references to every view of the icebreaker result layout, plus the current view model, for
 * a subclass to fill and bind. A subclass passes the views found by its own mapping to the
 * constructor, which stores them in public final fields so callers can reach the views directly.
 * The subclass also implements setViewModel to store the model and schedule a rebind.
 */
package app.databinding.icebreaker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.bravivan.icebreaker.result.view.IceBreakerResultViewModel;
import de.bravivan.imageloading.view.RemoteImageView;
import de.bravivan.ui.blur.BlurrableImageView;

public abstract class IcebreakerResultContentBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read when it binds. Null is allowed;
     * IcebreakerResultBinding then passes null URLs to its image loads.
     */
    protected IceBreakerResultViewModel viewModel;

    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final RemoteImageView heroImage;
    public final View divider;
    public final BlurrableImageView blurredImage;
    public final RelativeLayout iconContainer;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView backButton;
    public final AppCompatImageView actionButton;
    public final AppCompatImageView shareButton;
    public final FrameLayout dimOverlay;
    public final View shadowView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView buttonText;
    public final TextView footerText;

    /**
     * The argument order differs from the field order (dimOverlay is third, heroImage eleventh),
     * so a subclass must pass each view at its position here. Swapping two views of the same type
     * would still compile but bind the wrong view. localFieldCount goes to ViewDataBinding and
     * must cover every registration id the subclass uses.
     */
    protected IcebreakerResultContentBinding(Object bindingComponent, View view, int
            localFieldCount, RelativeLayout headerLayout, RelativeLayout footerLayout,
                                             FrameLayout dimOverlay, RelativeLayout iconContainer, AppCompatImageView primaryImage, AppCompatImageView
                                                     secondaryImage, AppCompatImageView closeButton, AppCompatImageView backButton, AppCompatImageView actionButton,
                                             AppCompatImageView shareButton, RemoteImageView heroImage, View divider, BlurrableImageView blurredImage, View
                                                     shadowView, TextView titleText, TextView subtitleText, TextView buttonText, TextView footerText) {
        super(bindingComponent, view, localFieldCount);

        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.dimOverlay = dimOverlay;
        this.iconContainer = iconContainer;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.shareButton = shareButton;
        this.heroImage = heroImage;
        this.divider = divider;
        this.blurredImage = blurredImage;
        this.shadowView = shadowView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
        this.footerText = footerText;
    }

    /**
     * Implementations store the model and mark it dirty so the next binding pass reads from it.
     */
    public abstract void setViewModel(IceBreakerResultViewModel viewModel);
}
