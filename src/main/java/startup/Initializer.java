/*
 * Contract for a startup component: it names the components it needs first, then builds its value
 * from a Context.
 */
package startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface Initializer<T> {

    @NonNull
    List<Class<? extends Initializer<?>>> getDependencies();

    @NonNull
    T create(@NonNull Context context);
}
