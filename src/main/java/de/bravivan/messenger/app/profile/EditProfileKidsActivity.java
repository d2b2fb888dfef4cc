/*
 * Edits two linked numbers behind one switch: how many kids the user has and how many of them live
 * at home. Input filters keep both fields to digits within range and keep the at-home count from
 * exceeding the kids count. A text watcher clamps the at-home field when the kids count drops.
 * Turning the switch off empties, disables and hides the fields, so both counts read as 0. Back
 * press submits the kids count.
 */
package de.bravivan.messenger.app.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.parship.android.R;

import de.bravivan.dorsano.domain.model.EditProfileElementOrigin;
import de.bravivan.elementvalues.data.model.ProfileElementValue;
import de.bravivan.messenger.app.profile.data.model.ProfileElement;

import ug.StatusBarUtils;

public class EditProfileKidsActivity extends BaseEditProfileElementActivity {

    /**
     * Rejects the whole inserted chunk if any character in it is not a digit. Returning null keeps
     * the input as typed.
     */
    private static final InputFilter digitsOnlyFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                if (!Character.isDigit(source.charAt(i)))
                    return "";
            }

            return null;
        }
    };

    /**
     * Accepts an edit only when the text it would produce parses to a number within min..max.
     * Deletions always go through, because returning "" for empty input changes nothing.
     */
    private class NumberRangeFilter implements InputFilter {

        private final int min;
        private final int max;

        public NumberRangeFilter(int min, int max) {
            this.min = min; this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            char[] v = new char[end-start];
            TextUtils.getChars(source, start, end, v, 0);
            String input = new String(v);

            // For example, dest "9" plus a typed "9" gives "99", which is accepted for 1..99. A
            // third "9" gives 999 and is dropped. Empty text parses to -1.
            String newStr = new StringBuilder(dest.toString()).replace(dstart, dend, input).toString();
            int value = tryParseInt(newStr, -1);
            if (value >= min && value <= max) return null;
            else return "";
        }
    }

    /**
     * Drops an at-home edit whose result would exceed the number in the kids field, which is read
     * directly regardless of the switch. For example, with kids at "2", typing "3" is rejected. An
     * empty kids field counts as 0.
     */
    private final InputFilter kidsAtHomeLimitFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            char[] v = new char[end-start];
            TextUtils.getChars(source, start, end, v, 0);
            String input = new String(v);
            String newStr = new StringBuilder(dest.toString()).replace(dstart, dend, input).toString();
            int kidsAtHome = tryParseInt(newStr, 0);
            int kids = tryParseInt(kidsEditText.getText().toString(), 0);

            if (kidsAtHome > kids) return "";
            return null;
        }
    };

    private CompoundButton kidsSwitch;
    private EditText kidsEditText;
    private TextView kidsLabel;

    private EditText kidsAtHomeEditText;
    private TextView kidsAtHomeLabel;

    private ProfileElementValue valueAtHome;
    private ProfileElement profileElementAtHome;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_edit_profile_kids;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContentView().setFocusableInTouchMode(true);
        StatusBarUtils.setupToolbar(this, translationProvider.getTranslation(R.string.tk_profile_children_headline));

        // The at-home element comes from these intent extras. valueAtHome supplies its label and
        // identifier, and profileElementAtHome supplies its starting number.
        valueAtHome = (ProfileElementValue) getIntent().getSerializableExtra("ser_profile_element_value_at_home");
        profileElementAtHome = (ProfileElement) getIntent().getSerializableExtra("ser_profile_element_at_home");

        kidsSwitch = findViewById(R.id.switch_kids);
        kidsEditText = findViewById(R.id.editText_kids);
        kidsLabel = findViewById(R.id.textView_label_kids);

        kidsAtHomeEditText = findViewById(R.id.editText_kids_at_home);
        kidsAtHomeLabel = findViewById(R.id.textView_label_kids_at_home);

        kidsSwitch.setText(translationProvider.getTranslation(R.string.tk_profile_children_question));
        kidsLabel.setText(profileElementValue.getTopic());
        kidsAtHomeLabel.setText(valueAtHome.getTopic());

        kidsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateKidsFields(isChecked, false);
            }
        });
        kidsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                int value = getKidsAtHomeCount();
                int valueMax = getKidsCount();
                // Keeps the at-home count no larger than the kids count when the kids number is
                // lowered. For example, with at-home at 3, editing kids to 2 sets at-home to "2",
                // and clearing kids to 0 empties at-home.
                if (value > valueMax) {
                    kidsAtHomeEditText.setText((valueMax > 0) ? String.valueOf(valueMax) : "");
                }
            }
        });
        kidsAtHomeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    kidsAtHomeEditText.clearFocus();
                    kidsAtHomeEditText.setSelection(0);

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Returning false leaves the event unconsumed, so the default handling for the
                // action still runs.
                return false;
            }
        });

        // Filters run in array order. The range filter alone would accept "+5", since
        // Integer.valueOf parses a leading sign, so digitsOnlyFilter is still needed. Kids allows
        // 1..99, so a leading 0 is refused.
        kidsEditText.setFilters(new InputFilter[]{new NumberRangeFilter(1, 99), digitsOnlyFilter});
        kidsAtHomeEditText.setFilters(new InputFilter[]{new NumberRangeFilter(0, 99), digitsOnlyFilter, kidsAtHomeLimitFilter});

        // If setChecked changes the state, the listener calls updateKidsFields with initialCall
        // false and empties both fields. The explicit call that follows reloads the stored
        // numbers, so this order matters.
        kidsSwitch.setChecked(profileElement.getValueNumber() > 0);
        updateKidsFields((profileElement.getValueNumber() > 0), true);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Only the kids count is submitted here. With the switch off it is 0, whatever the
                // field shows.
                ProfileElement profileElementToStore = new ProfileElement(profileElementValue.getIdentifier());
                profileElementToStore.setValueNumber(getKidsCount());
                updateProfileElement(profileElementToStore , EditProfileElementOrigin.ValnoTor.INSTANCE);
            }
        });
    }

    // Storing the kids element also stores the kids-at-home element.
    @Override
    protected void saveProfileElement(ProfileElement elementToSave, EditProfileElementOrigin origin) {
        // When given the kids element, this submits the at-home element with getKidsAtHomeCount in
        // its place. Any other element, such as the at-home one, goes to the superclass. Both
        // branches pass ValnoTor.INSTANCE and ignore the origin they were given.
        if (profileElementValue.getIdentifier().equals(elementToSave.getId())) {
            ProfileElement newProfileElementAtHome = new ProfileElement(valueAtHome.getIdentifier());
            newProfileElementAtHome.setValueNumber(getKidsAtHomeCount());
            updateProfileElement(newProfileElementAtHome , EditProfileElementOrigin.ValnoTor.INSTANCE);
        }
        else {
            super.saveProfileElement(elementToSave, EditProfileElementOrigin.ValnoTor.INSTANCE);
        }
    }

    /**
     * Returns defaultValue for empty text, non-numbers and values outside the int range, because
     * every exception is swallowed.
     */
    private static int tryParseInt(String v, int defaultValue) {
        try {
            return Integer.valueOf(v);
        }  catch (Exception ignored) {}

        return defaultValue;
    }

    /**
     * Reads as 0 while the switch is off, whatever the field holds. getKidsAtHomeCount follows the
     * same rule.
     */
    private int getKidsCount() {
        if (kidsSwitch.isChecked()) {
            return tryParseInt(kidsEditText.getText().toString(), 0);
        }
        return 0;
    }

    private int getKidsAtHomeCount() {
        if (kidsSwitch.isChecked()) {
            return tryParseInt(kidsAtHomeEditText.getText().toString(), 0);
        }
        return 0;
    }

    private void updateKidsFields(boolean isEnabled, boolean initialCall) {

        if (isEnabled) {
            if (initialCall) {
                // The kids field is filled before the at-home field because kidsAtHomeLimitFilter
                // checks the at-home value against the kids field. In the other order, a stored
                // at-home number above 0 would be filtered out.
                kidsEditText.setText(profileElement.getValueNumber().toString());
                kidsAtHomeEditText.setText(profileElementAtHome.getValueNumber().toString());
            } else {
                // Turning the switch on by hand starts from empty fields, not from the stored
                // numbers.
                kidsEditText.setText("");
                kidsAtHomeEditText.setText("");
            }
        }
        else {
            kidsEditText.clearFocus();
            kidsAtHomeEditText.clearFocus();
            kidsEditText.setText("");
            kidsAtHomeEditText.setText("");
        }

        kidsEditText.setEnabled(isEnabled);
        kidsAtHomeEditText.setEnabled(isEnabled);

        findViewById(R.id.container_edit).setVisibility((isEnabled) ? View.VISIBLE : View.GONE);
    }
}
