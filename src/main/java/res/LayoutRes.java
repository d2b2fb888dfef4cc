/*
 * Holds layout ids as static fields for Java and Kotlin callers: five editor activities
 * (about-mes, education, free text, multiple choice and single choice) and five smaller layouts:
 * the consent hint, the progress container, the choice hint, the multiple-choice item and its
 * free-text block.
 */
package res;

/**
 * Layouts of the own-profile module (the older editors and the module's data-binding mapper).
 */
public final class LayoutRes {
    public static final int ACTIVITY_ABOUTMES = R.layout.activity_aboutmes;
    public static final int ACTIVITY_EDIT_PROFILE_EDUCATION = R.layout.activity_edit_profile_education;
    public static final int ACTIVITY_EDIT_PROFILE_FREETEXT = R.layout.activity_edit_profile_freetext;
    public static final int ACTIVITY_EDIT_PROFILE_MULTI_CHOICE = R.layout.activity_edit_profile_multi_choice;
    public static final int ACTIVITY_EDIT_PROFILE_SINGLE_CHOICE = R.layout.activity_edit_profile_single_choice;
    public static final int CONSENT_HINT = R.layout.consent_hint;
    public static final int CONTAINER_PROGRESS = R.layout.container_progress;
    public static final int PROFILE_CHOICE_HINT = R.layout.profile_choice_hint;
    public static final int MULTI_CHOICE_ITEM = R.layout.multi_choice_item;
    public static final int MULTI_CHOICE_FREETEXT = R.layout.multi_choice_freetext;

    /**
     * The constructor is private because the class only holds ids and is never instantiated.
     */
    private LayoutRes() {
    }
}
