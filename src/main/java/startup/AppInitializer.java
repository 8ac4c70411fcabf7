/*
 * Runs startup components listed as meta-data on the app's InitializationProvider entry.
 * discoverComponents keeps the keys whose value equals a marker string, loads each as a class and
 * records the Initializer implementations in mDiscovered. Each of those goes through doInitialize,
 * which first creates the component's dependencies depth-first, uses the initializing set to
 * detect cycles, and stores each create result in mInitialized. get and resolve read that cache
 * under sLock and create missing components on demand. One shared instance comes from getInstance
 * or setInstance.
 */
package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {

    /**
     * Volatile, so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer sInstance;
    /**
     * Guards creation and replacement of the singleton, and every get call.
     */
    public static final Object sLock = new Object();
    @NonNull
    public final Context mContext;
    /**
     * Classes found in manifest meta-data, which isEagerlyInitialized reports on.
     */
    @NonNull
    public final Set<Class<? extends Initializer<?>>> mDiscovered;
    /**
     * Maps each component class to the value its create returned; a class with an entry is not
     * constructed again.
     */
    @NonNull
    public final Map<Class<?>, Object> mInitialized;
    public static final String TAG = "Startup";

    public AppInitializer(@NonNull Context context) {
        // The application context is kept, so components never hold on to an Activity.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                // Checked again under the lock, so two racing threads still build only one
                // instance.
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Later getInstance calls return this object instead of building a new one.
     */
    public static void setInstance(@NonNull AppInitializer instance) {
        synchronized (sLock) {
            sInstance = instance;
        }
    }

    public void discoverAndInitialize() {
        try {
            Trace.beginSection(TAG);
            ComponentName provider = new ComponentName(
                    mContext.getPackageName(),
                    InitializationProvider.class.getName()
            );
            // GET_META_DATA is needed for providerInfo.metaData to be filled.
            ProviderInfo providerInfo = mContext.getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            discoverComponents(metadata);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new StartupException(exception);
        } finally {
            Trace.endSection();
        }
    }

    public void discoverComponents(@Nullable Bundle metadata) {
        // A meta-data entry counts only when its value equals this resource string.
        String startupMarker = mContext.getString(ResourceIds.StringIds.androidx_startup);
        // With no meta-data, nothing is discovered or created.
        if (metadata != null) {
            try {
                Class<Initializer<?>> clazz;
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startupMarker.equals(value)) {
                        // The key must be a fully qualified class name; an unknown name ends in a
                        // StartupException.
                        clazz = (Class<Initializer<?>>) Class.forName(key);
                        // Classes that do not implement Initializer are skipped without error.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }
                // Creation starts only after the whole scan, and all components share one
                // initializing set.
                for (Class<? extends Initializer<?>> component : mDiscovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Class<? extends Initializer<?>> componentClass) {
        // Holding the lock makes the lookup and any creation happen as one step for other get
        // callers.
        synchronized (sLock) {
            Object instance = mInitialized.get(componentClass);
            if (instance == null) {
                instance = doInitialize(componentClass, new HashSet<>());
            }
            return (T) instance;
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public final <T> T doInitialize(
            @NonNull Class<? extends Initializer<?>> component,
            @NonNull Set<Class<?>> initializing) {
        boolean isTracingEnabled = Trace.isEnabled();
        try {
            if (isTracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // If A depends on B and B depends on A, the set is {A, B} when A comes up again, so
            // this throws.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor; any reflection failure is wrapped by the
                    // catch below.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;
                    List<Class<? extends Initializer<?>>> dependencies = initializer.getDependencies();
                    if (!dependencies.isEmpty()) {
                        // In a diamond where A needs B and C and both need D, D is created once
                        // and the second visit finds it cached.
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    result = initializer.create(mContext);
                    // Removed only after create succeeds, so a failed component stays marked in
                    // the set.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable exception) {
                    throw new StartupException(exception);
                }
            } else {
                result = mInitialized.get(component);
            }
            return (T) result;
        } finally {
            Trace.endSection();
        }
    }

    @NonNull
    public <T> T resolve(@NonNull Class<? extends Initializer<T>> clazz) {
        return get(clazz);
    }

    /**
     * True only for classes found in manifest meta-data, not for ones first created through get.
     */
    public boolean isEagerlyInitialized(
            @NonNull Class<? extends Initializer<?>> component) {
        return mDiscovered.contains(component);
    }
}
