/*
 * Builds a preview screen for loading and toggle button components, where each click plays a short
 * scripted demo of the button's states. onCreateView inflates the layout binding and attaches a
 * click listener to each button it wires. The listeners use private extension helpers, and every
 * demo runs as a coroutine in the fragment's lifecycleScope. Plain loading buttons stay in the
 * loading state for five seconds. Toggle and success buttons load for 250 ms and then flip their
 * activated or successful state.
 */
package de.bravivan.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import databinding.FragmentButtonComponentPreviewBinding

import loadingbutton.LoadingButton

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import togglebutton.LoadingToggleButton

class ButtonComponentPreviewFragment : Fragment() {
    /**
     * The layout is inflated with attachToParent set to false because the fragment framework
     * attaches the returned root itself. The binding is kept only as a local that the click
     * lambdas capture, so the fragment holds no field pointing at the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentButtonComponentPreviewBinding.inflate(inflater, container, false)

        // Each call here installs the five-second loading demo from
        // addLoadingPreviewClickListener. It replaces any click listener the button had before.
        binding.buttonPrimarySkin1Normal.addLoadingPreviewClickListener()
        binding.iconButtonPrimarySkin1Normal.addLoadingPreviewClickListener()
        binding.buttonPrimarySkin1Small.addLoadingPreviewClickListener()
        binding.iconButtonPrimarySkin1Small.addLoadingPreviewClickListener()
        binding.buttonPrimarySkin2Normal.addLoadingPreviewClickListener()
        binding.iconButtonPrimarySkin2Normal.addLoadingPreviewClickListener()
        binding.buttonPrimarySkin2Small.addLoadingPreviewClickListener()
        binding.iconButtonPrimarySkin2Small.addLoadingPreviewClickListener()
        binding.buttonPrimarySkin3Normal.addLoadingPreviewClickListener()
        binding.iconButtonPrimarySkin3Normal.addLoadingPreviewClickListener()
        binding.buttonPrimarySkin3Small.addLoadingPreviewClickListener()
        binding.iconButtonPrimarySkin3Small.addLoadingPreviewClickListener()
        binding.iconButtonPrimarySkin4Normal.addLoadingPreviewClickListener()
        binding.buttonPrimarySkin4Small.addLoadingPreviewClickListener()
        binding.iconButtonPrimarySkin4Small.addLoadingPreviewClickListener()
        binding.buttonPrimarySkin4Mini.addLoadingPreviewClickListener()
        binding.iconButtonPrimarySkin4Mini.addLoadingPreviewClickListener()
        binding.buttonBasicNormal.addLoadingPreviewClickListener()
        binding.iconButtonBasicNormal.addLoadingPreviewClickListener()
        binding.buttonBasicSmall.addLoadingPreviewClickListener()
        binding.iconButtonBasicSmall.addLoadingPreviewClickListener()
        binding.buttonOutlineSkin1Normal.addLoadingPreviewClickListener()
        binding.iconButtonOutlineSkin1Normal.addLoadingPreviewClickListener()
        binding.buttonOutlineSkin1Small.addLoadingPreviewClickListener()
        binding.iconButtonOutlineSkin1Small.addLoadingPreviewClickListener()
        binding.buttonOutlineSkin2Normal.addLoadingPreviewClickListener()
        binding.iconButtonOutlineSkin2Normal.addLoadingPreviewClickListener()
        binding.buttonOutlineSkin2Small.addLoadingPreviewClickListener()
        binding.iconButtonOutlineSkin2Small.addLoadingPreviewClickListener()
        binding.buttonPlainSkin1Loading.addLoadingPreviewClickListener()

        // Toggle buttons get the short demo that flips the activated state.
        binding.buttonToggleSkin1Normal.setupPreviewListener()
        binding.buttonToggleSkin1Small.setupPreviewListener()
        binding.buttonToggleSkin1Mini.setupPreviewListener()
        binding.buttonToggleSkin2Normal.setupPreviewListener()
        binding.buttonToggleSkin2Small.setupPreviewListener()
        binding.buttonToggleSkin2Mini.setupPreviewListener()
        binding.buttonToggleSkin3Normal.setupPreviewListener()
        binding.buttonToggleSkin3Small.setupPreviewListener()
        binding.buttonToggleSkin3Mini.setupPreviewListener()

        // The four success blocks repeat the same sequence inline. The current state is read after
        // the delay, so two clicks 100 ms apart flip it twice and leave it where it started: false
        // to true at 250 ms, then true to false at 350 ms.
        binding.successTextButton.setOnClickListener {
            lifecycleScope.launch {
                binding.successTextButton.setLoading(true)
                delay(250)
                binding.successTextButton.setLoading(false)
                binding.successTextButton.setSuccessful(!binding.successTextButton.isSuccessful())
            }
        }

        binding.successTextButtonAlt.setOnClickListener {
            lifecycleScope.launch {
                binding.successTextButtonAlt.setLoading(true)
                delay(250)
                binding.successTextButtonAlt.setLoading(false)
                binding.successTextButtonAlt.setSuccessful(!binding.successTextButtonAlt.isSuccessful())
            }
        }

        binding.successIconButton.setOnClickListener {
            lifecycleScope.launch {
                binding.successIconButton.setLoading(true)
                delay(250)
                binding.successIconButton.setLoading(false)
                binding.successIconButton.setSuccessful(!binding.successIconButton.isSuccessful())
            }
        }

        binding.successIconButtonAlt.setOnClickListener {
            lifecycleScope.launch {
                binding.successIconButtonAlt.setLoading(true)
                delay(250)
                binding.successIconButtonAlt.setLoading(false)
                binding.successIconButtonAlt.setSuccessful(!binding.successIconButtonAlt.isSuccessful())
            }
        }

        // The alert, social and premium buttons reuse the five-second loading demo.
        binding.iconButtonAlertAttentionNormal.addLoadingPreviewClickListener()
        binding.iconButtonAlertAttentionSmall.addLoadingPreviewClickListener()
        binding.iconButtonAlertErrorNormal.addLoadingPreviewClickListener()
        binding.iconButtonAlertErrorSmall.addLoadingPreviewClickListener()
        binding.iconButtonAlertInfoNormal.addLoadingPreviewClickListener()
        binding.iconButtonAlertInfoSmall.addLoadingPreviewClickListener()
        binding.buttonFacebook.addLoadingPreviewClickListener()
        binding.buttonPremiumNormal.addLoadingPreviewClickListener()

        return binding.root
    }

    /**
     * The fragment is passed explicitly because, inside this extension, plain this is the button,
     * so the fragment scope needs the qualified this@ reference.
     */
    private fun LoadingToggleButton.setupPreviewListener() {
        this.setOnClickListener { onPreviewButtonClick(this@ButtonComponentPreviewFragment) }
    }

    // Shows a short loading phase, then flips the activated state.
    private fun LoadingToggleButton.onPreviewButtonClick(fragment: Fragment) {
        // The fragment's lifecycleScope runs on the main dispatcher, so the view calls need no
        // thread switch. If the fragment is destroyed during the delay, the coroutine is cancelled
        // and the remaining steps never run.
        fragment.lifecycleScope.launch {
            setLoading(true)
            delay(250)
            setLoading(false)
            // The flip uses the state read at this moment, not at click time.
            setActivated(!isActivated())
        }
    }

    /**
     * The listener captures the button as the extension receiver, and each click launches a new,
     * independent coroutine.
     */
    private fun LoadingButton.addLoadingPreviewClickListener() {
        this.setOnClickListener { onLoadingPreviewClick(fragment = this@ButtonComponentPreviewFragment) }
    }

    // Shows the loading state for five seconds.
    private fun LoadingButton.onLoadingPreviewClick(fragment: Fragment) {
        // Overlapping clicks are not merged. For clicks at 0 s and 1 s, loading is switched off at
        // 5 s by the first coroutine, and the second coroutine's call at 6 s then only repeats
        // false.
        fragment.lifecycleScope.launch {
            setLoading(true)
            delay(5_000)
            setLoading(false)
        }
    }
}
