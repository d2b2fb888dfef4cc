/*
 * Looks up every view of the developer settings layout once, when the binding is constructed. It
 * keeps them as typed, non-null fields, so the fragment can read and set them without further
 * lookups. bind is the only entry point: it wraps an already inflated root view and inflates
 * nothing itself. All fields point into that root's tree, so a binding belongs to one view
 * instance, and a recreated view needs a new one.
 */
package de.bravivan.messenger.databinding

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.parship.android.R
import de.bravivan.ui.buttons.primary.TextButtonPrimarySkin1Normal

/**
 * Binding for fragment_dev_settings: the views the developer settings read and set.
 */
class FragmentDevSettingsBinding private constructor(val root: View) {
    /**
     * Fields initialise in declaration order. The first id missing from root's tree throws
     * NullPointerException through !!. A view of a different class under an id throws
     * ClassCastException. Either failure aborts construction rather than surfacing later. When an
     * id occurs more than once in the tree, findViewById returns the first match.
     */
    val toggleAlwaysAllowFacebook: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toggle_always_allow_facebook)!!
    val toggleAlwaysAllowFacebookRegistration: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toggle_always_allow_facebook_registration)!!
    val toggleShortCache: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toggle_short_cache)!!
    val toogleIamRefreshType: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toogle_iam_refresh_type)!!
    val toogleForceSmallScreen: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toogle_force_small_screen)!!
    val toggleDowntimeEndpoint: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toggle_downtime_endpoint)!!
    /**
     * The three radio buttons below are found from root, not through this group, so their lookup
     * works wherever they sit in the layout.
     */
    val downtimeTypeContainer: RadioGroup = root.findViewById<RadioGroup>(R.id.downtime_type_container)!!
    val planned: RadioButton = root.findViewById<RadioButton>(R.id.planned)!!
    val apiDown: RadioButton = root.findViewById<RadioButton>(R.id.api_down)!!
    val unplanned: RadioButton = root.findViewById<RadioButton>(R.id.unplanned)!!
    val toggleRateDialogShortCache: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toggle_rate_dialog_short_cache)!!
    val toggleForceShortPeriodBasedStrategiesToPass: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toggle_force_short_period_based_strategies_to_pass)!!
    val toggleForceLongPeriodBasedStrategiesToPass: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toggle_force_long_period_based_strategies_to_pass)!!
    val toggleForceDordeRiaStrategiesToPass: SwitchCompat = root.findViewById<SwitchCompat>(R.id.toggle_force_dorde_ria_strategies_to_pass)!!
    val dropdownEnvironment: AutoCompleteTextView = root.findViewById<AutoCompleteTextView>(R.id.dropdown_environment)!!
    val buttonApplyEnvironment: Button = root.findViewById<Button>(R.id.button_apply_environment)!!
    val dropdownExpStudy: AutoCompleteTextView = root.findViewById<AutoCompleteTextView>(R.id.dropdown_exp_study)!!
    val crashButton: Button = root.findViewById<Button>(R.id.crash_button)!!
    val caughtExceptionButton: Button = root.findViewById<Button>(R.id.caught_exception_button)!!
    val buttonForceRefreshToken: Button = root.findViewById<Button>(R.id.button_force_refresh_token)!!
    val buyPremiumButton: Button = root.findViewById<Button>(R.id.buy_premium_button)!!
    val matchProfileResetButton: Button = root.findViewById<Button>(R.id.match_profile_reset_button)!!
    val rateTestButton: Button = root.findViewById<Button>(R.id.rate_test_button)!!
    val buttonRemoveData: Button = root.findViewById<Button>(R.id.button_remove_data)!!
    val textviewNoUserLoggedIn: TextView = root.findViewById<TextView>(R.id.textview_no_user_logged_in)!!
    val textviewUserEmail: TextView = root.findViewById<TextView>(R.id.textview_user_email)!!
    val textviewUserChiffre: TextView = root.findViewById<TextView>(R.id.textview_user_chiffre)!!
    val textviewUserGender: TextView = root.findViewById<TextView>(R.id.textview_user_gender)!!
    val textviewUserSearchGender: TextView = root.findViewById<TextView>(R.id.textview_user_search_gender)!!
    val textViewUserIsPremium: TextView = root.findViewById<TextView>(R.id.text_view_user_is_premium)!!
    val textviewRemainingProfileUnlocks: TextView = root.findViewById<TextView>(R.id.textview_remaining_profile_unlocks)!!
    /**
     * These ids must be TextButtonPrimarySkin1Normal views in the layout; a plain Button under the
     * id fails the cast at construction.
     */
    val btnMakeMePremium: TextButtonPrimarySkin1Normal = root.findViewById<TextButtonPrimarySkin1Normal>(R.id.btn_make_me_premium)!!
    val btnGrantUnlocks: TextButtonPrimarySkin1Normal = root.findViewById<TextButtonPrimarySkin1Normal>(R.id.btn_grant_unlocks)!!
    val btnRestartAfterMakePremium: Button = root.findViewById<Button>(R.id.btn_restart_after_make_premium)!!
    val buttonCreateRandomUser: TextButtonPrimarySkin1Normal = root.findViewById<TextButtonPrimarySkin1Normal>(R.id.button_create_random_user)!!
    /**
     * The layout must declare this id as a LinearLayout or a subclass of it for the cast to pass.
     */
    val sectionCreatedUser: LinearLayout = root.findViewById<LinearLayout>(R.id.section_created_user)!!
    val loginWithEmailTextView: TextView = root.findViewById<TextView>(R.id.login_with_email_text_view)!!
    val loginWithEmailTextView2: TextView = root.findViewById<TextView>(R.id.login_with_email_text_view2)!!
    val buttonLoginWithEmail: TextButtonPrimarySkin1Normal = root.findViewById<TextButtonPrimarySkin1Normal>(R.id.button_login_with_email)!!
    val buttonOpenWebBackstageTool: Button = root.findViewById<Button>(R.id.button_open_web_backstage_tool)!!
    val editTextChiffre: EditText = root.findViewById<EditText>(R.id.edit_text_chiffre)!!
    val btnLogInWithChiffre: TextButtonPrimarySkin1Normal = root.findViewById<TextButtonPrimarySkin1Normal>(R.id.btn_log_in_with_chiffre)!!
    val clearMessagingCacheBtn: Button = root.findViewById<Button>(R.id.clear_messaging_cache_btn)!!
    val buttonDebugClearMatchRequestsCache: Button = root.findViewById<Button>(R.id.button_debug_clear_match_requests_cache)!!

    /**
     * Performs no check beyond the lookups, so a root from a different layout fails in the
     * constructor at the first absent id.
     */
    companion object {
        @JvmStatic
        fun bind(view: View): FragmentDevSettingsBinding = FragmentDevSettingsBinding(view)
    }
}
