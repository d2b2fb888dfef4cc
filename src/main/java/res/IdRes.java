/*
 * Holds eight view ids from one R: the choices container with its counter and counter text, each
 * choice's checkbox, and the free-text block's title, counter, input and approval status.
 */
package res;

/**
 * View ids the older multiple-choice editor looks up.
 */
public final class IdRes {
    public static final int CHOICES_CONTAINER = R.id.choices_container;
    public static final int COUNTER_CONTAINER = R.id.counter_container;
    public static final int COUNTER_TEXT = R.id.counter_text;
    public static final int CHOICE_CHECKBOX = R.id.choice_checkbox;
    public static final int FREETEXT_TITLE = R.id.freetext_title;
    public static final int FREETEXT_COUNTER = R.id.freetext_counter;
    public static final int FREETEXT_INPUT = R.id.freetext_input;
    public static final int FREETEXT_APPROVAL_STATUS = R.id.freetext_approval_status;

    private IdRes() {
    }
}
