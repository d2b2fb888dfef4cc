/*
 * Holds the eighteen arguments of a monetizationTeaser call. When invoked as a Function2, it
 * passes all of them in constructor order, then the composer and the second argument, and returns
 * whatever that call returns. Unlike the other captured-argument classes, it takes its flag value
 * from the caller rather than from its own int fields, and applies neither updateChangedFlags nor
 * bit setting.
 */
package messaging.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType;

public final class MonetizationTeaserParams implements Function2 {
    public final Function0 $leadingAction;
    public final Function1 $onTextChanged;
    public final Function0 $secondaryAction;
    public final Function0 $trailingAction;
    public final int $bottomPadding;
    public final m0.c_2 $contentAlignment;
    public final boolean $enabled;
    public final int $endPadding;
    public final String $hint;
    public final m0.c_2.c_3 $horizontalAlignment;
    /**
     * minLines and maxLines are forwarded as given; nothing here checks that minLines does not
     * exceed maxLines.
     */
    public final int $maxLines;
    public final int $minLines;
    public final Modifier $modifier;
    public final Function3 $monetizationTeaserDrawable;
    /**
     * startPadding, endPadding and bottomPadding go to monetizationTeaser as ordinary arguments
     * before the composer, with no bit set.
     */
    public final int $startPadding;
    public final String $text;
    public final MonetizationTeaserType $type;
    public final boolean $valueContinuity;

    /**
     * The parameter order equals the order invoke forwards, so a new parameter must be inserted at
     * the same position in both.
     */
    public MonetizationTeaserParams(String text, MonetizationTeaserType type, boolean valueContinuity, boolean enabled, String hint, int minLines, int maxLines, m0.c_2 contentAlignment, m0.c_2.c_3 horizontalAlignment, Modifier modifier, Function0 leadingAction, Function0 trailingAction, Function0 secondaryAction, Function1 onTextChanged, Function3 monetizationTeaserDrawable, int startPadding, int endPadding, int bottomPadding) {
        this.$text = text;
        this.$type = type;
        this.$valueContinuity = valueContinuity;
        this.$enabled = enabled;
        this.$hint = hint;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$contentAlignment = contentAlignment;
        this.$horizontalAlignment = horizontalAlignment;
        this.$modifier = modifier;
        this.$leadingAction = leadingAction;
        this.$trailingAction = trailingAction;
        this.$secondaryAction = secondaryAction;
        this.$onTextChanged = onTextChanged;
        this.$monetizationTeaserDrawable = monetizationTeaserDrawable;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$bottomPadding = bottomPadding;
    }

    /**
     * changed must be an Integer or null; any other type makes the cast throw ClassCastException.
     * A composer that is not a Composer fails the same way.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return MonetizationTeaserKt.monetizationTeaser(this.$text, this.$type, this.$valueContinuity, this.$enabled, this.$hint, this.$minLines, this.$maxLines, this.$contentAlignment, this.$horizontalAlignment, this.$modifier, this.$leadingAction, this.$trailingAction, this.$secondaryAction, this.$onTextChanged, this.$monetizationTeaserDrawable, this.$startPadding, this.$endPadding, this.$bottomPadding, (Composer) composer, (Integer) changed);
    }
}
