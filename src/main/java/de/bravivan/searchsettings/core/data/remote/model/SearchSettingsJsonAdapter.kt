/*
 * Converts SearchSettings objects to and from JSON objects with thirteen named keys. Each value is
 * handed to an adapter that the supplied Moshi instance resolves. Reading walks the object key by
 * key and keeps each value in a local variable. A bit mask records which defaultable keys were
 * seen, so absent ones fall back to the class's own defaults, while a missing "age" or
 * "bodyHeight" throws. Writing emits every key in a fixed order, and the only state shared between
 * calls is the lazily cached defaults constructor.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only during construction to resolve the per-field adapters; no reference to it is
 * kept afterwards.
 */
class SearchSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchSettings>() {
    /**
     * Holds the reflective constructor, looked up on the first read that lacks a defaultable key.
     * Concurrent first reads may each look it up and store it, which does no harm because each
     * finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SearchSettings>? = null

    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting a name in the middle would shift every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("age", "bodyHeight", "children", "religions", "ethnicities",
            "education", "income", "smoking", "searchCountries", "distanceSearch",
            "wishToHaveChildren", "activeSearchMode", "showDistanceSearchSetting")

    private val ageAdapter: JsonAdapter<Age> = moshi.adapter(Age::class.java, emptySet(), "age")

    private val bodyHeightAdapter: JsonAdapter<BodyHeight> =
        moshi.adapter(BodyHeight::class.java, emptySet(), "bodyHeight")

    /**
     * Declared nullable because a JSON null for "children" is stored as is instead of raising an
     * error; the same holds for income, distanceSearch and wishToHaveChildren.
     */
    private val nullableChildrenAdapter: JsonAdapter<Children?> =
        moshi.adapter(Children::class.java, emptySet(), "children")

    private val listOfReligionAdapter: JsonAdapter<List<Religion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Religion::class.java),
            emptySet(), "religions")

    private val listOfEthnicityAdapter: JsonAdapter<List<Ethnicity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Ethnicity::class.java),
            emptySet(), "ethnicities")

    private val educationAdapter: JsonAdapter<Education> =
        moshi.adapter(Education::class.java, emptySet(), "education")

    private val nullableIncomeAdapter: JsonAdapter<Income?> =
        moshi.adapter(Income::class.java, emptySet(), "income")

    private val listOfSmokingAdapter: JsonAdapter<List<Smoking>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Smoking::class.java), emptySet(),
            "smoking")

    private val listOfCountryWithStatesAdapter: JsonAdapter<List<CountryWithStates>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CountryWithStates::class.java),
            emptySet(), "searchCountries")

    private val nullableDistanceSearchAdapter: JsonAdapter<DistanceSearch?> =
        moshi.adapter(DistanceSearch::class.java, emptySet(), "distanceSearch")

    private val nullableWishToHaveChildrenAdapter: JsonAdapter<WishToHaveChildren?> =
        moshi.adapter(WishToHaveChildren::class.java, emptySet(), "wishToHaveChildren")

    private val activeSearchModeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "activeSearchMode")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showDistanceSearchSetting")

    /**
     * Capacity 36 matches the result exactly: 21 characters for the prefix, 14 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchSettings").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object. A key that appears twice overwrites
     * its earlier value. The required keys age and bodyHeight are checked only after the whole
     * object has been consumed.
     */
    override fun fromJson(reader: JsonReader): SearchSettings {
        var age: Age? = null
        var bodyHeight: BodyHeight? = null
        var children: Children? = null
        var religions: List<Religion>? = null
        var ethnicities: List<Ethnicity>? = null
        var education: Education? = null
        var income: Income? = null
        var smoking: List<Smoking>? = null
        var searchCountries: List<CountryWithStates>? = null
        var distanceSearch: DistanceSearch? = null
        var wishToHaveChildren: WishToHaveChildren? = null
        var activeSearchMode: String? = null
        // This starting value can only reach the reflective constructor. There, bit 12 is still
        // set when the key was absent, so the class's own default replaces it.
        var showDistanceSearchSetting: Boolean? = false
        // Starts with all 32 bits set. Bits 2 through 12 belong to the eleven defaultable keys in
        // options order and are cleared as each key is read, while bits 0 and 1, for age and
        // bodyHeight, are never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are consumed together with their values, so extra
                    // fields in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    age = ageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
                        reader)
                }
                1 -> {
                    bodyHeight = bodyHeightAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bodyHeight", "bodyHeight", reader)
                }
                2 -> {
                    children = nullableChildrenAdapter.fromJson(reader)
                    // Clearing bit 2 marks "children" as supplied even when its value was null, so
                    // an explicit null overrides the default instead of falling back to it.
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    religions = listOfReligionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "religions", "religions", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    ethnicities = listOfEthnicityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ethnicities", "ethnicities", reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    education = educationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("education", "education", reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    income = nullableIncomeAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    smoking = listOfSmokingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("smoking", "smoking", reader)
                    mask0 = mask0 and (0x80.inv())
                }
                8 -> {
                    searchCountries = listOfCountryWithStatesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchCountries", "searchCountries", reader)
                    mask0 = mask0 and (0x100.inv())
                }
                9 -> {
                    distanceSearch = nullableDistanceSearchAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200.inv())
                }
                10 -> {
                    wishToHaveChildren = nullableWishToHaveChildrenAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400.inv())
                }
                11 -> {
                    activeSearchMode = activeSearchModeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activeSearchMode", "activeSearchMode", reader)
                    mask0 = mask0 and (0x800.inv())
                }
                12 -> {
                    showDistanceSearchSetting = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showDistanceSearchSetting",
                            "showDistanceSearchSetting", reader)
                    mask0 = mask0 and (0x1000.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffe003 keeps only bits 0, 1 and 13 to 31 set, which means every bit from 2 to 12 was
        // cleared. For example, if "income" was absent, bit 6 (0x40) stays set, mask0 is
        // 0xffffe043, and the reflective branch runs.
        if (mask0 == 0xffffe003.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SearchSettings(age = age ?: throw Util.missingProperty("age", "age", reader),
                bodyHeight = bodyHeight ?: throw Util.missingProperty("bodyHeight", "bodyHeight",
                    reader), children = children, religions = religions as List<Religion>, ethnicities =
                    ethnicities as List<Ethnicity>, education = education as Education, income = income, smoking =
                    smoking as List<Smoking>, searchCountries = searchCountries as List<CountryWithStates>, distanceSearch =
                    distanceSearch, wishToHaveChildren = wishToHaveChildren, activeSearchMode =
                    activeSearchMode as String, showDistanceSearchSetting = showDistanceSearchSetting!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SearchSettings> = this.constructorRef ?:
                    SearchSettings::class.java.getDeclaredConstructor(Age::class.java,
                            BodyHeight::class.java, Children::class.java, List::class.java, List::class.java,
                        Education::class.java, Income::class.java, List::class.java, List::class.java,
                        DistanceSearch::class.java, WishToHaveChildren::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit among 2 to 12 tells the defaults constructor to ignore the passed
            // value, possibly a null placeholder, and use the declared default; the trailing null
            // fills the marker parameter. Age and bodyHeight are checked while the arguments are
            // built, so a missing required key throws before newInstance runs.
            return localConstructor.newInstance(age ?: throw Util.missingProperty("age", "age", reader),
                bodyHeight ?: throw Util.missingProperty("bodyHeight", "bodyHeight", reader),
                children, religions, ethnicities, education, income, smoking, searchCountries,
                distanceSearch, wishToHaveChildren, activeSearchMode, showDistanceSearchSetting,
                mask0, null)
        }
    }

    /**
     * Writes all thirteen keys in the same order as options. Nullable values are passed to their
     * adapters, and whether a null then appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SearchSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        ageAdapter.toJson(writer, value_.age)
        writer.name("bodyHeight")
        bodyHeightAdapter.toJson(writer, value_.bodyHeight)
        writer.name("children")
        nullableChildrenAdapter.toJson(writer, value_.children)
        writer.name("religions")
        listOfReligionAdapter.toJson(writer, value_.religions)
        writer.name("ethnicities")
        listOfEthnicityAdapter.toJson(writer, value_.ethnicities)
        writer.name("education")
        educationAdapter.toJson(writer, value_.education)
        writer.name("income")
        nullableIncomeAdapter.toJson(writer, value_.income)
        writer.name("smoking")
        listOfSmokingAdapter.toJson(writer, value_.smoking)
        writer.name("searchCountries")
        listOfCountryWithStatesAdapter.toJson(writer, value_.searchCountries)
        writer.name("distanceSearch")
        nullableDistanceSearchAdapter.toJson(writer, value_.distanceSearch)
        writer.name("wishToHaveChildren")
        nullableWishToHaveChildrenAdapter.toJson(writer, value_.wishToHaveChildren)
        writer.name("activeSearchMode")
        activeSearchModeAdapter.toJson(writer, value_.activeSearchMode)
        writer.name("showDistanceSearchSetting")
        booleanAdapter.toJson(writer, value_.showDistanceSearchSetting)
        writer.endObject()
    }
}
