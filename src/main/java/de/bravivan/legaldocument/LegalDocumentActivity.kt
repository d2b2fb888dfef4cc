/*
 * Hosts a legal document screen. onCreate injects dependencies from the application's component,
 * inflates the layout, titles the toolbar from the document type, and then places the document
 * fragment into its container. The document type and an optional alternative URL arrive as intent
 * extras and are handed to the fragment factory.
 */
package de.bravivan.legaldocument

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import javax.inject.Inject
import legaldocumentbinding.ActivityLegalDocumentBinding
import vj.LegalDocumentComponentProvider
import legaldocumentui.LegalDocumentFragmentFactory
import legaldocumentui.LegalDocumentIds
import legaldocumentui.LegalDocumentLayouts
import mapper.Mapper
import de.bravivan.contract.translation.domain.Translator
import screen.ScreenSetup as StatusBarUtils

class LegalDocumentActivity : AppCompatActivity() {

    companion object

    @Inject
    lateinit var legalDocumentFragmentFactory: LegalDocumentFragmentFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var legalDocumentTypeMapper: Mapper<LegalDocumentType, Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application
        // Injection must run before any code below reads the lateinit fields. If the application
        // does not provide the component, startup stops with an error.
        if (app !is LegalDocumentComponentProvider) {
            error("${application::class.java.simpleName} does not implement ${LegalDocumentComponentProvider::class.java.simpleName} required by ${javaClass.simpleName}")
        }
        app.legalDocumentComponent().inject(this)

        val binding: ActivityLegalDocumentBinding =
            DataBindingUtil.setContentView(this, LegalDocumentLayouts.activityLegalDocument)

        // The type extra is required: a missing or mismatched extra makes this cast throw.
        val legalDocumentType = intent.getSerializableExtra("extra_legal_document_type") as LegalDocumentType
        val alternativeUrl = intent.getStringExtra("extra_legal_document_alternative_url")
        val toolbar = binding.appbarLayout.toolbarSecondLevel

        // The mapper turns the type into an Int, which the translator resolves to the toolbar
        // title.
        StatusBarUtils.setupToolbar(this, toolbar, translator.getTranslation(legalDocumentTypeMapper.map(legalDocumentType)), true)

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and replacing it again would discard it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    LegalDocumentIds.fragmentContainer,
                    legalDocumentFragmentFactory.create(
                        alternativeUrl.orEmpty(),
                        legalDocumentType
                    )
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home item behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
