/*
 * Holds a revisioned catalog of Italian and English texts keyed by string id, and checks new
 * catalog JSON against a previous catalog. parse checks the size, schema, revision and key count,
 * then requires both languages for every key. When a previous catalog is given, parse compares
 * each text's placeholder and format-specifier signature with the earlier text, and every earlier
 * key must still be present. The two static regexes feed placeholderSignature, which parse calls
 * on both the old and the new text. Lookups go through get, which reads Italian for any language
 * other than "en".
 */
package app.i18n;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.ranges.RangesKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class StringCatalog {
    /**
     * Limit of 1048576 bytes on the encoded JSON. parse checks it before parsing the text.
     */
    public static final int MAX_SIZE_BYTES = 1048576;
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Matches printf-style specifiers such as %d, %1$s, %-5.2f or %%, so a translation that drops
     * or changes one fails the signature check.
     */
    @NotNull
    public static final Regex formatRegex = new Regex("%(?:\\d+\\$)?[-#+ 0,(<]*\\d*(?:\\.\\d+)?[a-zA-Z%]");
    /**
     * Matches numbered slots such as {0} or {12}, the same slots that StringCatalogIndex fills.
     */
    @NotNull
    public static final Regex placeholderRegex = new Regex("\\{\\d+\\}");
    public final long revision;
    @NotNull
    public final Map<String, Map<String, String>> strings;

    public StringCatalog(long revision, @NotNull Map<String, ? extends Map<String, String>> strings) {
        this.revision = revision;
        // Keeps the caller's map as given, without a copy, so later changes to that map show
        // through this catalog.
        this.strings = (Map<String, Map<String, String>>) (Map) strings;
    }

    public static Regex getFormatRegex() {
        return formatRegex;
    }

    public static Regex getPlaceholderRegex() {
        return placeholderRegex;
    }

    /**
     * Bit 1 of mask keeps the current revision and bit 2 keeps the current strings. With mask 3
     * the result equals this catalog.
     */
    public static StringCatalog copy$default(StringCatalog catalog, long revision, Map<String, ? extends Map<String, String>> strings, int mask, Object unused) {
        if ((mask & 1) != 0) {
            revision = catalog.revision;
        }
        if ((mask & 2) != 0) {
            strings = catalog.strings;
        }
        return catalog.copy(revision, strings);
    }

    // Static forms of Companion.parse for Kotlin callers; a missing previous catalog means none.
    @NotNull
    public static StringCatalog parse(@NotNull String value) {
        return Companion.parse(value, null);
    }

    @NotNull
    public static StringCatalog parse(@NotNull String value, @Nullable StringCatalog previous) {
        return Companion.parse(value, previous);
    }

    public final long component1() {
        return this.revision;
    }

    @NotNull
    public final Map<String, Map<String, String>> component2() {
        return this.strings;
    }

    @NotNull
    public final StringCatalog copy(long revision, @NotNull Map<String, ? extends Map<String, String>> strings) {
        return new StringCatalog(revision, strings);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringCatalog)) {
            return false;
        }
        StringCatalog catalog = (StringCatalog) other;
        // The maps compare by content, so two catalogs parsed from the same JSON are equal.
        // hashCode combines the same two fields.
        return this.revision == catalog.revision && Objects.equals(this.strings, catalog.strings);
    }

    public final long getRevision() {
        return this.revision;
    }

    @Nullable
    public final String get(@NotNull String key, @NotNull String language) {
        Map<String, String> translations = this.strings.get(key);
        if (translations != null) {
            // Any language other than "en" reads the "it" entry, so get(key, "fr") yields the
            // Italian text. An unknown key returns null.
            return translations.get(!Objects.equals(language, "en") ? "it" : "en");
        }
        return null;
    }

    @NotNull
    public final Map<String, Map<String, String>> getStrings() {
        return this.strings;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.revision) * 31) + this.strings.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "StringCatalog(revision=" + this.revision + ", strings=" + this.strings + ')';
    }

    public static final class Companion {
        public Companion() {}

        // Placeholders and format specifiers that a translation has to keep
        public final Pair<List<String>, List<String>> placeholderSignature(String text) {
            // Runs both regexes over the same text and pairs the results of the slot matches and
            // the format matches. parse compares two such pairs with equals, so the old and new
            // texts must give equal results for both.
            return TuplesKt.to(CollectionsKt.sorted(SequencesKt.toList(SequencesKt.map(StringCatalog.getPlaceholderRegex().findAll(text, 0), PlaceholderValueSelector.INSTANCE))),
                    CollectionsKt.sorted(SequencesKt.toList(SequencesKt.map(StringCatalog.getFormatRegex().findAll(text, 0), FormatValueSelector.INSTANCE))));
        }

        public static StringCatalog parse$default(Companion companion, String value, StringCatalog previous, int mask, Object unused) {
            // Bit 2 of mask drops previous, so parse runs with no revision floor, no signature
            // checks and no key-retention rule.
            if ((mask & 2) != 0) {
                previous = null;
            }
            return companion.parse(value, previous);
        }

        @NotNull
        public final StringCatalog parse(@NotNull String value, @Nullable StringCatalog previous) {
            try {
                byte[] bytes = value.getBytes(Charsets.UTF_8);
                // Size is measured on the encoded bytes, not on the character count.
                if (bytes.length > StringCatalog.MAX_SIZE_BYTES) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JSONObject object = new JSONObject(value);
                // getInt throws when schema is missing or not numeric. Any value other than 1 is
                // rejected.
                if (object.getInt("schema") != 1) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long revision = object.getLong("revision");
                // Revision must be at least 1 and not below the previous catalog's revision. An
                // equal revision passes.
                if (revision < 1L || revision < (previous != null ? previous.getRevision() : 1L)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JSONObject stringsObject = object.getJSONObject("strings");
                int length = stringsObject.length();
                // Requires between 1 and 2000 keys, so an empty strings object fails.
                if (1 > length || length >= 2001) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Iterator<String> keys = stringsObject.keys();
                Sequence<String> keySequence = SequencesKt.asSequence(keys);
                Map parsed = new LinkedHashMap<>();
                for (Iterator iterator = keySequence.iterator(); iterator.hasNext();) {
                    String key = (String) iterator.next();
                    // Each key must be 1 to 140 characters long, using only letters, digits,
                    // underscore, dot and hyphen.
                    if (!new Regex("[a-zA-Z0-9_.-]{1,140}").matches(key)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    JSONObject entry = stringsObject.getJSONObject(key);
                    Iterable languages = CollectionsKt.listOf(new String[]{"it", "en"});
                    Map translations = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(languages, 10)), 16));
                    for (Object languageItem : languages) {
                        String language = (String) languageItem;
                        // get throws a JSONException when the language is missing, and the catch
                        // rethrows it unchanged. A value that is not a string falls through to the
                        // failure below.
                        Object text = entry.get(language);
                        if (text instanceof String) {
                            int textLength = ((String) text).length();
                            // Each text must have 1 to 12000 characters, so an empty string fails.
                            if (1 <= textLength && textLength < 12001) {
                                if (previous != null) {
                                    String previousText = previous.get(key, language);
                                    if (previousText != null) {
                                        Companion companion = StringCatalog.Companion;
                                        Pair<List<String>, List<String>> signature = companion.placeholderSignature(previousText);
                                        // Runs only when the earlier catalog had text for this key
                                        // and language. For example, old "Hai {0} file" against
                                        // new "Hai file" fails because the slot results differ.
                                        if (!Objects.equals(signature, companion.placeholderSignature((String) text))) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                    }
                                }
                                translations.put(language, (String) text);
                                continue;
                            }
                        }
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    parsed.put(key, translations);
                }
                // Every key of the previous catalog must still be present. New keys may be added,
                // but none may be removed.
                if (previous != null && !parsed.keySet().containsAll((Collection) previous.getStrings().keySet())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return new StringCatalog(revision, parsed);
            } catch (Throwable thrown) {
                // Catches everything, including the IllegalArgumentException failures above, and
                // rethrows the same object without wrapping it.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked JSON exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable propagates as it is
            // and the method never returns.
            throw (T) thrown;
        }
    }
}
