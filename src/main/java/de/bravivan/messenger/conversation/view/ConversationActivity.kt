package de.bravivan.messenger.conversation.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.parship.android.R
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.messenger.model.Contact

class ConversationActivity : AppCompatActivity() {

    companion object {
        const val RESULT_CONTACT_WITHDRAWN_FRM_CONTACTS = -666
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Contact stays null when the extra is missing or the intent has no extras; then no result
        // is set.
        val contact = intent.extras?.getSerializable("CONVERSATION_ACTIVITY_CONTACT") as Contact?
        contact?.run {
            // Hand the contact's chiffre back to the calling activity
            setResult(RESULT_CONTACT_WITHDRAWN_FRM_CONTACTS, Intent().apply { putExtra("USER_CHIFFRE", chiffre) })
        }
        setContentView(R.layout.activity_conversation)
        // The fragment is added on the first create only; after a configuration change the
        // restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, ConversationFragment::class.java, bundleOf("contact" to contact, "fromPushNotification" to false)).commit()
        }
    }
}
