/*
 * Persists a language tag in an app-private SharedPreferences file under one key. getLanguage
 * returns null until setLanguage has stored a value, so callers must supply their own default.
 * setLanguage uses apply, which updates the in-memory preferences at once and writes to disk
 * asynchronously.
 */
package app.i18n;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LanguageSettings {
    @NotNull
    public static final String PREFS_NAME = "synchmyfiles_settings";
    @NotNull
    public static final String KEY_LANGUAGE = "language";
    @NotNull
    public static final LanguageSettings INSTANCE = new LanguageSettings();

    @Nullable
    public final String getLanguage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is the private mode, and a null default means an unset preference yields null.
        return context.getSharedPreferences("synchmyfiles_settings", 0).getString("language", (String)null);
    }

    public final void setLanguage(@NotNull Context context, @NotNull String language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        context.getSharedPreferences("synchmyfiles_settings", 0).edit().putString("language", language).apply();
    }
}
