/*
 * Indexes JSON that holds exact Italian-text lookups and keyed templates, each with Italian and
 * English forms containing {n} slots. translate turns an Italian/English pair into a result, first
 * by exact lookup and then through the first template whose two patterns both fit. format uses a
 * template to pull slot values out of a source text and place them into a StringCatalog text.
 * Template builds an anchored pattern for each form once, and match reuses it.
 */
package app.i18n;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class StringCatalogIndex {
    @NotNull
    public final Map<String, String> exact;
    @NotNull
    public final JSONObject json;
    @NotNull
    public final List<Template> templates;

    public static final class Template {
        @NotNull
        public final String en;
        @NotNull
        public final Regex enPattern;
        @NotNull
        public final String it;
        @NotNull
        public final Regex itPattern;
        @NotNull
        public final String key;

        public Template(@NotNull String key, @NotNull String it, @NotNull String en) {
            this.key = key;
            this.it = it;
            this.en = en;
            // Both patterns are built here once, and every later match and translate call reuses
            // them.
            this.itPattern = toPattern(it);
            this.enPattern = toPattern(en);
        }

        @NotNull
        public final String getEn() {
            return this.en;
        }

        @NotNull
        public final Regex getEnPattern() {
            return this.enPattern;
        }

        @NotNull
        public final String getIt() {
            return this.it;
        }

        @NotNull
        public final Regex getItPattern() {
            return this.itPattern;
        }

        @NotNull
        public final String getKey() {
            return this.key;
        }

        // Turns a text with {n} slots into an anchored pattern that captures each slot
        public final Regex toPattern(String text) {
            // Slot numbers are dropped: each slot becomes a lazy (.*?) group in text order. So
            // "Hai {0} messaggi" gives ^, the converted "Hai ", (.*?), the converted " messaggi"
            // and $. A {1} written before {0} is still captured first.
            StringBuilder sb = new StringBuilder("^");
            Regex regex = new Regex("\\{\\d+\\}");
            int i = 0;
            for (Iterator iterator = regex.findAll(text, 0).iterator(); iterator.hasNext();) {
                MatchResult matchResult = (MatchResult) iterator.next();
                Regex.Companion companion = Regex.Companion;
                String substring = text.substring(i, matchResult.getRange().getFirst());
                sb.append(companion.escape(substring));
                sb.append("(.*?)");
                i = matchResult.getRange().getLast() + 1;
            }
            Regex.Companion companion = Regex.Companion;
            String rest = text.substring(i);
            String pattern = sb.append(companion.escape(rest)).append('$').toString();
            // DOT_MATCHES_ALL lets a slot capture text that spans line breaks.
            RegexOption option = RegexOption.DOT_MATCHES_ALL;
            return new Regex(pattern, option);
        }

        @Nullable
        public final List<String> match(@NotNull String language, @NotNull String text) {
            // Only "en" selects the English pattern, and any other language uses the Italian one,
            // following the same rule as StringCatalog.get. A text that doesn't fit the whole
            // pattern gives null.
            MatchResult matchResult = (Objects.equals(language, "en") ? this.enPattern : this.itPattern).matchEntire(text);
            if (matchResult != null) {
                List<String> groupValues = matchResult.getGroupValues();
                if (groupValues != null) {
                    return inSlotOrder(Objects.equals(language, "en") ? this.en : this.it, CollectionsKt.drop(groupValues, 1));
                }
            }
            return null;
        }

        // Puts the captured values in slot-number order, so {0} comes before {1} whatever the text
        // order. Equal slot numbers keep their text order.
        private static List<String> inSlotOrder(String text, List<String> values) {
            List<BigInteger> numbers = new ArrayList<>();
            for (Iterator iterator = new Regex("\\{(\\d+)\\}").findAll(text, 0).iterator(); iterator.hasNext();) {
                numbers.add(new BigInteger(((MatchResult) iterator.next()).getGroupValues().get(1)));
            }
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                order.add(i);
            }
            Collections.sort(order, (a, b) -> numbers.get(a).compareTo(numbers.get(b)));
            List<String> result = new ArrayList<>();
            for (int i : order) {
                result.add(values.get(i));
            }
            return result;
        }
    }

    public StringCatalogIndex(@NotNull String value) throws JSONException {
        this.json = new JSONObject(value);
        // getString throws JSONException unless each exact value is a string and each template has
        // key, it and en, which makes the constructor fail.
        JSONObject exactObject = this.json.getJSONObject("exact");
        Iterator<String> keys = exactObject.keys();
        Sequence<String> keySequence = SequencesKt.asSequence(keys);
        Map exactMap = new LinkedHashMap<>();
        for (Iterator keyIterator = keySequence.iterator(); keyIterator.hasNext();) {
            Object key = keyIterator.next();
            exactMap.put(key, exactObject.getString((String) key));
        }
        this.exact = exactMap;
        JSONArray jsonArray = this.json.getJSONArray("templates");
        Iterable indices = RangesKt.until(0, jsonArray.length());
        ArrayList<Template> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            JSONObject templateObject = jsonArray.getJSONObject(((IntIterator) it).nextInt());
            String key = templateObject.getString("key");
            String italianText = templateObject.getString("it");
            String englishText = templateObject.getString("en");
            list.add(new Template(key, italianText, englishText));
        }
        this.templates = list;
    }

    @Nullable
    public final String format(@NotNull StringCatalog catalog, @NotNull String key, @NotNull String language, @NotNull String italian, @NotNull String english) {
        String text = catalog.get(key, language);
        if (text == null) {
            return null;
        }
        Template template = null;
        // Only the first template with this key is used.
        for (Template candidate : this.templates) {
            if (Objects.equals(candidate.getKey(), key)) {
                template = candidate;
                break;
            }
        }
        if (template == null) {
            // Without a template, the catalog text is returned as stored, with any {n} left in
            // place.
            return text;
        }
        // The source text is chosen by the same rule as the catalog text: English only for "en".
        List<String> match = template.match(language, Objects.equals(language, "en") ? english : italian);
        if (match == null) {
            // Returns null when the source text doesn't fit the template, so no partial output is
            // produced.
            return null;
        }
        Regex regex = new Regex("\\{(\\d+)\\}");
        // Every slot is range-checked before any replacement. With two captured values, {0} and
        // {1} pass, but a {2} anywhere makes the method return null.
        for (Iterator iterator = regex.findAll(text, 0).iterator(); iterator.hasNext();) {
            MatchResult matchResult = (MatchResult) iterator.next();
            int size = match.size();
            List<String> groupValues = matchResult.getGroupValues();
            int index = Integer.parseInt(groupValues.get(1));
            if (index < 0 || index >= size) {
                return null;
            }
        }
        // Each {n} is replaced by value n through TemplateArgumentReplacer.
        return regex.replace(text, new TemplateArgumentReplacer(match));
    }

    @Nullable
    public final String translate(@NotNull String italian, @NotNull String english) {
        // The exact lookup uses only the Italian text. english is consulted only for templates.
        String exactTranslation = this.exact.get(italian);
        Template template = null;
        if (exactTranslation != null) {
            return exactTranslation;
        }
        Iterator<Template> it = this.templates.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Template next = it.next();
            // Both texts must fit the same template. The first such template in JSON order wins,
            // and its key is returned.
            if (next.match("it", italian) != null && next.match("en", english) != null) {
                template = next;
                break;
            }
        }
        if (template != null) {
            return template.getKey();
        }
        return null;
    }
}
