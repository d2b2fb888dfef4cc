/*
 * Selectable backend environments, each paired with a name string in envName.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.model

enum class Environments(val envName: String) {
    MOBILE_RELEASE("mobile-release"),
    MOBILE("mobile"),
    BOTEST1("botest1"),
    BOTEST2("botest2"),
    BOTEST3("botest3"),
    TEAM1("team1"),
    TEAM2("team2"),
    TEAM3("team3"),
    TEAM4("team4"),
    TEAM5("team5"),
    TEAM6("team6"),
    TEAM7("team7"),
    TEAM8("team8"),
    TEAM9("team9"),
    TEAM10("team10"),
    TEAM11("team11"),
    TEAM12("team12"),
    TEAM42("team42"),
    INTEG_RELEASE("integ-release"),
    INTEG_CONFIG("integ-config"),
    INTEG_STAGING("integ-staging"),
    INTEG_RED("integ-red"),
    SMOKETEST("smoketest"),
    /**
     * The constant name CFDV differs from its envName "cfdev", so looking up by Enum.name and by
     * envName give different results for this entry.
     */
    CFDV("cfdev"),
    SOMA("soma"),
    /**
     * Unlike every other entry, this envName is uppercase and equals the constant's own name.
     */
    PRODUCTION_ENV("PRODUCTION_ENV")
}
