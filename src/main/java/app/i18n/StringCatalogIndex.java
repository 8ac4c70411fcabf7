/*
 * Indexes JSON that holds exact Italian-text lookups and keyed templates, each with Italian and
 * English forms containing {n} slots. translate turns an Italian/English pair into a result, first
 * by exact lookup and then through the first template whose two patterns both fit. format uses a
 * template to pull slot values out of a source text and place them into a StringCatalog text.
 * Template builds an anchored pattern for each form once, and match reuses it.
 */
package app.i18n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mh.l_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pe.f1_2;
import pe.i0_2;
import pe.r0_2;

import uf.u_2;

import wf.m_2;
import wf.x_2;

import zf.r_2;
import zf.v_2;

public final class StringCatalogIndex {
    @l_2
    public final Map<String, String> exact;
    @l_2
    public final JSONObject json;
    @l_2
    public final List<Template> templates;

    public static final class Template {
        @l_2
        public final String en;
        @l_2
        public final v_2 enPattern;
        @l_2
        public final String it;
        @l_2
        public final v_2 itPattern;
        @l_2
        public final String key;

        public Template(@l_2 String key, @l_2 String it, @l_2 String en) {
            this.key = key;
            this.it = it;
            this.en = en;
            // Both patterns are built here once, and every later match and translate call reuses
            // them.
            this.itPattern = toPattern(it);
            this.enPattern = toPattern(en);
        }

        @l_2
        public final String getEn() {
            return this.en;
        }

        @l_2
        public final v_2 getEnPattern() {
            return this.enPattern;
        }

        @l_2
        public final String getIt() {
            return this.it;
        }

        @l_2
        public final v_2 getItPattern() {
            return this.itPattern;
        }

        @l_2
        public final String getKey() {
            return this.key;
        }

        // Turns a text with {n} slots into an anchored pattern that captures each slot
        public final v_2 toPattern(String text) {
            // Slot numbers are dropped: each slot becomes a lazy (.*?) group in text order. So
            // "Hai {0} messaggi" gives ^, the converted "Hai ", (.*?), the converted " messaggi"
            // and $. A {1} written before {0} is still captured first.
            StringBuilder sb = new StringBuilder("^");
            v_2 regex = new v_2("\\{\\d+\\}");
            int i = 0;
            for (Iterator iterator = v_2.g(regex, text, 0, 2, null).iterator(); iterator.hasNext();) {
                r_2 matchResult = (r_2) iterator.next();
                v_2.a_2 companion = v_2.Z;
                String substring = text.substring(i, matchResult.c().h());
                sb.append(companion.c(substring));
                sb.append("(.*?)");
                i = matchResult.c().i() + 1;
            }
            v_2.a_2 companion = v_2.Z;
            String rest = text.substring(i);
            String pattern = sb.append(companion.c(rest)).append('$').toString();
            // DOT_MATCHES_ALL lets a slot capture text that spans line breaks.
            zf.x_2 option = zf.x_2.DOT_MATCHES_ALL;
            return new v_2(pattern, option);
        }

        @mh.m_2
        public final List<String> match(@l_2 String language, @l_2 String text) {
            // Only "en" selects the English pattern, and any other language uses the Italian one,
            // following the same rule as StringCatalog.get. A text that doesn't fit the whole
            // pattern gives null.
            r_2 matchResult = (Objects.equals(language, "en") ? this.enPattern : this.itPattern).l(text);
            if (matchResult != null) {
                List<String> groupValues = matchResult.b();
                if (groupValues != null) {
                    return r0_2.g2(groupValues, 1);
                }
            }
            return null;
        }
    }

    public StringCatalogIndex(@l_2 String value) throws JSONException {
        this.json = new JSONObject(value);
        // getString throws JSONException unless each exact value is a string and each template has
        // key, it and en, which makes the constructor fail.
        JSONObject exactObject = this.json.getJSONObject("exact");
        Iterator<String> keys = exactObject.keys();
        m_2 keySequence = x_2.j(keys);
        Map exactMap = new LinkedHashMap<>();
        for (Iterator keyIterator = keySequence.iterator(); keyIterator.hasNext();) {
            Object key = keyIterator.next();
            exactMap.put(key, exactObject.getString((String) key));
        }
        this.exact = exactMap;
        JSONArray jsonArray = this.json.getJSONArray("templates");
        Iterable indices = u_2.W1(0, jsonArray.length());
        ArrayList<Template> list = new ArrayList<>(i0_2.d0(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            JSONObject templateObject = jsonArray.getJSONObject(((f1_2) it).nextInt());
            String key = templateObject.getString("key");
            String italianText = templateObject.getString("it");
            String englishText = templateObject.getString("en");
            list.add(new Template(key, italianText, englishText));
        }
        this.templates = list;
    }

    @mh.m_2
    public final String format(@l_2 StringCatalog catalog, @l_2 String key, @l_2 String language, @l_2 String italian, @l_2 String english) {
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
        v_2 regex = new v_2("\\{(\\d+)\\}");
        // Every slot is range-checked before any replacement. With two captured values, {0} and
        // {1} pass, but a {2} anywhere makes the method return null.
        for (Iterator iterator = v_2.g(regex, text, 0, 2, null).iterator(); iterator.hasNext();) {
            r_2 matchResult = (r_2) iterator.next();
            int size = match.size();
            List<String> groupValues = matchResult.b();
            int index = Integer.parseInt(groupValues.get(1));
            if (index < 0 || index >= size) {
                return null;
            }
        }
        // Each {n} is replaced by value n through TemplateArgumentReplacer.
        return regex.q(text, new TemplateArgumentReplacer(match));
    }

    @mh.m_2
    public final String translate(@l_2 String italian, @l_2 String english) {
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
