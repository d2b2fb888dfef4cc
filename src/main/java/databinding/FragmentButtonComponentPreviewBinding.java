/*
 * Holds the button preview screen's LoadingButton and LoadingToggleButton views, each looked up
 * once by id when the binding is built. The layout declares no variables and no expressions, so
 * every data-binding callback is a no-op: nothing is ever dirty, no variable is accepted and no
 * field is observed. Callers build the binding through inflate and then reach each button through
 * its public field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;
import loadingbutton.LoadingButton;
import togglebutton.LoadingToggleButton;

/**
 * Data binding of layout fragment_button_component_preview: the buttons the button preview demonstrates.
 * It has no variables.
 */
public class FragmentButtonComponentPreviewBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned. Its type must match the view
   * class in the layout, or the cast in the constructor throws ClassCastException.
   */
  @NonNull
  public final LoadingButton buttonBasicNormal;

  @NonNull
  public final LoadingButton buttonBasicSmall;

  /**
   * Field names are the view ids in camel case without underscores: button_facebook becomes
   * buttonFacebook.
   */
  @NonNull
  public final LoadingButton buttonFacebook;

  @NonNull
  public final LoadingButton buttonOutlineSkin1Normal;

  @NonNull
  public final LoadingButton buttonOutlineSkin1Small;

  @NonNull
  public final LoadingButton buttonOutlineSkin2Normal;

  @NonNull
  public final LoadingButton buttonOutlineSkin2Small;

  @NonNull
  public final LoadingButton buttonPlainSkin1Loading;

  @NonNull
  public final LoadingButton buttonPremiumNormal;

  @NonNull
  public final LoadingButton buttonPrimarySkin1Normal;

  @NonNull
  public final LoadingButton buttonPrimarySkin1Small;

  @NonNull
  public final LoadingButton buttonPrimarySkin2Normal;

  @NonNull
  public final LoadingButton buttonPrimarySkin2Small;

  @NonNull
  public final LoadingButton buttonPrimarySkin3Normal;

  @NonNull
  public final LoadingButton buttonPrimarySkin3Small;

  /**
   * Among the primary text buttons, skin 4 comes in mini and small sizes only, while skins 1 to 3
   * come in small and normal.
   */
  @NonNull
  public final LoadingButton buttonPrimarySkin4Mini;

  @NonNull
  public final LoadingButton buttonPrimarySkin4Small;

  /**
   * These nine fields are typed LoadingToggleButton, so the views with these ids must be toggle
   * buttons: three skins, each in mini, small and normal size.
   */
  @NonNull
  public final LoadingToggleButton buttonToggleSkin1Mini;

  @NonNull
  public final LoadingToggleButton buttonToggleSkin1Normal;

  @NonNull
  public final LoadingToggleButton buttonToggleSkin1Small;

  @NonNull
  public final LoadingToggleButton buttonToggleSkin2Mini;

  @NonNull
  public final LoadingToggleButton buttonToggleSkin2Normal;

  @NonNull
  public final LoadingToggleButton buttonToggleSkin2Small;

  @NonNull
  public final LoadingToggleButton buttonToggleSkin3Mini;

  @NonNull
  public final LoadingToggleButton buttonToggleSkin3Normal;

  @NonNull
  public final LoadingToggleButton buttonToggleSkin3Small;

  /**
   * Icon buttons repeat most of the styles above and add the attention, error and info alert
   * styles, each in normal and small size.
   */
  @NonNull
  public final LoadingButton iconButtonAlertAttentionNormal;

  @NonNull
  public final LoadingButton iconButtonAlertAttentionSmall;

  @NonNull
  public final LoadingButton iconButtonAlertErrorNormal;

  @NonNull
  public final LoadingButton iconButtonAlertErrorSmall;

  @NonNull
  public final LoadingButton iconButtonAlertInfoNormal;

  @NonNull
  public final LoadingButton iconButtonAlertInfoSmall;

  @NonNull
  public final LoadingButton iconButtonBasicNormal;

  @NonNull
  public final LoadingButton iconButtonBasicSmall;

  @NonNull
  public final LoadingButton iconButtonOutlineSkin1Normal;

  @NonNull
  public final LoadingButton iconButtonOutlineSkin1Small;

  @NonNull
  public final LoadingButton iconButtonOutlineSkin2Normal;

  @NonNull
  public final LoadingButton iconButtonOutlineSkin2Small;

  @NonNull
  public final LoadingButton iconButtonPrimarySkin1Normal;

  @NonNull
  public final LoadingButton iconButtonPrimarySkin1Small;

  @NonNull
  public final LoadingButton iconButtonPrimarySkin2Normal;

  @NonNull
  public final LoadingButton iconButtonPrimarySkin2Small;

  @NonNull
  public final LoadingButton iconButtonPrimarySkin3Normal;

  @NonNull
  public final LoadingButton iconButtonPrimarySkin3Small;

  /**
   * Skin 4 is the only icon primary that has a mini size as well.
   */
  @NonNull
  public final LoadingButton iconButtonPrimarySkin4Mini;

  @NonNull
  public final LoadingButton iconButtonPrimarySkin4Normal;

  @NonNull
  public final LoadingButton iconButtonPrimarySkin4Small;

  /**
   * Four success buttons: an icon one and a text one, each with an alt form.
   */
  @NonNull
  public final LoadingButton successIconButton;

  @NonNull
  public final LoadingButton successIconButtonAlt;

  @NonNull
  public final LoadingButton successTextButton;

  @NonNull
  public final LoadingButton successTextButtonAlt;

  /**
   * bindingComponent is passed on untouched, and inflate below always passes null.
   */
  public FragmentButtonComponentPreviewBinding(@Nullable Object bindingComponent, @NonNull View root) {
    // 0 registers no observed fields, which matches onFieldChange below always returning false.
    super(bindingComponent, root, 0);
    // Each lookup searches the whole tree under root. An id missing from the layout leaves its
    // field null even though the field is marked NonNull, so the layout must keep all 51 ids.
    this.buttonBasicNormal = root.findViewById(R.id.button_basic_normal);
    this.buttonBasicSmall = root.findViewById(R.id.button_basic_small);
    this.buttonFacebook = root.findViewById(R.id.button_facebook);
    this.buttonOutlineSkin1Normal = root.findViewById(R.id.button_outline_skin1_normal);
    this.buttonOutlineSkin1Small = root.findViewById(R.id.button_outline_skin1_small);
    this.buttonOutlineSkin2Normal = root.findViewById(R.id.button_outline_skin2_normal);
    this.buttonOutlineSkin2Small = root.findViewById(R.id.button_outline_skin2_small);
    this.buttonPlainSkin1Loading = root.findViewById(R.id.button_plain_skin1_loading);
    this.buttonPremiumNormal = root.findViewById(R.id.button_premium_normal);
    this.buttonPrimarySkin1Normal = root.findViewById(R.id.button_primary_skin1_normal);
    this.buttonPrimarySkin1Small = root.findViewById(R.id.button_primary_skin1_small);
    this.buttonPrimarySkin2Normal = root.findViewById(R.id.button_primary_skin2_normal);
    this.buttonPrimarySkin2Small = root.findViewById(R.id.button_primary_skin2_small);
    this.buttonPrimarySkin3Normal = root.findViewById(R.id.button_primary_skin3_normal);
    this.buttonPrimarySkin3Small = root.findViewById(R.id.button_primary_skin3_small);
    this.buttonPrimarySkin4Mini = root.findViewById(R.id.button_primary_skin4_mini);
    this.buttonPrimarySkin4Small = root.findViewById(R.id.button_primary_skin4_small);
    this.buttonToggleSkin1Mini = root.findViewById(R.id.button_toggle_skin1_mini);
    this.buttonToggleSkin1Normal = root.findViewById(R.id.button_toggle_skin1_normal);
    this.buttonToggleSkin1Small = root.findViewById(R.id.button_toggle_skin1_small);
    this.buttonToggleSkin2Mini = root.findViewById(R.id.button_toggle_skin2_mini);
    this.buttonToggleSkin2Normal = root.findViewById(R.id.button_toggle_skin2_normal);
    this.buttonToggleSkin2Small = root.findViewById(R.id.button_toggle_skin2_small);
    this.buttonToggleSkin3Mini = root.findViewById(R.id.button_toggle_skin3_mini);
    this.buttonToggleSkin3Normal = root.findViewById(R.id.button_toggle_skin3_normal);
    this.buttonToggleSkin3Small = root.findViewById(R.id.button_toggle_skin3_small);
    this.iconButtonAlertAttentionNormal = root.findViewById(R.id.icon_button_alert_attention_normal);
    this.iconButtonAlertAttentionSmall = root.findViewById(R.id.icon_button_alert_attention_small);
    this.iconButtonAlertErrorNormal = root.findViewById(R.id.icon_button_alert_error_normal);
    this.iconButtonAlertErrorSmall = root.findViewById(R.id.icon_button_alert_error_small);
    this.iconButtonAlertInfoNormal = root.findViewById(R.id.icon_button_alert_info_normal);
    this.iconButtonAlertInfoSmall = root.findViewById(R.id.icon_button_alert_info_small);
    this.iconButtonBasicNormal = root.findViewById(R.id.icon_button_basic_normal);
    this.iconButtonBasicSmall = root.findViewById(R.id.icon_button_basic_small);
    this.iconButtonOutlineSkin1Normal = root.findViewById(R.id.icon_button_outline_skin1_normal);
    this.iconButtonOutlineSkin1Small = root.findViewById(R.id.icon_button_outline_skin1_small);
    this.iconButtonOutlineSkin2Normal = root.findViewById(R.id.icon_button_outline_skin2_normal);
    this.iconButtonOutlineSkin2Small = root.findViewById(R.id.icon_button_outline_skin2_small);
    this.iconButtonPrimarySkin1Normal = root.findViewById(R.id.icon_button_primary_skin1_normal);
    this.iconButtonPrimarySkin1Small = root.findViewById(R.id.icon_button_primary_skin1_small);
    this.iconButtonPrimarySkin2Normal = root.findViewById(R.id.icon_button_primary_skin2_normal);
    this.iconButtonPrimarySkin2Small = root.findViewById(R.id.icon_button_primary_skin2_small);
    this.iconButtonPrimarySkin3Normal = root.findViewById(R.id.icon_button_primary_skin3_normal);
    this.iconButtonPrimarySkin3Small = root.findViewById(R.id.icon_button_primary_skin3_small);
    this.iconButtonPrimarySkin4Mini = root.findViewById(R.id.icon_button_primary_skin4_mini);
    this.iconButtonPrimarySkin4Normal = root.findViewById(R.id.icon_button_primary_skin4_normal);
    this.iconButtonPrimarySkin4Small = root.findViewById(R.id.icon_button_primary_skin4_small);
    this.successIconButton = root.findViewById(R.id.success_icon_button);
    this.successIconButtonAlt = root.findViewById(R.id.success_icon_button_alt);
    this.successTextButton = root.findViewById(R.id.success_text_button);
    this.successTextButtonAlt = root.findViewById(R.id.success_text_button_alt);
  }

  @NonNull
  public static FragmentButtonComponentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply the layout params,
    // while the add happens only on request.
    View root = inflater.inflate(R.layout.fragment_button_component_preview, parent, false);
    // When attachToParent is true, parent must be non-null, or this line throws
    // NullPointerException.
    if (attachToParent) parent.addView(root);
    return new FragmentButtonComponentPreviewBinding(null, root);
  }

  /**
   * Nothing runs here, because the layout has no binding expressions.
   */
  @Override
  protected void executeBindings() {
  }

  /**
   * There are no flags to reset, and no rebind is requested.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so code waiting for pending bindings never waits on this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected, since the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind, because no field is observed.
    return false;
  }
}
