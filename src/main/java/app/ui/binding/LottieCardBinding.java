/*
 * Abstract binding for the lottie card layout: a card, a LottieAnimationView, an outline text
 * button and a title TextView, plus a MatchContactedHintViewModel presenter variable. Inflation
 * goes through ViewDataBinding.inflateInternal with LayoutResIds.lottieCard. The Impl subclass
 * implements setPresenter and does the actual binding and click handling.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.bravivan.ui.buttons.outline.TextButtonOutlineSkin2Normal;

import app.matches.viewmodel.MatchContactedHintViewModel;
import app.resources.misc.LayoutResIds;

public abstract class LottieCardBinding extends ViewDataBinding {
    public final CardView card;
    /**
     * Protected so the subclass can read it while binding and on click. It stays null until
     * setPresenter is called.
     */
    protected MatchContactedHintViewModel presenter;
    public final LottieAnimationView animationView;
    public final TextButtonOutlineSkin2Normal button;
    public final TextView titleText;

    @Deprecated
    public static LottieCardBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.lottieCard, parent, attachToParent, component);
    }

    /**
     * The constructor stores the four view references exactly as given; presenter is not set here.
     */
    protected LottieCardBinding(Object component, android.view.View root,     int localFieldCount, TextButtonOutlineSkin2Normal button, CardView card, LottieAnimationView animationView, TextView titleText) {
        super(component, root, localFieldCount);
        this.button = button;
        this.card = card;
        this.animationView = animationView;
        this.titleText = titleText;
    }

    /**
     * Implementations store the presenter and schedule a rebind.
     */
    public abstract void setPresenter(MatchContactedHintViewModel presenter);

    public static LottieCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
