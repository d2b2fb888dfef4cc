/*
 * Translates each SimilarityValueKey into the LifestyleType constant of the same name, using one
 * exhaustive when expression with no state and no fallback branch. Its signature matches the
 * value-key mapper that LifestyleCategoryMapper takes in its constructor, which turns each value's
 * key into the type stored on a Lifestyle. Keys arrive here already parsed:
 * SimilarityValueResponseMapper has turned missing or unrecognised strings into UNKNOWN, and this
 * mapper passes that on as LifestyleType.UNKNOWN.
 */
package elementvalues.mapper

import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey
import mapping.Mapper

/**
 * The class has no constructor parameters and no fields, so one instance gives the same answer for
 * a given key on every call and can be shared between callers.
 */
class SimilarityValueKeyMapper() : Mapper<SimilarityValueKey, LifestyleType> {
    /**
     * The parameter is a non-null enum, so every possible input has exactly one branch below. The
     * method has no failure path of its own and always returns a non-null LifestyleType.
     */
    override fun map(from: SimilarityValueKey): LifestyleType {
        // The when is the returned expression and has no else branch, so the compiler demands a
        // branch for every SimilarityValueKey constant. Adding a key constant without a branch
        // here stops the build. Adding a LifestyleType constant compiles unchanged, but no key
        // will produce it until a branch names it.
        return when (from) {
            // Worked example: a response whose element key string is exactly MUSIC is parsed to
            // SimilarityValueKey.MUSIC by SimilarityValueResponseMapper, and this branch turns it
            // into LifestyleType.MUSIC. The string must match the constant name exactly, so a
            // lowercase spelling is rejected by valueOf and ends up as UNKNOWN instead.
            SimilarityValueKey.MUSIC -> LifestyleType.MUSIC
            SimilarityValueKey.SPORT -> LifestyleType.SPORT
            SimilarityValueKey.TV -> LifestyleType.TV
            SimilarityValueKey.CINEMA -> LifestyleType.CINEMA
            SimilarityValueKey.COOKING -> LifestyleType.COOKING
            SimilarityValueKey.DANCING -> LifestyleType.DANCING
            SimilarityValueKey.PHOTOGRAPH -> LifestyleType.PHOTOGRAPH
            SimilarityValueKey.LITERATURE -> LifestyleType.LITERATURE
            SimilarityValueKey.ART -> LifestyleType.ART
            SimilarityValueKey.THEATRE -> LifestyleType.THEATRE
            SimilarityValueKey.HISTORY -> LifestyleType.HISTORY
            SimilarityValueKey.ANIMALS -> LifestyleType.ANIMALS
            SimilarityValueKey.WELLNESS -> LifestyleType.WELLNESS
            SimilarityValueKey.NATURE -> LifestyleType.NATURE
            SimilarityValueKey.TRAVELING -> LifestyleType.TRAVELING
            SimilarityValueKey.MEETING_FRIENDS -> LifestyleType.MEETING_FRIENDS
            SimilarityValueKey.HOBBIES -> LifestyleType.HOBBIES
            SimilarityValueKey.NIGHT_OUT -> LifestyleType.NIGHT_OUT
            SimilarityValueKey.FAMILY -> LifestyleType.FAMILY
            SimilarityValueKey.COMPUTER -> LifestyleType.COMPUTER
            SimilarityValueKey.AMERICAN_FOOTBALL -> LifestyleType.AMERICAN_FOOTBALL
            SimilarityValueKey.FISHING -> LifestyleType.FISHING
            SimilarityValueKey.BADMINTON -> LifestyleType.BADMINTON
            SimilarityValueKey.BASEBALL -> LifestyleType.BASEBALL
            SimilarityValueKey.BASKETBALL -> LifestyleType.BASKETBALL
            SimilarityValueKey.CLIMBING -> LifestyleType.CLIMBING
            // Matching compares enum constants, not ordinals or declaration order. Reordering the
            // constants in either enum therefore does not change what any key maps to, and the
            // order of branches in this list has no effect on the result.
            SimilarityValueKey.BOWLING -> LifestyleType.BOWLING
            SimilarityValueKey.CRICKET -> LifestyleType.CRICKET
            SimilarityValueKey.BIKING -> LifestyleType.BIKING
            SimilarityValueKey.FITNESS -> LifestyleType.FITNESS
            SimilarityValueKey.FOOTBALL -> LifestyleType.FOOTBALL
            SimilarityValueKey.GOLFING -> LifestyleType.GOLFING
            SimilarityValueKey.YOGA -> LifestyleType.YOGA
            SimilarityValueKey.HANDBALL -> LifestyleType.HANDBALL
            SimilarityValueKey.HOCKEY -> LifestyleType.HOCKEY
            SimilarityValueKey.ROLLERBLADING -> LifestyleType.ROLLERBLADING
            SimilarityValueKey.JOGGING -> LifestyleType.JOGGING
            SimilarityValueKey.MARTIAL_ARTS -> LifestyleType.MARTIAL_ARTS
            SimilarityValueKey.ATHLETICS -> LifestyleType.ATHLETICS
            SimilarityValueKey.MOTORSPORT -> LifestyleType.MOTORSPORT
            SimilarityValueKey.GO_RIDING -> LifestyleType.GO_RIDING
            SimilarityValueKey.OARSMANSHIP -> LifestyleType.OARSMANSHIP
            SimilarityValueKey.RUGBY -> LifestyleType.RUGBY
            SimilarityValueKey.SWIMMING -> LifestyleType.SWIMMING
            SimilarityValueKey.SAILING -> LifestyleType.SAILING
            SimilarityValueKey.SKIING -> LifestyleType.SKIING
            SimilarityValueKey.SURFING -> LifestyleType.SURFING
            SimilarityValueKey.DIVING -> LifestyleType.DIVING
            SimilarityValueKey.TENNIS -> LifestyleType.TENNIS
            SimilarityValueKey.TABLE_TENNIS -> LifestyleType.TABLE_TENNIS
            SimilarityValueKey.VOLLEYBALL -> LifestyleType.VOLLEYBALL
            SimilarityValueKey.WALKING -> LifestyleType.WALKING
            SimilarityValueKey.FORMULA_ONE -> LifestyleType.FORMULA_ONE
            // Every branch pairs a key with the LifestyleType of identical name, and each key
            // appears once, so no two keys share a target. A LifestyleType produced here therefore
            // identifies the key it came from.
            SimilarityValueKey.EXTREME_SPORT -> LifestyleType.EXTREME_SPORT
            SimilarityValueKey.GYMNASTIC -> LifestyleType.GYMNASTIC
            SimilarityValueKey.RODEO -> LifestyleType.RODEO
            SimilarityValueKey.SKATEBOARDING -> LifestyleType.SKATEBOARDING
            SimilarityValueKey.KAYAKING -> LifestyleType.KAYAKING
            SimilarityValueKey.MOUNTAIN_BIKING -> LifestyleType.MOUNTAIN_BIKING
            SimilarityValueKey.SHOOTING -> LifestyleType.SHOOTING
            SimilarityValueKey.GOURMET -> LifestyleType.GOURMET
            SimilarityValueKey.ITALIAN -> LifestyleType.ITALIAN
            SimilarityValueKey.FRENCH -> LifestyleType.FRENCH
            SimilarityValueKey.HOME_STYLE -> LifestyleType.HOME_STYLE
            SimilarityValueKey.VEGETARIAN -> LifestyleType.VEGETARIAN
            SimilarityValueKey.ASIAN -> LifestyleType.ASIAN
            SimilarityValueKey.ADVENTURE_HOLIDAY -> LifestyleType.ADVENTURE_HOLIDAY
            SimilarityValueKey.CAMPING -> LifestyleType.CAMPING
            SimilarityValueKey.VACATION -> LifestyleType.VACATION
            SimilarityValueKey.IN_MOUNTAINS -> LifestyleType.IN_MOUNTAINS
            SimilarityValueKey.CRUISE -> LifestyleType.CRUISE
            SimilarityValueKey.SPORT_HOLIDAY -> LifestyleType.SPORT_HOLIDAY
            SimilarityValueKey.STUDY_TRIP -> LifestyleType.STUDY_TRIP
            SimilarityValueKey.AT_HOME -> LifestyleType.AT_HOME
            SimilarityValueKey.BEACH_HOLIDAY -> LifestyleType.BEACH_HOLIDAY
            SimilarityValueKey.CLUB_VACATION -> LifestyleType.CLUB_VACATION
            SimilarityValueKey.GROUP_TOUR -> LifestyleType.GROUP_TOUR
            SimilarityValueKey.CURE -> LifestyleType.CURE
            SimilarityValueKey.WELLNESS_HOLIDAY -> LifestyleType.WELLNESS_HOLIDAY
            SimilarityValueKey.CITY_TOUR -> LifestyleType.CITY_TOUR
            SimilarityValueKey.TREKKING_HOLIDAY -> LifestyleType.TREKKING_HOLIDAY
            // The pairs are written out rather than derived from constant names at run time. As a
            // result, renaming or removing a constant in either enum becomes a compile error on
            // the affected line instead of an exception during mapping.
            SimilarityValueKey.PHYSICALLY_FIT -> LifestyleType.PHYSICALLY_FIT
            SimilarityValueKey.GENUINE -> LifestyleType.GENUINE
            SimilarityValueKey.AMBITIOUS -> LifestyleType.AMBITIOUS
            SimilarityValueKey.ENERGETIC -> LifestyleType.ENERGETIC
            SimilarityValueKey.KIND -> LifestyleType.KIND
            SimilarityValueKey.CARING -> LifestyleType.CARING
            SimilarityValueKey.BEING_A_GRACIOUS_HOST -> LifestyleType.BEING_A_GRACIOUS_HOST
            SimilarityValueKey.GOOD_LISTENER -> LifestyleType.GOOD_LISTENER
            SimilarityValueKey.CREATING_HOME_UNITY -> LifestyleType.CREATING_HOME_UNITY
            SimilarityValueKey.WARM -> LifestyleType.WARM
            SimilarityValueKey.FUNNY -> LifestyleType.FUNNY
            SimilarityValueKey.INTELLIGENT -> LifestyleType.INTELLIGENT
            SimilarityValueKey.OUTGOING -> LifestyleType.OUTGOING
            SimilarityValueKey.CREATIVE -> LifestyleType.CREATIVE
            SimilarityValueKey.AFFECTIONATE -> LifestyleType.AFFECTIONATE
            SimilarityValueKey.OPTIMISTIC -> LifestyleType.OPTIMISTIC
            SimilarityValueKey.STAYING_ORGANIZED -> LifestyleType.STAYING_ORGANIZED
            SimilarityValueKey.RESPECTFUL -> LifestyleType.RESPECTFUL
            SimilarityValueKey.KEEPING_CALM_AND_RESILIENT -> LifestyleType.KEEPING_CALM_AND_RESILIENT
            SimilarityValueKey.SPONTANEOUS -> LifestyleType.SPONTANEOUS
            SimilarityValueKey.EASY_GOING -> LifestyleType.EASY_GOING
            SimilarityValueKey.INTELLECTUAL_CURIOSITY -> LifestyleType.INTELLECTUAL_CURIOSITY
            SimilarityValueKey.LOYAL -> LifestyleType.LOYAL
            SimilarityValueKey.MODEST -> LifestyleType.MODEST
            SimilarityValueKey.PASSIONATE -> LifestyleType.PASSIONATE
            SimilarityValueKey.HARD_WORKING -> LifestyleType.HARD_WORKING
            SimilarityValueKey.GENEROUS -> LifestyleType.GENEROUS
            SimilarityValueKey.THOUGHTFUL -> LifestyleType.THOUGHTFUL
            SimilarityValueKey.RATIONAL -> LifestyleType.RATIONAL
            SimilarityValueKey.ROMANTIC -> LifestyleType.ROMANTIC
            SimilarityValueKey.PERCEPTIVE -> LifestyleType.PERCEPTIVE
            SimilarityValueKey.QUIET -> LifestyleType.QUIET
            SimilarityValueKey.SWEET -> LifestyleType.SWEET
            SimilarityValueKey.SPIRITUAL -> LifestyleType.SPIRITUAL
            SimilarityValueKey.ARTICULATE -> LifestyleType.ARTICULATE
            // UNKNOWN is an ordinary branch, and it is where keys land after
            // SimilarityValueResponseMapper meets a null or unrecognised string. Example: an
            // element key string that names no SimilarityValueKey constant makes valueOf throw,
            // the catch yields SimilarityValueKey.UNKNOWN, and this branch returns
            // LifestyleType.UNKNOWN. Unparseable input therefore shows up as an UNKNOWN lifestyle
            // rather than as an exception.
            SimilarityValueKey.UNKNOWN -> LifestyleType.UNKNOWN
            // Constants listed after UNKNOWN are matched the same way as those before it, and
            // UNKNOWN's position in the list carries no meaning for matching.
            SimilarityValueKey.BOULDERING -> LifestyleType.BOULDERING
            // WALKING_NEW maps to its own LifestyleType, separate from the WALKING pair above. The
            // two keys stay distinct all the way through, so data carrying one is never counted as
            // the other by this mapper.
            SimilarityValueKey.WALKING_NEW -> LifestyleType.WALKING_NEW
            SimilarityValueKey.HIIT -> LifestyleType.HIIT
            SimilarityValueKey.COMPETITION -> LifestyleType.COMPETITION
            SimilarityValueKey.AFRICAN -> LifestyleType.AFRICAN
            SimilarityValueKey.MIDDLE_EASTERN -> LifestyleType.MIDDLE_EASTERN
            SimilarityValueKey.BARBECUE -> LifestyleType.BARBECUE
            SimilarityValueKey.FAST_FOOD -> LifestyleType.FAST_FOOD
            SimilarityValueKey.GREEK -> LifestyleType.GREEK
            SimilarityValueKey.INDIAN -> LifestyleType.INDIAN
            SimilarityValueKey.MEDITERRANEAN -> LifestyleType.MEDITERRANEAN
            SimilarityValueKey.MEXICAN -> LifestyleType.MEXICAN
            SimilarityValueKey.VEGAN -> LifestyleType.VEGAN
            SimilarityValueKey.HALAL -> LifestyleType.HALAL
            SimilarityValueKey.KOSHER -> LifestyleType.KOSHER
            SimilarityValueKey.GLUTEN_FREE -> LifestyleType.GLUTEN_FREE
            SimilarityValueKey.FLEXITARIAN -> LifestyleType.FLEXITARIAN
            SimilarityValueKey.FARM_TO_TABLE -> LifestyleType.FARM_TO_TABLE
            SimilarityValueKey.SUSHI -> LifestyleType.SUSHI
            SimilarityValueKey.PESCETARIAN -> LifestyleType.PESCETARIAN
            SimilarityValueKey.SEAFOOD -> LifestyleType.SEAFOOD
            SimilarityValueKey.AMERICAN -> LifestyleType.AMERICAN
            SimilarityValueKey.KETO -> LifestyleType.KETO
            SimilarityValueKey.SPICY -> LifestyleType.SPICY
            SimilarityValueKey.SWEETS -> LifestyleType.SWEETS
            SimilarityValueKey.SOUP -> LifestyleType.SOUP
            SimilarityValueKey.LATIN_AMERICAN -> LifestyleType.LATIN_AMERICAN
            SimilarityValueKey.CARIBBEAN -> LifestyleType.CARIBBEAN
            SimilarityValueKey.COUNTRYSIDE -> LifestyleType.COUNTRYSIDE
            SimilarityValueKey.BACKPACKING -> LifestyleType.BACKPACKING
            SimilarityValueKey.ROAD_TRIPS -> LifestyleType.ROAD_TRIPS
            SimilarityValueKey.WINTER_SPORTS -> LifestyleType.WINTER_SPORTS
            SimilarityValueKey.DINING_WINE_TASTING -> LifestyleType.DINING_WINE_TASTING
            SimilarityValueKey.ART_CULTURE -> LifestyleType.ART_CULTURE
            SimilarityValueKey.OPEN_MINDED -> LifestyleType.OPEN_MINDED
            SimilarityValueKey.SELF_AWARE -> LifestyleType.SELF_AWARE
            SimilarityValueKey.CAREER_DRIVEN -> LifestyleType.CAREER_DRIVEN
            // LOYAL_NEW likewise keeps its own target, apart from LOYAL above. Any code that wants
            // to treat the two alike must do so after mapping, because this mapper keeps them
            // apart.
            SimilarityValueKey.LOYAL_NEW -> LifestyleType.LOYAL_NEW
            SimilarityValueKey.THRILL_SEEKER -> LifestyleType.THRILL_SEEKER
            SimilarityValueKey.REFLECTIVE -> LifestyleType.REFLECTIVE
            SimilarityValueKey.EMOTIONAL -> LifestyleType.EMOTIONAL
            SimilarityValueKey.FAMILY_ORIENTED -> LifestyleType.FAMILY_ORIENTED
            SimilarityValueKey.ASSERTIVE -> LifestyleType.ASSERTIVE
            SimilarityValueKey.GAMING -> LifestyleType.GAMING
            SimilarityValueKey.GAME_NIGHT -> LifestyleType.GAME_NIGHT
            SimilarityValueKey.MAKING_MUSIC -> LifestyleType.MAKING_MUSIC
            SimilarityValueKey.GARDENING -> LifestyleType.GARDENING
            SimilarityValueKey.DIY -> LifestyleType.DIY
            // IT is the qualified enum constant of that name on both sides and is unrelated to
            // Kotlin's implicit lambda parameter it. The branch behaves like all the others.
            SimilarityValueKey.IT -> LifestyleType.IT
            SimilarityValueKey.SOCIAL_MEDIA -> LifestyleType.SOCIAL_MEDIA
            SimilarityValueKey.VOLUNTEERING -> LifestyleType.VOLUNTEERING
            SimilarityValueKey.PODCASTS -> LifestyleType.PODCASTS
            SimilarityValueKey.WRITING -> LifestyleType.WRITING
            SimilarityValueKey.TAKING_WALKS -> LifestyleType.TAKING_WALKS
            SimilarityValueKey.COMEDY -> LifestyleType.COMEDY
            SimilarityValueKey.FASHION -> LifestyleType.FASHION
            SimilarityValueKey.BLOGGING -> LifestyleType.BLOGGING
            SimilarityValueKey.CRAFTS -> LifestyleType.CRAFTS
            SimilarityValueKey.FESTIVALS -> LifestyleType.FESTIVALS
            SimilarityValueKey.PLAYING_IN_A_BAND -> LifestyleType.PLAYING_IN_A_BAND
            SimilarityValueKey.COSPLAY -> LifestyleType.COSPLAY
            SimilarityValueKey.CONCERTS -> LifestyleType.CONCERTS
            SimilarityValueKey.PAINTING_DRAWING -> LifestyleType.PAINTING_DRAWING
            SimilarityValueKey.ENVIRONMENTAL_PROTECTION -> LifestyleType.ENVIRONMENTAL_PROTECTION
            SimilarityValueKey.BAKING -> LifestyleType.BAKING
            SimilarityValueKey.MEDITATION -> LifestyleType.MEDITATION
            SimilarityValueKey.SNOWBOARDING -> LifestyleType.SNOWBOARDING
            SimilarityValueKey.WINDSURFING -> LifestyleType.WINDSURFING
            SimilarityValueKey.KITESURFING -> LifestyleType.KITESURFING
            SimilarityValueKey.PADDLEBOARDING -> LifestyleType.PADDLEBOARDING
            SimilarityValueKey.CANYONEERING -> LifestyleType.CANYONEERING
            SimilarityValueKey.CANOE -> LifestyleType.CANOE
            SimilarityValueKey.TRIATHLON -> LifestyleType.TRIATHLON
            SimilarityValueKey.AEROBIC -> LifestyleType.AEROBIC
            SimilarityValueKey.PADEL -> LifestyleType.PADEL
            // Each branch is independent. Deleting a pair here while keeping its key constant
            // makes the when non-exhaustive and fails the build, so a key cannot silently fall
            // through to UNKNOWN and must always be mapped explicitly.
            SimilarityValueKey.ORGANIC -> LifestyleType.ORGANIC
            SimilarityValueKey.COOKING_CLASSES -> LifestyleType.COOKING_CLASSES
            SimilarityValueKey.COFFEE -> LifestyleType.COFFEE
            SimilarityValueKey.COCKTAILS -> LifestyleType.COCKTAILS
            SimilarityValueKey.SMOOTHIES -> LifestyleType.SMOOTHIES
            SimilarityValueKey.STREET_FOOD -> LifestyleType.STREET_FOOD
            SimilarityValueKey.VANLIFE -> LifestyleType.VANLIFE
            SimilarityValueKey.MOTORCYCLE_TOURS -> LifestyleType.MOTORCYCLE_TOURS
            SimilarityValueKey.BIKE_TOURS -> LifestyleType.BIKE_TOURS
            SimilarityValueKey.LONG_DISTANCE_TRAILS -> LifestyleType.LONG_DISTANCE_TRAILS
            SimilarityValueKey.REMOTE_WORKING_TRIPS -> LifestyleType.REMOTE_WORKING_TRIPS
            // The last branch has nothing special about it. A new pair can go anywhere in the
            // list, but the LifestyleType constant it names must already exist or this file will
            // not compile.
            SimilarityValueKey.PILATES -> LifestyleType.PILATES
        }
    }
}
