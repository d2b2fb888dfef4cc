/*
 * Gives code typed access to the buttons of the fragment_dialog_preview layout, so a screen can
 * attach a click action to each one. The constructor looks up every button once from the inflated
 * root and keeps it in a public final field. inflate builds that root from the layout, adds it to
 * a parent when asked, and then calls the constructor. The layout declares no variables and no
 * observed fields, so the data-binding overrides at the end do nothing or answer false, and no
 * later call changes a view through this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.parship.android.R;

/**
 * Data binding of layout fragment_dialog_preview: the dialog preview gallery's buttons, one a dialog.
 * It has no variables.
 */
public class FragmentDialogPreviewBinding extends ViewDataBinding {
  /**
   * Each Button field is set once, in the constructor, from the view whose id is the snake_case
   * form of the field name; for example, showContextDialogButton comes from
   * R.id.show_context_dialog_button. Being final, a field holds that same view for the binding's
   * lifetime.
   */
  @NonNull
  public final Button showContextDialogButton;

  @NonNull
  public final Button showIdentifiedDialogButton;

  /**
   * Not the same field as showPreviewSettingsActionButton: the words come in a different order,
   * and each field reads its own id, R.id.show_settings_preview_action_button here.
   */
  @NonNull
  public final Button showSettingsPreviewActionButton;

  @NonNull
  public final Button showTertiaryDialogButton;

  @NonNull
  public final Button showQuaternaryDialogButton;

  @NonNull
  public final Button showSettingsActionButton;

  @NonNull
  public final Button showPreviewSettingsActionButton;

  @NonNull
  public final Button showOptionsDialogButton;

  @NonNull
  public final Button showSecondaryDialogButton;

  @NonNull
  public final Button showBlockingDialogButton;

  @NonNull
  public final Button showUserDialogButton;

  @NonNull
  public final Button discountDialogButton;

  @NonNull
  public final Button selectWelcomeBackOfferButton;

  @NonNull
  public final Button selectIapDiscountOfferButton;

  @NonNull
  public final Button sydeVelDialogButton;

  @NonNull
  public final Button chooseImageSourceDialogButton;

  @NonNull
  public final Button deleteUserPhotoDialogButton;

  @NonNull
  public final Button deviceVerificationBlockedDialogButton;

  @NonNull
  public final Button deviceVerificationResendCodeDialogButton;

  @NonNull
  public final Button firstNameAndClearPhotoConsentDialogButton;

  @NonNull
  public final Button specialOfferDialogButton;

  @NonNull
  public final Button missingCameraPermissionDialogButton;

  @NonNull
  public final Button regionSelectDialogButton;

  @NonNull
  public final Button rememberMeHintDialogButton;

  @NonNull
  public final Button ratingDialogButton;

  @NonNull
  public final Button coreDialogButton;

  @NonNull
  public final Button trackingPreferenceDialogButton;

  @NonNull
  public final Button purchaseInformationDialogButton;

  @NonNull
  public final Button rejectionDialogButton;

  @NonNull
  public final Button videocallRestrictedDialogButton;

  @NonNull
  public final Button modalDialogButton;

  @NonNull
  public final Button childFragmentDialogButton;

  @NonNull
  public final Button onboardingDialogButton;

  /**
   * Distinct from sortingOptionDialogButton further down; the two names differ only slightly but
   * are bound to separate ids.
   */
  @NonNull
  public final Button sortOptionsDialogButton;

  @NonNull
  public final Button appUpdateDialogButton;

  @NonNull
  public final Button urlPickerDialogButton;

  @NonNull
  public final Button iceBreakerDialogButton;

  /**
   * Bound to its own id, R.id.ice_breaker_dialog_builder_button, so it is a different view from
   * iceBreakerDialogButton.
   */
  @NonNull
  public final Button iceBreakerDialogBuilderButton;

  @NonNull
  public final Button dialogWithListenerButton;

  @NonNull
  public final Button purchaseAcknowledgementErrorDialogButton;

  @NonNull
  public final Button questionnaireMenuButton;

  @NonNull
  public final Button outgoingCallButton;

  @NonNull
  public final Button incomingCallButton;

  @NonNull
  public final Button activeCallButton;

  @NonNull
  public final Button callEndedButton;

  @NonNull
  public final Button deviceVerificationErrorDialogButton;

  @NonNull
  public final Button deviceVerificationHelpDialogButton;

  @NonNull
  public final Button removeContactDialogButton;

  @NonNull
  public final Button dialogWithTwoListenersButton;

  @NonNull
  public final Button forceUpdateDialogButton;

  /**
   * Read from R.id.discount_dialog_builder_button, separate from discountDialogButton's id, so the
   * two fields never hold the same view.
   */
  @NonNull
  public final Button discountDialogBuilderButton;

  @NonNull
  public final Button noOpDialogButton;

  @NonNull
  public final Button authenticationErrorTooManyRequestsButton;

  @NonNull
  public final Button authenticationErrorForbiddenButton;

  @NonNull
  public final Button authenticationErrorWithStatusButton;

  @NonNull
  public final Button defaultDialogButton;

  @NonNull
  public final Button alternateDialogButton;

  @NonNull
  public final Button smokerDialogButton;

  @NonNull
  public final Button childrenDialogButton;

  @NonNull
  public final Button childDesireDialogButton;

  @NonNull
  public final Button incomeDialogButton;

  @NonNull
  public final Button educationDialogButton;

  @NonNull
  public final Button errorWithCallbacksDialogButton;

  @NonNull
  public final Button profileElementValueSubmissionErrorDialogButton;

  @NonNull
  public final Button searchSettingsSaveErrorDialogButton;

  @NonNull
  public final Button feedbackDialogButton;

  @NonNull
  public final Button headlineDialogButton;

  @NonNull
  public final Button matchRequestOnboardingButton;

  @NonNull
  public final Button offlineErrorDialogButton;

  @NonNull
  public final Button infoDialogButton;

  @NonNull
  public final Button sortingOptionDialogButton;

  @NonNull
  public final Button dataDialogButton;

  @NonNull
  public final Button sensitiveDataDialogButton;

  @NonNull
  public final Button countryDialogButton;

  @NonNull
  public final Button profileDesignPreviewButton;

  @NonNull
  public final Button notEnoughWordsErrorButton;

  @NonNull
  public final Button contactDataErrorButton;

  @NonNull
  public final Button pasteNotAllowedErrorButton;

  @NonNull
  public final Button messageCapReachedButton;

  @NonNull
  public final Button yourChoiceLayerButton;

  @NonNull
  public final Button unplannedDowntimeButton;

  /**
   * Read from R.id.unplanned_downtime_with_twitter_feed_button, an id apart from
   * unplannedDowntimeButton's, so the two fields hold distinct views.
   */
  @NonNull
  public final Button unplannedDowntimeWithTwitterFeedButton;

  @NonNull
  public final Button plannedDowntimeButton;

  @NonNull
  public final Button apiDownDowntimeButton;

  /**
   * Takes the already inflated root and runs every lookup against it. Passing 0 as the last
   * argument tells ViewDataBinding that this binding observes no local fields, which matches
   * onFieldChange always returning false. bindingComponent may be null, and inflate always passes
   * null.
   */
  public FragmentDialogPreviewBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // findViewById searches root and all its descendants depth-first and returns the first view
    // carrying the id, so if the layout repeated an id the field would get the first one in tree
    // order. The result is assigned to a Button field, so a view of another class under that id
    // throws ClassCastException here.
    this.showContextDialogButton = root.findViewById(R.id.show_context_dialog_button);
    this.showIdentifiedDialogButton = root.findViewById(R.id.show_identified_dialog_button);
    this.showSettingsPreviewActionButton = root.findViewById(R.id.show_settings_preview_action_button);
    this.showTertiaryDialogButton = root.findViewById(R.id.show_tertiary_dialog_button);
    this.showQuaternaryDialogButton = root.findViewById(R.id.show_quaternary_dialog_button);
    this.showSettingsActionButton = root.findViewById(R.id.show_settings_action_button);
    this.showPreviewSettingsActionButton = root.findViewById(R.id.show_preview_settings_action_button);
    this.showOptionsDialogButton = root.findViewById(R.id.show_options_dialog_button);
    this.showSecondaryDialogButton = root.findViewById(R.id.show_secondary_dialog_button);
    this.showBlockingDialogButton = root.findViewById(R.id.show_blocking_dialog_button);
    this.showUserDialogButton = root.findViewById(R.id.show_user_dialog_button);
    this.discountDialogButton = root.findViewById(R.id.discount_dialog_button);
    this.selectWelcomeBackOfferButton = root.findViewById(R.id.select_welcome_back_offer_button);
    this.selectIapDiscountOfferButton = root.findViewById(R.id.select_iap_discount_offer_button);
    this.sydeVelDialogButton = root.findViewById(R.id.syde_vel_dialog_button);
    this.chooseImageSourceDialogButton = root.findViewById(R.id.choose_image_source_dialog_button);
    this.deleteUserPhotoDialogButton = root.findViewById(R.id.delete_user_photo_dialog_button);
    this.deviceVerificationBlockedDialogButton = root.findViewById(R.id.device_verification_blocked_dialog_button);
    this.deviceVerificationResendCodeDialogButton = root.findViewById(R.id.device_verification_resend_code_dialog_button);
    this.firstNameAndClearPhotoConsentDialogButton = root.findViewById(R.id.first_name_and_clear_photo_consent_dialog_button);
    this.specialOfferDialogButton = root.findViewById(R.id.special_offer_dialog_button);
    this.missingCameraPermissionDialogButton = root.findViewById(R.id.missing_camera_permission_dialog_button);
    this.regionSelectDialogButton = root.findViewById(R.id.region_select_dialog_button);
    this.rememberMeHintDialogButton = root.findViewById(R.id.remember_me_hint_dialog_button);
    this.ratingDialogButton = root.findViewById(R.id.rating_dialog_button);
    this.coreDialogButton = root.findViewById(R.id.core_dialog_button);
    this.trackingPreferenceDialogButton = root.findViewById(R.id.tracking_preference_dialog_button);
    this.purchaseInformationDialogButton = root.findViewById(R.id.purchase_information_dialog_button);
    this.rejectionDialogButton = root.findViewById(R.id.rejection_dialog_button);
    this.videocallRestrictedDialogButton = root.findViewById(R.id.videocall_restricted_dialog_button);
    this.modalDialogButton = root.findViewById(R.id.modal_dialog_button);
    this.childFragmentDialogButton = root.findViewById(R.id.child_fragment_dialog_button);
    this.onboardingDialogButton = root.findViewById(R.id.onboarding_dialog_button);
    this.sortOptionsDialogButton = root.findViewById(R.id.sort_options_dialog_button);
    this.appUpdateDialogButton = root.findViewById(R.id.app_update_dialog_button);
    this.urlPickerDialogButton = root.findViewById(R.id.url_picker_dialog_button);
    this.iceBreakerDialogButton = root.findViewById(R.id.ice_breaker_dialog_button);
    this.iceBreakerDialogBuilderButton = root.findViewById(R.id.ice_breaker_dialog_builder_button);
    this.dialogWithListenerButton = root.findViewById(R.id.dialog_with_listener_button);
    this.purchaseAcknowledgementErrorDialogButton = root.findViewById(R.id.purchase_acknowledgement_error_dialog_button);
    this.questionnaireMenuButton = root.findViewById(R.id.questionnaire_menu_button);
    this.outgoingCallButton = root.findViewById(R.id.outgoing_call_button);
    this.incomingCallButton = root.findViewById(R.id.incoming_call_button);
    this.activeCallButton = root.findViewById(R.id.active_call_button);
    this.callEndedButton = root.findViewById(R.id.call_ended_button);
    this.deviceVerificationErrorDialogButton = root.findViewById(R.id.device_verification_error_dialog_button);
    this.deviceVerificationHelpDialogButton = root.findViewById(R.id.device_verification_help_dialog_button);
    this.removeContactDialogButton = root.findViewById(R.id.remove_contact_dialog_button);
    this.dialogWithTwoListenersButton = root.findViewById(R.id.dialog_with_two_listeners_button);
    this.forceUpdateDialogButton = root.findViewById(R.id.force_update_dialog_button);
    this.discountDialogBuilderButton = root.findViewById(R.id.discount_dialog_builder_button);
    this.noOpDialogButton = root.findViewById(R.id.no_op_dialog_button);
    this.authenticationErrorTooManyRequestsButton = root.findViewById(R.id.authentication_error_too_many_requests_button);
    this.authenticationErrorForbiddenButton = root.findViewById(R.id.authentication_error_forbidden_button);
    this.authenticationErrorWithStatusButton = root.findViewById(R.id.authentication_error_with_status_button);
    this.defaultDialogButton = root.findViewById(R.id.default_dialog_button);
    this.alternateDialogButton = root.findViewById(R.id.alternate_dialog_button);
    this.smokerDialogButton = root.findViewById(R.id.smoker_dialog_button);
    this.childrenDialogButton = root.findViewById(R.id.children_dialog_button);
    this.childDesireDialogButton = root.findViewById(R.id.child_desire_dialog_button);
    this.incomeDialogButton = root.findViewById(R.id.income_dialog_button);
    this.educationDialogButton = root.findViewById(R.id.education_dialog_button);
    this.errorWithCallbacksDialogButton = root.findViewById(R.id.error_with_callbacks_dialog_button);
    this.profileElementValueSubmissionErrorDialogButton = root.findViewById(R.id.profile_element_value_submission_error_dialog_button);
    this.searchSettingsSaveErrorDialogButton = root.findViewById(R.id.search_settings_save_error_dialog_button);
    this.feedbackDialogButton = root.findViewById(R.id.feedback_dialog_button);
    this.headlineDialogButton = root.findViewById(R.id.headline_dialog_button);
    this.matchRequestOnboardingButton = root.findViewById(R.id.match_request_onboarding_button);
    this.offlineErrorDialogButton = root.findViewById(R.id.offline_error_dialog_button);
    this.infoDialogButton = root.findViewById(R.id.info_dialog_button);
    this.sortingOptionDialogButton = root.findViewById(R.id.sorting_option_dialog_button);
    this.dataDialogButton = root.findViewById(R.id.data_dialog_button);
    this.sensitiveDataDialogButton = root.findViewById(R.id.sensitive_data_dialog_button);
    this.countryDialogButton = root.findViewById(R.id.country_dialog_button);
    this.profileDesignPreviewButton = root.findViewById(R.id.profile_design_preview_button);
    this.notEnoughWordsErrorButton = root.findViewById(R.id.not_enough_words_error_button);
    this.contactDataErrorButton = root.findViewById(R.id.contact_data_error_button);
    this.pasteNotAllowedErrorButton = root.findViewById(R.id.paste_not_allowed_error_button);
    this.messageCapReachedButton = root.findViewById(R.id.message_cap_reached_button);
    this.yourChoiceLayerButton = root.findViewById(R.id.your_choice_layer_button);
    this.unplannedDowntimeButton = root.findViewById(R.id.unplanned_downtime_button);
    this.unplannedDowntimeWithTwitterFeedButton = root.findViewById(R.id.unplanned_downtime_with_twitter_feed_button);
    this.plannedDowntimeButton = root.findViewById(R.id.planned_downtime_button);
    this.apiDownDowntimeButton = root.findViewById(R.id.api_down_downtime_button);
  }

  @NonNull
  public static FragmentDialogPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the inflater use parent to build the root's layout
    // parameters, but it returns the layout's own root. Passing true would return parent instead,
    // which is not the view this binding wraps.
    View root = inflater.inflate(R.layout.fragment_dialog_preview, parent, false);
    // The root is added here at most once; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) parent.addView(root);
    // No DataBindingComponent is supplied, so the binding is built without one.
    return new FragmentDialogPreviewBinding(null, root);
  }

  /**
   * The layout has no variables or expressions, so there is nothing to write into the views, and a
   * pending-bindings pass leaves every button as it was inflated.
   */
  @Override
  protected void executeBindings() {
  }

  /**
   * There is no binding state to mark dirty, so invalidating changes nothing and schedules no
   * work.
   */
  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, since no variable or observed field can ever make a binding pending.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Returns false for every id, which under the ViewDataBinding contract means the variable is not
   * part of this layout and was not stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * The binding was built with 0 local fields, so no observable exists whose change could call for
   * a rebind; returning false leaves the views untouched.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
