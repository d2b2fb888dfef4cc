/*
 * Captures the fourteen arguments of a MonetizationTeaserTextField call and replays them each time
 * the object is invoked as a Function2, then returns Unit. The constructor only copies values into
 * public final fields. invoke forwards the first eleven in constructor order and inserts the
 * composer. It derives the three trailing int arguments from startPadding, endPadding and
 * bottomPadding.
 */
package messaging.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType;

/**
 * Captured arguments of MonetizationTeaserTextField, with its two text resource ids (the widthPx and
 * heightPx fields) and an interaction source.
 */
public final class MonetizationTeaserCompactParams implements Function2 {
    /**
     * The Function0 and Function1 callbacks are stored and forwarded but never called within this
     * class.
     */
    public final Function0 $onAction;
    public final Function1 $onValueChange;
    /**
     * Forwarded raw as the last argument of MonetizationTeaserTextField.
     */
    public final int $bottomPadding;
    public final Alignment $contentAlignment;
    public final boolean $enabled;
    /**
     * Passed through updateChangedFlags without change into the second int after the composer.
     */
    public final int $endPadding;
    public final int $heightPx;
    public final MutableInteractionSource $interactionSource;
    public final Function3 $monetizationTeaserDrawable;
    /**
     * invoke uses this only as the first int after the composer. The value is OR'd with 1 and then
     * passed through updateChangedFlags, so 0 becomes 1, 4 becomes 5 and 5 stays 5.
     */
    public final int $startPadding;
    public final String $text;
    public final MonetizationTeaserType $type;
    public final Modifier $widthConstraint;
    public final int $widthPx;

    public MonetizationTeaserCompactParams(String text, MonetizationTeaserType type, int widthPx, int heightPx, boolean enabled, Function1 onValueChange, Function0 onAction, Alignment contentAlignment, Modifier widthConstraint, MutableInteractionSource interactionSource, Function3 monetizationTeaserDrawable, int startPadding, int endPadding, int bottomPadding) {
        this.$text = text;
        this.$type = type;
        this.$widthPx = widthPx;
        this.$heightPx = heightPx;
        this.$enabled = enabled;
        this.$onValueChange = onValueChange;
        this.$onAction = onAction;
        this.$contentAlignment = contentAlignment;
        this.$widthConstraint = widthConstraint;
        this.$interactionSource = interactionSource;
        this.$monetizationTeaserDrawable = monetizationTeaserDrawable;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$bottomPadding = bottomPadding;
    }

    /**
     * Any value may be passed as the second argument. A first argument that is not a Composer
     * throws ClassCastException before MonetizationTeaserTextField runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the composer is used; the change flags come from the captured ints.
        MonetizationTeaserTextFieldKt.MonetizationTeaserTextField(this.$text, this.$type, this.$widthPx, this.$heightPx, this.$enabled, this.$onValueChange, this.$onAction, this.$contentAlignment, this.$widthConstraint, this.$interactionSource, this.$monetizationTeaserDrawable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$startPadding | 1), RecomposeScopeImplKt.updateChangedFlags(this.$endPadding), this.$bottomPadding);
        return Unit.INSTANCE;
    }
}
