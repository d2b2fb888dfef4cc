/*
 * Hand-written binding for the device-verification screen. Views are found by id at construction
 * and must exist, because the assertions throw otherwise. The click and code-change callbacks are
 * wired once in init and read the current viewModel each time they fire. Observation of the
 * model's code and error LiveData starts in bindViewModel, which runs whenever the view model or
 * the lifecycle owner is set. It does nothing until both are present.
 */
package bindings

import android.view.View
import android.widget.Button
import androidx.navigation.Navigation
import auth.verification.navigation.DeviceVerificationHelpNavigation
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import de.bravivan.messenger.app.login.deviceverification.DeviceVerificationViewModel
import de.bravivan.messenger.app.login.deviceverification.VerificationCodeInput
import resources.R

/**
 * Binding for fragment_device_verification: the code input (the OTP field) writes the view model's code, the
 * error line shows its message while the view's lifecycle runs; help opens the help dialog for the
 * e-mail address.
 */
class FragmentDeviceVerificationBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * The !! turns a missing id into a NullPointerException during construction.
     */
    val verificationCodeInput: VerificationCodeInput = root.findViewById<VerificationCodeInput>(R.id.verification_code_input)!!
    val verificationError: TextView = root.findViewById<TextView>(R.id.verification_error)!!
    val verificationHelp: Button = root.findViewById<Button>(R.id.verification_help)!!

    /**
     * Setting the view model calls bindViewModel, so it may be set either before or after the
     * lifecycle owner.
     */
    var viewModel: DeviceVerificationViewModel? = null
        set(value) {
            field = value
            bindViewModel()
        }

    init {
        root.tag = null
        setRootTag(root)
        // The listener reads viewModel at click time, so a view model set later is still used.
        // With none set, the click does nothing.
        verificationHelp.setOnClickListener { help ->
            viewModel?.let { Navigation.findNavController(help).navigate(DeviceVerificationHelpNavigation.createActionToHelpDialog(it.email)) }
        }
        // Every code edit goes to the view model, and the code observer in bindViewModel writes
        // the model's code back into the input.
        verificationCodeInput.onCodeChanged = { viewModel?.onCodeChanged(it) }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        bindViewModel()
    }

    private fun bindViewModel() {
        // These two guards let the setters be called in either order. Observation starts on
        // whichever call supplies the second of the two.
        val model = viewModel ?: return
        val owner = lifecycleOwner ?: return
        model.code.observe(owner) { code ->
            verificationCodeInput.code = code
        }
        model.errorMessage.observe(owner) { message ->
            verificationError.text = message.orEmpty()
            // A null or empty message hides the line and leaves its text empty; any other message
            // is shown.
            verificationError.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * There are no variables here: the view model is set through the viewModel property, not
     * through setVariable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() = Unit

    override fun invalidateAll() = Unit

    override fun hasPendingBindings(): Boolean = false
}
