/*
 * Runs a video call screen. After injection it creates the view model and observes three LiveData
 * streams: local preview, remote preview and call state. Those streams bind Agora renderer views
 * into two frame layouts, play a ringtone under an overlay fragment, or show error dialogs. The
 * call starts only from onRequestPermissionsResult, once the permission service reports
 * permissions as held. Back press and every dialog button end through viewModel.closeCall.
 * onDestroy detaches both video canvases from the engine.
 */
package de.bravivan.videocall.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import de.bravivan.contract.videocall.model.VideocallContact
import de.bravivan.videocall.domain.model.CallState
import de.bravivan.videocall.domain.model.SoundFile
import ec0.CallContainerIds
import ec0.CallLayoutIds
import fc0.RtcEngineProvider
import fc0.VideoCallService
import gh.DeviceSettingsIntentFactory
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import javax.inject.Inject
import jc0.CallActivityBinding
import kc0.AndroidInjectorProvider
import r80.VideocallAnalyticsTracker
import tc0.VideoCallPermissionService
import wc0.CallOverlayFragment
import wc0.RingtonePlayer
import wc0.VideoCallViewModel
import wc0.VideoCallViewModelFactory
import xc0.CalleeNotAvailableDialogFactory
import xc0.InternalServerErrorDialogFactory
import xc0.VideoCallPermissionDeniedDialogFactory

class CallActivity : AppCompatActivity(), VideoCallViewModel.Listener {

    @Inject
    lateinit var videoCallPermissionService: VideoCallPermissionService

    @Inject
    lateinit var videoCallViewModelFactory: VideoCallViewModelFactory

    @Inject
    lateinit var rtcEngineProvider: RtcEngineProvider

    @Inject
    lateinit var videoCallService: VideoCallService

    @Inject
    lateinit var analyticsTracker: VideocallAnalyticsTracker

    @Inject
    lateinit var videoCallPermissionDeniedDialogFactory: VideoCallPermissionDeniedDialogFactory

    @Inject
    lateinit var deviceSettingsIntentFactory: DeviceSettingsIntentFactory

    @Inject
    lateinit var calleeNotAvailableDialogFactory: CalleeNotAvailableDialogFactory

    @Inject
    lateinit var internalServerErrorDialogFactory: InternalServerErrorDialogFactory

    @Inject
    lateinit var ringtonePlayer: RingtonePlayer

    /**
     * Both are assigned in onCreate, and finish reads viewModel, so finish must not run before
     * onCreate has set it.
     */
    private lateinit var viewModel: VideoCallViewModel
    private lateinit var binding: CallActivityBinding

    companion object
    {
        private const val KEY_ARG_CALLEE_CONTACT = "callee_contact"
        private const val OVERLAY_FRAGMENT_TAG = "overlay_fragment"
        // Only a permission result with this request code starts the call or shows the denied
        // dialog; other codes go straight to super.
        private const val AGORA_CALL_PERMISSION_REQ_ID = 10000
    }

    override fun finish() {
        // The view model is told after the platform finish has run.
        super.finish()
        viewModel.onActivityFinished()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application
        // Throws IllegalStateException, naming both classes, when the application cannot supply an
        // injector; injection must finish before any @Inject field below is read.
        check(app is AndroidInjectorProvider) {
            "${application::class.java.simpleName} does not implement ${AndroidInjectorProvider::class.java.simpleName} required by ${this@CallActivity::class.java.simpleName}"
        }
        app.androidInjector().inject(this)

        // The binding has to exist before the observers are registered, because each render path
        // reads its layouts.
        binding = DataBindingUtil.setContentView(this, CallLayoutIds.callActivity)
        viewModel = videoCallViewModelFactory.create(VideoCallViewModel::class.java)
        // Registers this activity as the view model's Listener.
        viewModel.setView(this)
        binding.viewModel = viewModel

        videoCallPermissionService.register(this)

        viewModel.localPreview.observe(this) {
            renderLocalPreview(it)
        }

        viewModel.callState.observe(this) {
            handleCallState(it)
        }

        viewModel.remotePreview.observe(this) {
            renderRemotePreview(it)
        }

        // Replaces the default back behaviour, so back press does not finish the activity
        // directly; it asks the view model to close the call.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.closeCall()
        }
    }

    /**
     * A null stream is ignored and the big layout keeps whatever view it holds; the local stream
     * goes to the big layout and the remote one to the small layout.
     */
    private fun renderLocalPreview(it: VideoCallViewModel.VideoStream?) {
        it?.let {
            bindVideoToLayout(
                binding.bigPreviewLayout,
                it
            )
        }
    }

    private fun handleCallState(callState: CallState?) {
        // Null and every state not listed fall to the else branch, which stops the ringtone and
        // removes the overlay; ERROR and CALLEE_NOT_AVAILABLE only show a dialog here.
        when (callState) {
            CallState.ESTABLISHING -> playEstablishingCall()
            CallState.ERROR -> showInternalServerErrorDialog()
            CallState.CALLEE_NOT_AVAILABLE -> showCalleeNotAvailableDialog()
            else -> stopRingtoneAndRemoveOverlay()
        }
    }

    private fun renderRemotePreview(it: VideoCallViewModel.VideoStream?) {
        it?.let {
            bindVideoToLayout(
                binding.smallPreviewLayout,
                it
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null canvases detaches the renderer views this activity created from the engine.
        rtcEngineProvider.get().run {
            setupLocalVideo(null)
            setupRemoteVideo(null)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == AGORA_CALL_PERMISSION_REQ_ID) {
            // Decides from the permission service's own check rather than from grantResults.
            if (videoCallPermissionService.hasPermissions(this)) {
                startVideoCall()
            } else {
                showPermissionDeniedDialog()

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showPermissionDeniedDialog() {
        videoCallPermissionDeniedDialogFactory.create(
            this,
            { _, _ -> onPermissionDialogSettingsClicked() },
            { _, _ -> onPermissionDialogCancelClicked() }
        ).show()
    }

    private fun onPermissionDialogSettingsClicked() {
        // Opens device settings and closes the call in the same step.
        startActivity(deviceSettingsIntentFactory.create())
        viewModel.closeCall()
    }

    private fun onPermissionDialogCancelClicked() {
        viewModel.closeCall()
    }

    private fun startVideoCall() {
        configureVideo()
        // The cast gives null when the extra is missing or of another type, and that null is
        // passed on to startCall.
        val calleeContact = intent.getSerializableExtra(KEY_ARG_CALLEE_CONTACT) as? VideocallContact

        viewModel.startCall(calleeContact)
    }

    /**
     * The encoder is configured before the first local renderer view is added.
     */
    private fun configureVideo() {
        setVideoEncoderConfiguration()
        addLocalPreviewView()
    }

    private fun setVideoEncoderConfiguration() {
        // Sends 640x480 frames at 15 fps with the standard bitrate, fixed to portrait orientation.
        rtcEngineProvider.get().setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x480,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }

    private fun addLocalPreviewView() {
        // This view has no canvas attached; once localPreview emits, bindVideoToLayout clears the
        // big layout and attaches a fresh view.
        val rendererView = rtcEngineProvider.get().createRendererView(this@CallActivity)
        binding.bigPreviewLayout.addView(rendererView)
    }

    private fun showCalleeNotAvailableDialog() {
        calleeNotAvailableDialogFactory.create(this) { _, _ ->
            onCalleeNotAvailableConfirmed()
        }.show()
    }

    private fun onCalleeNotAvailableConfirmed() {
        viewModel.closeCall()
    }

    private fun showInternalServerErrorDialog() {
        internalServerErrorDialogFactory.create(this) { _, _ ->
            onInternalServerErrorConfirmed()
        }.show()

    }

    private fun onInternalServerErrorConfirmed() {
        viewModel.closeCall()
    }

    private fun playEstablishingCall() {
        ringtonePlayer.play(SoundFile.ESTABLISHING_CALL, isPlayEnabled = true)
        showOverlayFragment()
    }

    private fun showOverlayFragment() {
        // Using replace with a tag means a repeated ESTABLISHING state swaps the overlay instead
        // of stacking a second one; commit runs asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(CallContainerIds.overlayContainer, CallOverlayFragment.create(), OVERLAY_FRAGMENT_TAG)
            .commit()
    }

    private fun stopRingtoneAndRemoveOverlay() {
        ringtonePlayer.stop()
        removeOverlayFragment()
    }

    private fun removeOverlayFragment() {
        // Does nothing when no fragment carries the tag; commitNow removes the overlay before the
        // method returns.
        supportFragmentManager.findFragmentByTag(OVERLAY_FRAGMENT_TAG)?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commitNow()
        }
    }


    /**
     * Keeps exactly one renderer per layout by dropping any earlier child. A LOCAL stream is
     * attached with setupLocalVideo and any other type with setupRemoteVideo, both keyed by
     * stream.uid. RENDER_MODE_HIDDEN fills the view and crops the overflow.
     */
    private fun bindVideoToLayout(layout: FrameLayout, stream: VideoCallViewModel.VideoStream) {
        if (layout.childCount != 0) {
            layout.removeAllViews()
        }
        if (stream.type == VideoCallViewModel.StreamType.LOCAL) {
            val rendererView = rtcEngineProvider.get().createRendererView(this)
            rtcEngineProvider.get()
                .setupLocalVideo(VideoCanvas(rendererView, VideoCanvas.RENDER_MODE_HIDDEN, stream.uid))
            layout.addView(rendererView)
        } else {
            val rendererView = rtcEngineProvider.get().createRendererView(this)
            rtcEngineProvider.get()
                .setupRemoteVideo(VideoCanvas(rendererView, VideoCanvas.RENDER_MODE_HIDDEN, stream.uid))
            layout.addView(rendererView)
        }
    }

}
