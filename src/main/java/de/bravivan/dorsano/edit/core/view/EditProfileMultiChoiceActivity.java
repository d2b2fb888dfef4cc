/*
 * Edits one multi-choice profile element. It builds one checkbox per translated option, plus an
 * optional free-text field when the element type is MULTI_CHOICE_WITH_FREETEXT. The working
 * selection lives in selectedValues and freetextValue. Every checkbox change or text edit updates
 * these fields and then calls updateItemStates, which enables or disables each input so the total
 * number of values stays within the definition's minimum and maximum. On back press the selection
 * is packed into a new ProfileElement and passed to saveElement. For the SPORT element,
 * saveElement writes the key "FAVORITE_SPORTS_NO" when nothing is chosen, and onCreate strips that
 * key and "NOT_SPECIFIED" out again when loading.
 */
package de.bravivan.dorsano.edit.core.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;

import approval.ApprovalStatusRenderer;
import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.messenger.app.profile.data.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType;
import extras.ActivityExtras;
import formatting.ValueFormatter;
import coredi.AppComponentProvider;
import res.IdRes;
import res.LayoutRes;
import translation.TranslationKeys;
import views.ViewCallback;
import views.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class EditProfileMultiChoiceActivity extends BaseEditProfileActivity {
   private ViewGroup choicesContainer;
   ApprovalStatusRenderer approvalStatusRenderer;
   /**
    * Keys of the checked options, without the two keys "FAVORITE_SPORTS_NO" and "NOT_SPECIFIED".
    * Non-empty free text counts as one extra value beside this list.
    */
   private final List<String> selectedValues = new ArrayList();
   /**
    * Current free-text input, set from the element in onCreate and then from every text change; it
    * stays null when the element type has no free-text field.
    */
   private String freetextValue;
   ValueFormatter valueFormatter;

   // Accessors used by the anonymous listeners in this activity.
   static String accessFreetextValue(EditProfileMultiChoiceActivity activity) {
      return activity.freetextValue;
   }

   static List accessSelectedValues(EditProfileMultiChoiceActivity activity) {
      return activity.selectedValues;
   }

   static void accessSetFreetextValue(EditProfileMultiChoiceActivity activity, String value) {
      activity.freetextValue = value;
   }

   static int accessCalculateMinimumValues(EditProfileMultiChoiceActivity activity) {
      return activity.calculateMinimumValues();
   }

   static void accessUpdateItemStates(EditProfileMultiChoiceActivity activity) {
      activity.updateItemStates();
   }

   private int calculateMinimumValues() {
      this.profileElement.getValueMultiChoice();
      // The SPORT element needs one value fewer than its definition says, and the result is
      // clamped at 0. For example, a SPORT minimum of 1 becomes 0, so the user may uncheck
      // everything and saveElement then stores "FAVORITE_SPORTS_NO".
      int result = this.definition.getMinNumberOfValues();
      if(ProfileElementId.SPORT.equals(this.definition.getIdentifier())) {
         --result;
      }

      result = Math.max(result, 0);
      return result;
   }

   private void updateItemStates() {
      ViewIds.forEachChild(this.choicesContainer, new ViewCallback() {
         @Override
         public void onView(View view, Object... data) {
            // The count is the checked options plus 1 if the free text is non-empty. For example,
            // two boxes checked and "x" typed gives 3.
            int valueCount = EditProfileMultiChoiceActivity.accessSelectedValues(EditProfileMultiChoiceActivity.this).size() + (TextUtils.isEmpty(EditProfileMultiChoiceActivity.accessFreetextValue(EditProfileMultiChoiceActivity.this))?0:1);
            int maxValueCount;
            if(EditProfileMultiChoiceActivity.this.definition.getMaxNumberOfValues() > 0) {
               maxValueCount = EditProfileMultiChoiceActivity.this.definition.getMaxNumberOfValues();
            } else {
               // A maximum of 0 or less means there is no upper limit, so checking the maximum
               // never blocks.
               maxValueCount = Integer.MAX_VALUE;
            }

            int minValueCount = EditProfileMultiChoiceActivity.accessCalculateMinimumValues(EditProfileMultiChoiceActivity.this);
            boolean checked;
            boolean enabled;
            if(view instanceof CompoundButton) {
               CompoundButton item = (CompoundButton)view;
               // When the limit is reached, unchecked boxes are disabled so no more can be added,
               // while checked boxes stay in this branch so they can still be removed. The
               // variable checked holds whether the box is enabled: a checked box is locked when
               // the count is at or below the minimum. For example, with minimum 1, maximum 3 and
               // counts of 1 and 3: at 1 the only checked box is disabled; at 3 the unchecked
               // boxes are disabled.
               if(valueCount < maxValueCount || item.isChecked()) {
                  checked = valueCount <= minValueCount && item.isChecked()?false:true;
                  item.setEnabled(checked);
               } else {
                  item.setEnabled(false);
               }
            } else if(view instanceof AppCompatEditText) {
               EditText item = (EditText)view;
               // The text field follows the same rules: it is disabled when the limit is reached
               // and it is still empty, and also when it holds text while the count is at or below
               // the minimum, so its value cannot be cleared below the minimum.
               if(valueCount >= maxValueCount && TextUtils.isEmpty(EditProfileMultiChoiceActivity.accessFreetextValue(EditProfileMultiChoiceActivity.this))) {
                  item.setEnabled(false);
               } else {
                  enabled = valueCount <= minValueCount && !TextUtils.isEmpty(EditProfileMultiChoiceActivity.accessFreetextValue(EditProfileMultiChoiceActivity.this))?false:true;
                  item.setEnabled(enabled);
               }
            }

         }
      });
   }

   @Override
   protected int getLayoutId() {
      return LayoutRes.ACTIVITY_EDIT_PROFILE_MULTI_CHOICE;
   }

   @Override
   public void saveElement(ProfileElement profileElement, EditProfileElementTrackingOrigin origin) {
      // An empty SPORT selection is stored as the single key "FAVORITE_SPORTS_NO" rather than as
      // an empty list; onCreate removes that key again when it loads.
      if(ProfileElementId.SPORT.equals(this.definition.getIdentifier()) && profileElement.getMultiChoiceCount() == 0) {
         List v = new ArrayList();
         v.add("FAVORITE_SPORTS_NO");
         profileElement.setValueMultiChoice(v);
      }

      super.saveElement(profileElement, origin);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((AppComponentProvider)this.getApplication()).getAppComponent().inject(this);
      // Lets the root view take focus, so the free-text field can actually give up focus when
      // clearFocus is called after the Done action.
      this.getContentView().setFocusableInTouchMode(true);
      LayoutInflater inflater = this.getLayoutInflater();
      this.choicesContainer = (ViewGroup)this.findViewById(IdRes.CHOICES_CONTAINER);
      List<ProfileElementTranslation> translations = this.definition.getTranslations();
      this.selectedValues.addAll(this.profileElement.getValueMultiChoice());
      this.selectedValues.remove("FAVORITE_SPORTS_NO");
      this.selectedValues.remove("NOT_SPECIFIED");
      int minNumberOfValues = this.calculateMinimumValues();
      TextView textView;
      ViewGroup counterContainer;
      // The counter row is shown only when there is a minimum or a maximum to report; its
      // visibility 0 is View.VISIBLE.
      if(minNumberOfValues > 0 || this.definition.getMaxNumberOfValues() > 0) {
         counterContainer = (ViewGroup)this.findViewById(IdRes.COUNTER_CONTAINER);
         textView = (TextView)this.findViewById(IdRes.COUNTER_TEXT);
         counterContainer.setVisibility(0);
         textView.setText(this.valueFormatter.format(minNumberOfValues, this.definition.getMaxNumberOfValues()));
      }

      for(ProfileElementTranslation translation : translations) {
         // The two special keys get no checkbox, which matches their removal from selectedValues
         // above.
         if("FAVORITE_SPORTS_NO".equals(translation.getKey()) || "NOT_SPECIFIED".equals(translation.getKey())) {
            continue;
         }

         View itemView = inflater.inflate(LayoutRes.MULTI_CHOICE_ITEM, null, false);
         CheckBox checkBox = (CheckBox)itemView.findViewById(IdRes.CHOICE_CHECKBOX);
         // Every item comes from the same layout and would otherwise share the id
         // IdRes.CHOICE_CHECKBOX, so each box gets its own generated id.
         checkBox.setId(ViewIds.generateViewId());
         checkBox.setTag(translation.getKey());
         checkBox.setText(translation.getTranslation());
         checkBox.setChecked(this.selectedValues.contains(translation.getKey()));
         this.choicesContainer.addView(itemView);
         // The listener is attached only after setChecked, so setting the initial state does not
         // fire it and add the key to selectedValues a second time.
         checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               String key = (String)buttonView.getTag();
               if(isChecked) {
                  EditProfileMultiChoiceActivity.accessSelectedValues(EditProfileMultiChoiceActivity.this).add(key);
               } else {
                  EditProfileMultiChoiceActivity.accessSelectedValues(EditProfileMultiChoiceActivity.this).remove(key);
               }

               EditProfileMultiChoiceActivity.accessUpdateItemStates(EditProfileMultiChoiceActivity.this);
            }
         });
      }

      if(ProfileElementType.MULTI_CHOICE_WITH_FREETEXT.equals(this.definition.getType())) {
         this.freetextValue = this.profileElement.getValueFreetext();
         final View view = inflater.inflate(LayoutRes.MULTI_CHOICE_FREETEXT, null, false);
         TextView freetextTitle = (TextView)view.findViewById(IdRes.FREETEXT_TITLE);
         final TextView freetextCounter = (TextView)view.findViewById(IdRes.FREETEXT_COUNTER);
         final AppCompatEditText freetextInput = (AppCompatEditText)view.findViewById(IdRes.FREETEXT_INPUT);
         final ComposeView approvalStatusView = (ComposeView)view.findViewById(IdRes.FREETEXT_APPROVAL_STATUS);
         this.approvalStatusRenderer.render(approvalStatusView, this.profileElement.getApprovalStatus(), false);
         freetextTitle.setId(ViewIds.generateViewId());
         freetextTitle.setText(this.editProfileTranslations.getTranslation(TranslationKeys.FREETEXT_TITLE));
         freetextInput.setText(this.freetextValue);
         if(this.definition.getMaxChars() > 0) {
            // Input is capped at the definition's maximum length only when one is set; a value of
            // 0 or less means no cap.
            freetextInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.definition.getMaxChars())});
         }

         // The character counter is visible (0) only while the field has focus and has a limit;
         // otherwise it is View.GONE (8).
         freetextCounter.setVisibility(this.definition.getMaxChars() > 0 && freetextInput.hasFocus()?0:8);
         freetextCounter.setText(this.freetextValue.length() + "/" + this.definition.getMaxChars());
         this.choicesContainer.addView(view);
         freetextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
               EditProfileMultiChoiceActivity.this.approvalStatusRenderer.render(approvalStatusView, ApprovalStatus.NO_ENTRY, false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Free text is stored untrimmed while typing; the trim happens only on back press.
               // Each change recounts values, because the field turning empty or non-empty changes
               // the total by one.
               EditProfileMultiChoiceActivity.accessSetFreetextValue(EditProfileMultiChoiceActivity.this, s.toString());
               freetextCounter.setText(EditProfileMultiChoiceActivity.accessFreetextValue(EditProfileMultiChoiceActivity.this).length() + "/" + EditProfileMultiChoiceActivity.this.definition.getMaxChars());
               EditProfileMultiChoiceActivity.accessUpdateItemStates(EditProfileMultiChoiceActivity.this);
            }
         });
         freetextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
               // Action id 6 is EditorInfo.IME_ACTION_DONE: it drops focus and hides the keyboard.
               // Returning false still lets the default handling of the action run.
               if(6 == actionId) {
                  freetextInput.clearFocus();
                  InputMethodManager imm = (InputMethodManager)EditProfileMultiChoiceActivity.this.getSystemService("input_method");
                  imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
               }

               return false;
            }
         });
         freetextInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               freetextCounter.setVisibility(EditProfileMultiChoiceActivity.this.definition.getMaxChars() > 0 && hasFocus?0:8);
               // Moves the cursor to the start of the text on every focus gain or loss.
               freetextInput.setSelection(0);
            }
         });
      }

      // The enabled callback takes over the back key, so leaving the screen this way always goes
      // through saveElement with the current selection.
      this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
         @Override
         public void handleOnBackPressed() {
            // A fresh element holding only the identifier is filled and saved; free text is
            // trimmed, and an empty result is stored as null instead of "".
            ProfileElement profileElement = new ProfileElement(EditProfileMultiChoiceActivity.this.definition.getIdentifier());
            profileElement.setValueMultiChoice(EditProfileMultiChoiceActivity.accessSelectedValues(EditProfileMultiChoiceActivity.this));
            if(EditProfileMultiChoiceActivity.accessFreetextValue(EditProfileMultiChoiceActivity.this) != null) {
               EditProfileMultiChoiceActivity.accessSetFreetextValue(EditProfileMultiChoiceActivity.this, EditProfileMultiChoiceActivity.accessFreetextValue(EditProfileMultiChoiceActivity.this).trim());
            }

            profileElement.setValueFreetext(TextUtils.isEmpty(EditProfileMultiChoiceActivity.accessFreetextValue(EditProfileMultiChoiceActivity.this))?null:EditProfileMultiChoiceActivity.accessFreetextValue(EditProfileMultiChoiceActivity.this));
            // The tracking origin is read from the activity's "editable_profile_origin" extra.
            EditProfileMultiChoiceActivity.this.saveElement(profileElement, (EditProfileElementTrackingOrigin)ActivityExtras.getExtra(EditProfileMultiChoiceActivity.this, "editable_profile_origin"));
         }
      });
      // Runs once after all inputs are built, so the enabled states match the loaded values before
      // the user changes anything.
      this.updateItemStates();
   }
}
