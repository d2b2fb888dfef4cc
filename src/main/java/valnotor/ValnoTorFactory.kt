/*
 * Assembles the full list of details elements for a match profile by running each field factory in
 * a fixed order. It then discards the entries whose factory declined to produce one. The gender
 * factory may suspend, which makes this aggregation a suspend function too. The constructor is
 * internal, so instances are built inside the module from the concrete factories.
 */
package valnotor

import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.ExpandableButtonState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

/**
 * The property names do not always match their types, and the first one holds the GenderFactory.
 */
class ValnoTorFactory internal constructor(
    private val quameTraValnoTorItemFactory: GenderFactory,
    private val locationValnoTorItemFactory: LocationFactory,
    private val highestEducationAndTitleValnoTorItemFactory: HighestEducationAndTitleFactory,
    private val bodyHeightAndTypeValnoTorItemFactory: BodyHeightAndTypeFactory,
    private val languagesValnoTorItemFactory: LanguagesFactory,
    private val smokerValnoTorItemFactory: SmokerFactory,
    private val sportivityValnoTorItemFactory: SportivityFactory,
    private val petsValnoTorItemFactory: PetsFactory,
    private val maritalStatusValnoTorItemFactory: MaritalStatusFactory,
    private val kidsValnoTorItemFactory: KidsFactory,
    private val childDesireValnoTorItemFactory: ChildDesireFactory
) {

    /**
     * Factories are called one after another in list order, which also fixes the order of the
     * result. Location and kids always yield an entry, while the others may be removed by
     * filterNotNull. A collapsed expand button is always appended last, so even a sparse profile
     * returns at least location, kids and the button.
     */
    suspend fun create(matchProfile: MatchProfile) = listOf(
        quameTraValnoTorItemFactory.create(matchProfile),
        locationValnoTorItemFactory.create(matchProfile),
        bodyHeightAndTypeValnoTorItemFactory.create(matchProfile),
        highestEducationAndTitleValnoTorItemFactory.create(matchProfile),
        languagesValnoTorItemFactory.create(matchProfile),
        smokerValnoTorItemFactory.create(matchProfile),
        sportivityValnoTorItemFactory.create(matchProfile),
        petsValnoTorItemFactory.create(matchProfile),
        maritalStatusValnoTorItemFactory.create(matchProfile),
        kidsValnoTorItemFactory.create(matchProfile),
        childDesireValnoTorItemFactory.create(matchProfile),
        MatchProfileElement.ExpandValnoTorButton(ExpandableButtonState.COLLAPSED)
    ).filterNotNull()
}
