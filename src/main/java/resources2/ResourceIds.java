/*
 * Holds integer resource ids as public static fields for other code to read. The fields with
 * letter names get fixed literal values, which change only when this class is edited. The named
 * discount dialog fields copy their values from R.string when the class is initialized. None of
 * the fields is final, so code that assigns one changes the value every later reader sees.
 */
package resources2;

public final class ResourceIds {

    /**
     * The letter suffixes carry no meaning, so search a field's users to learn what it refers to.
     * Callers receive these numbers as they are, and nothing here checks them against the resource
     * table, so an edited literal is not caught at build time.
     */
    public static int resourceIdA = 2132017252;

    public static int resourceIdB = 2132017253;

    public static int resourceIdC = 2132017607;

    public static int resourceIdD = 2132017832;

    public static int resourceIdE = 2132017833;

    public static int resourceIdF = 2132017834;

    public static int resourceIdG = 2132017835;

    public static int resourceIdH = 2132017836;

    public static int resourceIdI = 2132017837;

    public static int resourceIdJ = 2132017838;

    public static int resourceIdK = 2132017839;

    public static int resourceIdL = 2132017840;

    public static int resourceIdM = 2132017841;

    public static int resourceIdN = 2132017842;

    public static int resourceIdO = 2132017843;

    public static int resourceIdP = 2132017844;

    public static int resourceIdQ = 2132017845;

    public static int resourceIdR = 2132017846;

    public static int resourceIdS = 2132017847;

    public static int resourceIdT = 2132017848;

    public static int resourceIdU = 2132017972;

    public static int resourceIdV = 2132018676;

    public static int resourceIdW = 2132018677;

    public static int resourceIdX = 2132018678;

    public static int resourceIdY = 2132018679;

    public static int resourceIdZ = 2132018680;

    /**
     * After Z the names continue as BigA to BigC. A new field needs a name that is not yet used,
     * because Java rejects duplicate field names.
     */
    public static int resourceIdBigA = 2132018681;

    public static int resourceIdBigB = 2132018682;

    public static int resourceIdBigC = 2132018683;

    // The discount dialog's texts (translation keys), as its model factory names them.
    public static int crmFirstText = R.string.tk_discount_dialog_crm_first_text;
    /**
     * Unlike the literal block, these values follow the generated R class. Renaming or removing
     * one of these tk_discount_dialog strings therefore breaks compilation here.
     */
    public static int crmSecondText = R.string.tk_discount_dialog_crm_second_text;
    public static int crmRenewalFirstText = R.string.tk_discount_dialog_crm_renewal_first_text;
    public static int crmRenewalSecondText = R.string.tk_discount_dialog_crm_renewal_second_text;
    public static int crmRenewalComputationText = R.string.tk_discount_dialog_crm_renewal_computation_text;
    public static int crmRenewalTestTagExtension = R.string.tk_discount_dialog_crm_renewal_test_tag_extension;
    public static int crmRenewalStatisticsTagExtension = R.string.tk_discount_dialog_crm_renewal_statistics_tag_extension;
    public static int defaultComputationText = R.string.tk_discount_dialog_default_computation_text;
    public static int defaultTestTagExtension = R.string.tk_discount_dialog_default_test_tag_extension;
    public static int defaultStatisticsTagExtension = R.string.tk_discount_dialog_default_statistics_tag_extension;
    public static int directFirstText = R.string.tk_discount_dialog_direct_first_text;
    public static int directSecondText = R.string.tk_discount_dialog_direct_second_text;
    public static int directComputationText = R.string.tk_discount_dialog_direct_computation_text;
    public static int directTestTagExtension = R.string.tk_discount_dialog_direct_test_tag_extension;
    public static int discountFourthText = R.string.tk_discount_dialog_discount_fourth_text;
    public static int interstitialFirstText = R.string.tk_discount_dialog_interstitial_first_text;
    public static int interstitialSecondText = R.string.tk_discount_dialog_interstitial_second_text;
    public static int lastChanceFirstText = R.string.tk_discount_dialog_last_chance_first_text;
    public static int lastChanceSecondText = R.string.tk_discount_dialog_last_chance_second_text;
    public static int lastChanceComputationText = R.string.tk_discount_dialog_last_chance_computation_text;
    public static int lastChanceTestTagExtension = R.string.tk_discount_dialog_last_chance_test_tag_extension;
    public static int welcomeBackFirstText = R.string.tk_discount_dialog_welcome_back_first_text;
    public static int welcomeBackSecondText = R.string.tk_discount_dialog_welcome_back_second_text;
    public static int welcomeBackComputationText = R.string.tk_discount_dialog_welcome_back_computation_text;
    public static int welcomeBackTestTagExtension = R.string.tk_discount_dialog_welcome_back_test_tag_extension;
    /**
     * The last two entries hold the whole-number and decimal-number translation keys, and like the
     * others they are read from R.string.
     */
    public static int wholeNumberTranslation = R.string.tk_discount_dialog_whole_number_translation;
    public static int decimalNumberTranslation = R.string.tk_discount_dialog_decimal_number_translation;
}
