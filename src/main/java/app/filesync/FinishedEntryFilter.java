/*
 * Tests a map entry for a status other than "running", so complete, failed, cancelled, interrupted
 * and any other status all count as finished for removeFinished.
 */
package app.filesync;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FinishedEntryFilter extends Lambda<Boolean>
        implements Function1<Map.Entry<String, TransferActivity>, Boolean> {
    public static final FinishedEntryFilter INSTANCE = new FinishedEntryFilter();

    public FinishedEntryFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull Map.Entry<String, TransferActivity> entry) {
        return !"running".equals(entry.getValue().getStatus());
    }
}
