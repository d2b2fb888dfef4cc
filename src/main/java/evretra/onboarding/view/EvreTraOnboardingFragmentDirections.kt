/*
 * Builds the navigation request that opens the discount dialog from the onboarding fragment,
 * carrying one DiscountDialogModel argument. Callers get it only through the companion factory,
 * because the data class itself is private. Navigation then reads actionId and the arguments
 * Bundle.
 */
package evretra.onboarding.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import java.io.Serializable
import navigation.R

public class EvreTraOnboardingFragmentDirections private constructor() {
  private data class ActionEvreTraOnboardingFragmentToNavDiscountDialog(
    private val keyDiscountDialogParams: DiscountDialogModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_evreTraOnboardingFragment_to_nav_discount_dialog

    public override val arguments: Bundle
      get() = Bundle().apply {
        // The Bundle is rebuilt on every read of arguments, and the model is stored under
        // key_discountDialogParams. Parcelable is checked first, so a type that implements both
        // interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DiscountDialogModel::class.java)) {
          putParcelable("key_discountDialogParams", this@ActionEvreTraOnboardingFragmentToNavDiscountDialog.keyDiscountDialogParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscountDialogModel::class.java)) {
          putSerializable("key_discountDialogParams", this@ActionEvreTraOnboardingFragmentToNavDiscountDialog.keyDiscountDialogParams as Serializable)
        } else {
          throw UnsupportedOperationException(DiscountDialogModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  public companion object {
    public fun actionToNavDiscountDialog(keyDiscountDialogParams: DiscountDialogModel): NavDirections = ActionEvreTraOnboardingFragmentToNavDiscountDialog(keyDiscountDialogParams)
  }
}
