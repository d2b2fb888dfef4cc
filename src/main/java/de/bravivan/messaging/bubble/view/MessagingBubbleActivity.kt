/*
 * Hosts the main navigation graph in a NavHostFragment placed directly in the activity's content
 * view, with the conversation destination as the start destination. On recreation the existing
 * host is found again; otherwise a new one is added before its navController is used.
 */
package de.bravivan.messaging.bubble.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs

/**
 * The conversation bubble's screen. Not in the tree: written from its only caller,
 * ConversationNotificationRequestFactory, which names the class for the bubble's intent. It shows the
 * conversation with the partner of "BUBBLE_USER_ID", the main graph's conversation destination with the
 * arguments the chat list and the push open it with.
 */
class MessagingBubbleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findFragmentById finds the host that was restored after recreation, so a new host is
        // only built when none exists yet.
        val host = supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment?
            ?: NavHostFragment().also {
                // commitNow attaches the fragment synchronously, so host.navController is usable
                // on the next line; setPrimaryNavigationFragment makes it the primary navigation
                // fragment, which receives back presses.
                supportFragmentManager.beginTransaction().replace(android.R.id.content, it).setPrimaryNavigationFragment(it).commitNow()
            }
        with(host.navController) {
            val graph = navInflater.inflate(R.navigation.main_navigation).apply { setStartDestination(R.id.conversationFragment) }
            // The partner id extra is required: a missing BUBBLE_USER_ID throws a
            // NullPointerException through !!.
            setGraph(graph, bundleOf("conversationArgs" to ConversationFragmentArgs(userId = intent.getStringExtra("BUBBLE_USER_ID")!!)))
        }
    }
}
