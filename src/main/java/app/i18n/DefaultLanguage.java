/*
 * Supplies the default factory for languageState: it returns the tag "it", so composables outside
 * any provider resolve texts in Italian.
 */
package app.i18n;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Language used when none has been provided
public final class DefaultLanguage extends Lambda<String> implements Function0<String> {
    public static final DefaultLanguage INSTANCE = new DefaultLanguage();

    public DefaultLanguage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "it";
    }
}
