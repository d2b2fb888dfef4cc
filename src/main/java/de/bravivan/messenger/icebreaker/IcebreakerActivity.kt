/*
 * Hosts the icebreaker flow in a navigation graph and reports its outcome to the calling screen.
 * The fragments call back through the listener methods, and the outcome depends on success or
 * error and on whether an id is present. Each outcome sets a result code and sends a notification
 * broadcast for the partner chiffre or finishes. Success with an id instead shows the result
 * screen, whose dismissal finishes the activity. Injection runs at the end of onCreate, so
 * broadcastUtils is only used later, from callbacks.
 */
package de.bravivan.messenger.icebreaker

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.parship.android.R
import de.bravivan.icebreaker.result.view.IceBreakerResultFragment
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import injection.AppComponentProvider
import ui.requireStringExtra
import ui.setStatusBarColorAndMode
import ui.setupToolbarBack
import utils.BroadcastUtils

class IcebreakerActivity : BaseActivity(), IceBreakerFragment.IceBreakerFragmentListener, IceBreakerResultFragment.DismissListener {

    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.content_frame) as NavHostFragment).navController
    }

    /**
     * Assigned by the inject call at the end of onCreate. Because it is lateinit, reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var broadcastUtils: BroadcastUtils

    /**
     * Read lazily on first use, so a missing extra only surfaces when a success callback or the
     * broadcast needs it.
     */
    private val partnerChiffre: String by lazy {
        requireStringExtra(
            this,
            "EXTRA_PARTNER_CHIFFRE",
        )
    }

    /**
     * Defaults to false, so the flow starts at the graph's start destination unless the caller
     * marks it completed.
     */
    private val isCompleted: Boolean by lazy {
        intent.getBooleanExtra("IS_COMPLETED_ICEBREAKER", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_icebreaker)
        setupToolbarBack(
            R.id.toolbarSecondLevel,
            intent.getStringExtra("string_title") ?: "",
            true,
        )
        setStatusBarColorAndMode(R.color.support_light_100, true)

        val navGraph = navController.navInflater.inflate(R.navigation.icebreaker_graph)
        navController.apply {
            // The intent extras become the start destination's arguments. A completed icebreaker
            // then jumps straight to the result screen with the same extras.
            setGraph(navGraph, intent.extras)
            if (isCompleted) {
                navigate(R.id.action_iceBreakerFragment_to_iceBreakerResultFragment, intent.extras)
            }
        }
        DaggerIcebreakerComponent.builder()
            .appComponent(AppComponentProvider.get(this))
            .build()
            .inject(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getRootView().isFocusableInTouchMode = true
    }

    // Sends the result broadcast once the result screen has faded in
    private fun finishDelayed() {
        val delayAfterResult = 100
        // Example: with a 300 ms fade-in resource, the broadcast is sent 400 ms after this call.
        val timeToWaitInMs = resources.getInteger(R.integer.icebreaker_result_fade_in_transition) + delayAfterResult
        // Posted to the main looper, so sendBroadcastResult runs on the UI thread.
        Handler(mainLooper).postDelayed({ sendBroadcastResult() }, timeToWaitInMs.toLong())
    }

    private fun sendBroadcastResult() {
        broadcastUtils.sendNotificationMessage(this, NotificationMessage.createGenericMessage(partnerChiffre))
    }

    /**
     * No result is set here, so the caller receives any earlier result, by default
     * RESULT_CANCELED.
     */
    override fun onErrorWithId(error: Throwable) = finish()

    override fun onErrorWithoutId(error: Throwable) {
        setResult(-9997, Intent())
        finish()
    }

    override fun onSuccessWithId() {
        // The activity does not finish here. It stays on the result screen until onDismiss, and
        // the broadcast waits for the fade-in.
        setResult(-9998)
        navController.navigate(R.id.action_iceBreakerFragment_to_iceBreakerResultFragment, intent.extras)
        finishDelayed()
    }

    override fun onSuccessWithoutId() {
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_PARTNER_CHIFFRE", partnerChiffre)

        // Unlike the path with an id, the chiffre goes back in the result intent, and the
        // broadcast is sent at once, before finishing.
        setResult(-9999, resultIntent)
        sendBroadcastResult()
        finish()
    }

    override fun onDismiss() {
        finish()
    }

    companion object
}
