/*
 * Resolves the Int icon for one lifestyle entry, given as a LifestyleTypeToIconInput that carries
 * both the entry's LifestyleType and the LifestyleCategoryType it is listed under. map switches on
 * the type alone, and only FISHING passes the category on to categoryToIcon, so that one type can
 * show a different icon per category. Known values read from LifestyleIconResources, while an
 * UNKNOWN type or category yields CommonResources.ic_tag. Several types share one icon, so a
 * result cannot be traced back to a single type. The class has no fields, so each call depends
 * only on its input.
 */
package lifestyle.mapper

import commonicons.CommonResources
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import lifestyleicons.LifestyleIconResources
import mapping.Mapper

/**
 * Implements the Mapper contract from LifestyleTypeToIconInput to Int. Unlike
 * LifestyleCategoryIconMapper, its input is a type paired with a category rather than a bare
 * category.
 */
class LifestyleTypeIconMapper :
    Mapper<LifestyleTypeToIconInput, Int> {

    /**
     * Switches on from.lifestyleType and reads from.lifestyleCategoryType only in the FISHING
     * branch, so for every other type the category has no effect. For example, MUSIC gives
     * ic_music whether it is listed under SPORTS or TRAVELLING.
     */
    override fun map(from: LifestyleTypeToIconInput): Int {
        // The when is the return value and has no else branch, so it compiles only while every
        // LifestyleType value has a case. Adding a value to LifestyleType breaks the build here
        // until it gets an icon. Branch order carries no meaning, since each value matches exactly
        // one branch.
        return when (from.lifestyleType) {
            // MUSIC is the first of the fixed branches. Each one simply returns a single constant,
            // so for every type except FISHING the icon depends on nothing else.
            LifestyleType.MUSIC -> LifestyleIconResources.ic_music
            LifestyleType.SPORT -> LifestyleIconResources.ic_sports
            LifestyleType.TV -> LifestyleIconResources.ic_tv
            LifestyleType.CINEMA -> LifestyleIconResources.ic_cinema
            LifestyleType.COOKING -> LifestyleIconResources.ic_cooking
            LifestyleType.DANCING -> LifestyleIconResources.ic_dancing
            LifestyleType.PHOTOGRAPH -> LifestyleIconResources.ic_photography
            LifestyleType.LITERATURE -> LifestyleIconResources.ic_literature
            LifestyleType.ART -> LifestyleIconResources.ic_art
            LifestyleType.THEATRE -> LifestyleIconResources.ic_theatre
            LifestyleType.HISTORY -> LifestyleIconResources.ic_history
            LifestyleType.ANIMALS -> LifestyleIconResources.ic_animals
            LifestyleType.WELLNESS -> LifestyleIconResources.ic_wellness
            LifestyleType.NATURE -> LifestyleIconResources.ic_nature
            LifestyleType.TRAVELING -> LifestyleIconResources.ic_traveling
            LifestyleType.MEETING_FRIENDS -> LifestyleIconResources.ic_meeting_friends
            LifestyleType.HOBBIES -> LifestyleIconResources.ic_hobbies
            LifestyleType.NIGHT_OUT -> LifestyleIconResources.ic_night_out
            LifestyleType.FAMILY -> LifestyleIconResources.ic_family
            LifestyleType.COMPUTER -> LifestyleIconResources.ic_computer
            // AMERICAN_FOOTBALL has no icon of its own and reuses ic_rugby, the same icon that
            // RUGBY returns further down, so the two types render identically.
            LifestyleType.AMERICAN_FOOTBALL -> LifestyleIconResources.ic_rugby
            // This is the only branch whose result depends on the category. FISHING listed under
            // TRAVELLING gets ic_fishing_travel, under any other known category it gets
            // ic_fishing, and under UNKNOWN it gets the CommonResources.ic_tag fallback.
            LifestyleType.FISHING -> categoryToIcon(from.lifestyleCategoryType)
            LifestyleType.BADMINTON -> LifestyleIconResources.ic_badminton
            LifestyleType.BASEBALL -> LifestyleIconResources.ic_baseball
            LifestyleType.BASKETBALL -> LifestyleIconResources.ic_basketball
            LifestyleType.CLIMBING -> LifestyleIconResources.ic_climbing
            LifestyleType.BOWLING -> LifestyleIconResources.ic_bowling
            LifestyleType.CRICKET -> LifestyleIconResources.ic_cricket
            LifestyleType.BIKING -> LifestyleIconResources.ic_biking
            LifestyleType.FITNESS -> LifestyleIconResources.ic_fitness
            LifestyleType.FOOTBALL -> LifestyleIconResources.ic_soccer
            // GOLFING returns ic_golftrophy. Icon constants do not always match type names, as
            // with RODEO to ic_hat or KETO to ic_bacon, so an icon cannot be found by building a
            // name from the type.
            LifestyleType.GOLFING -> LifestyleIconResources.ic_golftrophy
            LifestyleType.YOGA -> LifestyleIconResources.ic_yoga
            LifestyleType.HANDBALL -> LifestyleIconResources.ic_handball
            LifestyleType.HOCKEY -> LifestyleIconResources.ic_hockey
            LifestyleType.ROLLERBLADING -> LifestyleIconResources.ic_rollerblading
            LifestyleType.JOGGING -> LifestyleIconResources.ic_jogging
            LifestyleType.MARTIAL_ARTS -> LifestyleIconResources.ic_martialarts
            LifestyleType.ATHLETICS -> LifestyleIconResources.ic_athletics
            LifestyleType.MOTORSPORT -> LifestyleIconResources.ic_motorsports
            LifestyleType.GO_RIDING -> LifestyleIconResources.ic_ride
            LifestyleType.OARSMANSHIP -> LifestyleIconResources.ic_oarsmanship
            // RUGBY shares ic_rugby with AMERICAN_FOOTBALL above. Changing the constant in only
            // one of the two branches would split their icons.
            LifestyleType.RUGBY -> LifestyleIconResources.ic_rugby
            LifestyleType.SWIMMING -> LifestyleIconResources.ic_swimming
            LifestyleType.SAILING -> LifestyleIconResources.ic_sailing
            LifestyleType.SKIING -> LifestyleIconResources.ic_skiing
            LifestyleType.SURFING -> LifestyleIconResources.ic_surfing
            LifestyleType.DIVING -> LifestyleIconResources.ic_diving
            LifestyleType.TENNIS -> LifestyleIconResources.ic_tennis
            LifestyleType.TABLE_TENNIS -> LifestyleIconResources.ic_tabletennis
            LifestyleType.VOLLEYBALL -> LifestyleIconResources.ic_volleyball
            LifestyleType.WALKING -> LifestyleIconResources.ic_walking
            LifestyleType.FORMULA_ONE -> LifestyleIconResources.ic_formulaone
            LifestyleType.EXTREME_SPORT -> LifestyleIconResources.ic_extreme_sport
            LifestyleType.GYMNASTIC -> LifestyleIconResources.ic_gymnastic
            LifestyleType.RODEO -> LifestyleIconResources.ic_hat
            LifestyleType.SKATEBOARDING -> LifestyleIconResources.ic_skateboarding
            LifestyleType.KAYAKING -> LifestyleIconResources.ic_kayaking
            LifestyleType.MOUNTAIN_BIKING -> LifestyleIconResources.ic_mountainbiking
            LifestyleType.SHOOTING -> LifestyleIconResources.ic_shooting
            LifestyleType.GOURMET -> LifestyleIconResources.ic_gourment
            LifestyleType.ITALIAN -> LifestyleIconResources.ic_italian
            LifestyleType.FRENCH -> LifestyleIconResources.ic_french
            LifestyleType.HOME_STYLE -> LifestyleIconResources.ic_home_style
            LifestyleType.VEGETARIAN -> LifestyleIconResources.ic_vegetarian
            LifestyleType.ASIAN -> LifestyleIconResources.ic_asian
            LifestyleType.ADVENTURE_HOLIDAY -> LifestyleIconResources.ic_adventure_holiday
            // CAMPING, CRUISE, STUDY_TRIP and AT_HOME use icons not named after the type:
            // ic_trees_group, ic_boat, ic_book and ic_tent.
            LifestyleType.CAMPING -> LifestyleIconResources.ic_trees_group
            LifestyleType.VACATION -> LifestyleIconResources.ic_vacation
            LifestyleType.IN_MOUNTAINS -> LifestyleIconResources.ic_in_mountains
            LifestyleType.CRUISE -> LifestyleIconResources.ic_boat
            // SPORT_HOLIDAY reuses ic_jogging, the icon JOGGING returns, so both types show the
            // same icon.
            LifestyleType.SPORT_HOLIDAY -> LifestyleIconResources.ic_jogging
            LifestyleType.STUDY_TRIP -> LifestyleIconResources.ic_book
            LifestyleType.AT_HOME -> LifestyleIconResources.ic_tent
            LifestyleType.BEACH_HOLIDAY -> LifestyleIconResources.ic_beach_holiday
            LifestyleType.CLUB_VACATION -> LifestyleIconResources.ic_club_holiday
            LifestyleType.GROUP_TOUR -> LifestyleIconResources.ic_location
            LifestyleType.CURE -> LifestyleIconResources.ic_cure
            LifestyleType.WELLNESS_HOLIDAY -> LifestyleIconResources.ic_wellness_holiday
            LifestyleType.CITY_TOUR -> LifestyleIconResources.ic_city_tour
            LifestyleType.TREKKING_HOLIDAY -> LifestyleIconResources.ic_trekking_holiday
            // From PHYSICALLY_FIT through ARTICULATE, every type returns an icon named after the
            // type itself.
            LifestyleType.PHYSICALLY_FIT -> LifestyleIconResources.ic_physically_fit
            LifestyleType.GENUINE -> LifestyleIconResources.ic_genuine
            LifestyleType.AMBITIOUS -> LifestyleIconResources.ic_ambitious
            LifestyleType.ENERGETIC -> LifestyleIconResources.ic_energetic
            LifestyleType.KIND -> LifestyleIconResources.ic_kind
            LifestyleType.CARING -> LifestyleIconResources.ic_caring
            LifestyleType.BEING_A_GRACIOUS_HOST -> LifestyleIconResources.ic_being_a_gracious_host
            LifestyleType.GOOD_LISTENER -> LifestyleIconResources.ic_good_listener
            LifestyleType.CREATING_HOME_UNITY -> LifestyleIconResources.ic_creating_home_unity
            LifestyleType.WARM -> LifestyleIconResources.ic_warm
            LifestyleType.FUNNY -> LifestyleIconResources.ic_funny
            LifestyleType.INTELLIGENT -> LifestyleIconResources.ic_intelligent
            LifestyleType.OUTGOING -> LifestyleIconResources.ic_outgoing
            LifestyleType.CREATIVE -> LifestyleIconResources.ic_creative
            LifestyleType.AFFECTIONATE -> LifestyleIconResources.ic_affectionate
            LifestyleType.OPTIMISTIC -> LifestyleIconResources.ic_optimistic
            LifestyleType.STAYING_ORGANIZED -> LifestyleIconResources.ic_staying_organized
            LifestyleType.RESPECTFUL -> LifestyleIconResources.ic_respectful
            LifestyleType.KEEPING_CALM_AND_RESILIENT -> LifestyleIconResources.ic_keeping_calm_and_resilient
            LifestyleType.SPONTANEOUS -> LifestyleIconResources.ic_spontaneous
            LifestyleType.EASY_GOING -> LifestyleIconResources.ic_easy_going
            LifestyleType.INTELLECTUAL_CURIOSITY -> LifestyleIconResources.ic_intellectual_curiosity
            LifestyleType.LOYAL -> LifestyleIconResources.ic_loyal
            LifestyleType.MODEST -> LifestyleIconResources.ic_modest
            LifestyleType.PASSIONATE -> LifestyleIconResources.ic_passionate
            LifestyleType.HARD_WORKING -> LifestyleIconResources.ic_hard_working
            LifestyleType.GENEROUS -> LifestyleIconResources.ic_generous
            LifestyleType.THOUGHTFUL -> LifestyleIconResources.ic_thoughtful
            LifestyleType.RATIONAL -> LifestyleIconResources.ic_rational
            LifestyleType.ROMANTIC -> LifestyleIconResources.ic_romantic
            LifestyleType.PERCEPTIVE -> LifestyleIconResources.ic_perceptive
            LifestyleType.QUIET -> LifestyleIconResources.ic_quiet
            LifestyleType.SWEET -> LifestyleIconResources.ic_sweet
            LifestyleType.SPIRITUAL -> LifestyleIconResources.ic_spiritual
            LifestyleType.ARTICULATE -> LifestyleIconResources.ic_articulate
            // GAMING and GAME_NIGHT are separate values with separate icons, ic_gaming and
            // ic_game_night.
            LifestyleType.GAMING -> LifestyleIconResources.ic_gaming
            LifestyleType.GAME_NIGHT -> LifestyleIconResources.ic_game_night
            LifestyleType.MAKING_MUSIC -> LifestyleIconResources.ic_making_music
            LifestyleType.GARDENING -> LifestyleIconResources.ic_gardning
            LifestyleType.DIY -> LifestyleIconResources.ic_diy
            LifestyleType.IT -> LifestyleIconResources.ic_it
            LifestyleType.SOCIAL_MEDIA -> LifestyleIconResources.ic_social_media
            LifestyleType.VOLUNTEERING -> LifestyleIconResources.ic_volunteering
            LifestyleType.PODCASTS -> LifestyleIconResources.ic_podcasts
            LifestyleType.WRITING -> LifestyleIconResources.ic_writing
            LifestyleType.TAKING_WALKS -> LifestyleIconResources.ic_taking_walks
            LifestyleType.COMEDY -> LifestyleIconResources.ic_comedy
            LifestyleType.FASHION -> LifestyleIconResources.ic_fashion
            LifestyleType.BOULDERING -> LifestyleIconResources.ic_bouldering
            LifestyleType.HIIT -> LifestyleIconResources.ic_hiit
            // WALKING_NEW is a separate value from WALKING and returns its own ic_walking_new, so
            // each of the two needs its own branch and they may show different icons.
            LifestyleType.WALKING_NEW -> LifestyleIconResources.ic_walking_new
            LifestyleType.COMPETITION -> LifestyleIconResources.ic_competition
            // UNKNOWN sits mid-list but matches only itself. It takes the shared
            // CommonResources.ic_tag rather than a constant from LifestyleIconResources, the same
            // fallback that LifestyleCategoryIconMapper and categoryToIcon use.
            LifestyleType.UNKNOWN -> CommonResources.ic_tag
            LifestyleType.AFRICAN -> LifestyleIconResources.ic_african
            LifestyleType.MIDDLE_EASTERN -> LifestyleIconResources.ic_middle_eastern
            LifestyleType.BARBECUE -> LifestyleIconResources.ic_barbecue
            LifestyleType.FAST_FOOD -> LifestyleIconResources.ic_fast_food
            LifestyleType.GREEK -> LifestyleIconResources.ic_greek
            LifestyleType.INDIAN -> LifestyleIconResources.ic_indian
            LifestyleType.MEDITERRANEAN -> LifestyleIconResources.ic_mediterranean
            LifestyleType.MEXICAN -> LifestyleIconResources.ic_mexican
            LifestyleType.VEGAN -> LifestyleIconResources.ic_vegan
            LifestyleType.HALAL -> LifestyleIconResources.ic_halal
            LifestyleType.KOSHER -> LifestyleIconResources.ic_kosher
            LifestyleType.GLUTEN_FREE -> LifestyleIconResources.ic_gluten_free
            LifestyleType.FLEXITARIAN -> LifestyleIconResources.ic_flexitarian
            LifestyleType.FARM_TO_TABLE -> LifestyleIconResources.ic_farm_to_table
            LifestyleType.SUSHI -> LifestyleIconResources.ic_sushi
            LifestyleType.PESCETARIAN -> LifestyleIconResources.ic_pescetarian
            LifestyleType.SEAFOOD -> LifestyleIconResources.ic_seafood
            LifestyleType.AMERICAN -> LifestyleIconResources.ic_american
            LifestyleType.KETO -> LifestyleIconResources.ic_bacon
            LifestyleType.SPICY -> LifestyleIconResources.ic_spicy
            LifestyleType.SWEETS -> LifestyleIconResources.ic_sweets
            LifestyleType.SOUP -> LifestyleIconResources.ic_soup
            // LATIN_AMERICAN maps to ic_latin and ROAD_TRIPS to the singular ic_road_trip. Copy
            // constant names as they stand rather than building them from the type name.
            LifestyleType.LATIN_AMERICAN -> LifestyleIconResources.ic_latin
            LifestyleType.CARIBBEAN -> LifestyleIconResources.ic_caribbean
            LifestyleType.COUNTRYSIDE -> LifestyleIconResources.ic_countryside
            LifestyleType.BACKPACKING -> LifestyleIconResources.ic_backpacking
            LifestyleType.ROAD_TRIPS -> LifestyleIconResources.ic_road_trip
            LifestyleType.WINTER_SPORTS -> LifestyleIconResources.ic_winter_sports
            LifestyleType.DINING_WINE_TASTING -> LifestyleIconResources.ic_dining_wine_tasting
            // ART_CULTURE returns ic_arts_culture, which is distinct from the ic_art that ART
            // returns.
            LifestyleType.ART_CULTURE -> LifestyleIconResources.ic_arts_culture
            LifestyleType.SNOWBOARDING -> LifestyleIconResources.ic_snowboarding
            LifestyleType.WINDSURFING -> LifestyleIconResources.ic_windsurfing
            LifestyleType.KITESURFING -> LifestyleIconResources.ic_kitesurfing
            LifestyleType.PADDLEBOARDING -> LifestyleIconResources.ic_paddleboarding
            LifestyleType.CANYONEERING -> LifestyleIconResources.ic_canyoneening
            LifestyleType.CANOE -> LifestyleIconResources.ic_canoe
            LifestyleType.TRIATHLON -> LifestyleIconResources.ic_triathlon
            LifestyleType.AEROBIC -> LifestyleIconResources.ic_aerobic
            LifestyleType.PADEL -> LifestyleIconResources.ic_padel
            // PILATES reuses ic_aerobic from the AEROBIC branch above, so both types show the same
            // icon.
            LifestyleType.PILATES -> LifestyleIconResources.ic_aerobic
            LifestyleType.OPEN_MINDED -> LifestyleIconResources.ic_open_minded
            LifestyleType.SELF_AWARE -> LifestyleIconResources.ic_self_aware
            LifestyleType.CAREER_DRIVEN -> LifestyleIconResources.ic_career_driven
            // LOYAL_NEW gets ic_loyal_new, distinct from the ic_loyal that LOYAL returns, so the
            // two values stay visually separate.
            LifestyleType.LOYAL_NEW -> LifestyleIconResources.ic_loyal_new
            LifestyleType.THRILL_SEEKER -> LifestyleIconResources.ic_thrill_seeker
            LifestyleType.REFLECTIVE -> LifestyleIconResources.ic_reflective
            LifestyleType.EMOTIONAL -> LifestyleIconResources.ic_emotional
            LifestyleType.FAMILY_ORIENTED -> LifestyleIconResources.ic_family_oriented
            LifestyleType.ASSERTIVE -> LifestyleIconResources.ic_assertive
            LifestyleType.BLOGGING -> LifestyleIconResources.ic_blogging
            LifestyleType.CRAFTS -> LifestyleIconResources.ic_crafts
            LifestyleType.FESTIVALS -> LifestyleIconResources.ic_festivals
            LifestyleType.PLAYING_IN_A_BAND -> LifestyleIconResources.ic_playing_in_a_band
            LifestyleType.COSPLAY -> LifestyleIconResources.ic_cosplay
            LifestyleType.CONCERTS -> LifestyleIconResources.ic_concerts
            LifestyleType.PAINTING_DRAWING -> LifestyleIconResources.ic_painting_drawing
            LifestyleType.ENVIRONMENTAL_PROTECTION -> LifestyleIconResources.ic_environmental_protection
            // BAKING reads ic_tag from LifestyleIconResources, not the CommonResources.ic_tag that
            // UNKNOWN returns. These are two separate constants, so the two branches may resolve
            // to different icons.
            LifestyleType.BAKING -> LifestyleIconResources.ic_tag
            LifestyleType.MEDITATION -> LifestyleIconResources.ic_meditation
            LifestyleType.ORGANIC -> LifestyleIconResources.ic_organic
            LifestyleType.COOKING_CLASSES -> LifestyleIconResources.ic_cooking_classes
            LifestyleType.COFFEE -> LifestyleIconResources.ic_coffee
            LifestyleType.COCKTAILS -> LifestyleIconResources.ic_cocktails
            LifestyleType.SMOOTHIES -> LifestyleIconResources.ic_smoothies
            LifestyleType.STREET_FOOD -> LifestyleIconResources.ic_street_food
            // VANLIFE returns ic_tent_new_trip, not the ic_tent that AT_HOME uses.
            LifestyleType.VANLIFE -> LifestyleIconResources.ic_tent_new_trip
            LifestyleType.MOTORCYCLE_TOURS -> LifestyleIconResources.ic_motorcycle_tours
            LifestyleType.BIKE_TOURS -> LifestyleIconResources.ic_bike_tours
            LifestyleType.LONG_DISTANCE_TRAILS -> LifestyleIconResources.ic_long_distance_trails
            // REMOTE_WORKING_TRIPS closes the switch. Any type added to LifestyleType needs a
            // branch of its own like these, or the when will not compile.
            LifestyleType.REMOTE_WORKING_TRIPS -> LifestyleIconResources.ic_remote_working_trips
        }
    }

    // The fishing icon depends on the category the entry is listed under.
    private fun categoryToIcon(type: LifestyleCategoryType): Int {
        // This is reached only from the FISHING branch. Like map, it has no else branch, so a new
        // LifestyleCategoryType value must get a case here, in LifestyleCategoryIconMapper and in
        // LifestyleCategoryColorMapper before the build succeeds.
        return when (type) {
            // SPORTS, INTERESTS_AND_HOBBIES, FOOD_AND_DRINKS and CHARACTER_TRAITS all return the
            // same ic_fishing. Only TRAVELLING and UNKNOWN give something else.
            LifestyleCategoryType.SPORTS -> LifestyleIconResources.ic_fishing
            // This is the travel variant: FISHING under TRAVELLING gives ic_fishing_travel instead
            // of ic_fishing.
            LifestyleCategoryType.TRAVELLING -> LifestyleIconResources.ic_fishing_travel
            LifestyleCategoryType.INTERESTS_AND_HOBBIES -> LifestyleIconResources.ic_fishing
            LifestyleCategoryType.FOOD_AND_DRINKS -> LifestyleIconResources.ic_fishing
            LifestyleCategoryType.CHARACTER_TRAITS -> LifestyleIconResources.ic_fishing
            // An UNKNOWN category overrides the known FISHING type and yields
            // CommonResources.ic_tag. A fishing entry with an unresolved category therefore shows
            // the same tag as an unknown type.
            LifestyleCategoryType.UNKNOWN -> CommonResources.ic_tag
        }
    }
}
