/*
 * Holds one backup plan as an immutable value: its source and destination, PC name and source
 * lists, on/off switches, last run and notification results, and update-check settings. Nothing
 * changes in place; copy and copy$default build a new instance through the main constructor and
 * its null checks. The mask-taking constructor fills each omitted argument with a default,
 * including a fresh random id, so new BackupPlan() is already complete. equals, hashCode and
 * toString cover all 26 values, status and timestamps included, and getEffectiveTransferMode is
 * the one member that derives a value instead of returning a field.
 */
package app.backup;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every field is final and set once by the main constructor. The other constructors and both copy
 * methods all route through it, so its null checks apply to every instance.
 */
public final class BackupPlan {
    public static final int $stable = 8;

    /**
     * Unit paired with checkInterval. When omitted, the defaulting constructor supplies "minutes"
     * alongside an interval of 15.
     */
    @NotNull
    public final String checkUnit;
    public final boolean checkForUpdates;
    /**
     * Not range-checked anywhere in this class, so zero or negative values are stored as given.
     * Defaults to 15.
     */
    public final int checkInterval;
    /**
     * The only switch that defaults to true; saved, notify and checkForUpdates default to false.
     */
    public final boolean confirm;

    @NotNull
    public final String destination;

    @NotNull
    public final String destinationLabel;

    /**
     * Stored and compared exactly as given; the class never computes or checks it.
     */
    @NotNull
    public final String fingerprint;

    @NotNull
    public final String id;

    /**
     * Defaults to "photos". The value "pc" is the one getEffectiveTransferMode tests, turning an
     * empty transferMode into "zip" instead of "speed".
     */
    @NotNull
    public final String kind;
    /**
     * Defaults to 0 when omitted, as do lastRun and lastNotified; nothing in this class updates
     * it.
     */
    public final long lastChecked;

    @NotNull
    public final String lastMessage;
    public final long lastNotified;
    /**
     * Defaults to 0. equals and hashCode include it, so a plan with a new lastRun is not equal to
     * the old one.
     */
    public final long lastRun;

    @NotNull
    public final String lastSignature;

    @NotNull
    public final String lastStatus;

    @NotNull
    public final String name;
    public final boolean notify;

    @NotNull
    public final String pcName;

    /**
     * Holds the list reference the constructor receives. final fixes the reference, not the list's
     * contents. An omitted value becomes an empty list.
     */
    @NotNull
    public final List<String> pcSources;
    public final boolean saved;

    @NotNull
    public final String source;

    @NotNull
    public final String sourceLabel;

    /**
     * Kept separately from pcSources, with the same storage and defaulting rule. Both lists take
     * part in equals and hashCode by content.
     */
    @NotNull
    public final List<String> sources;

    /**
     * May be empty, which is also the default. Read it through getEffectiveTransferMode when a
     * concrete mode is needed.
     */
    @NotNull
    public final String transferMode;

    /**
     * Defaults to empty and is not consulted by getEffectiveTransferMode, even when the effective
     * mode is "zip"; the same holds for zipName.
     */
    @NotNull
    public final String wrapFolder;

    @NotNull
    public final String zipName;

    /**
     * 67108863 is 0x3FFFFFF, with the 26 low bits set, one per constructor parameter. Every
     * argument therefore takes its default, and the nulls, falses and zeros passed here are
     * ignored. Each call draws a new random id.
     */
    public BackupPlan() {
        this(null, null, null, null, null, null, null, null, null, null, false, false, false, 0L, null, null, null, 0L, null, null, null, false, 0, null, 0L, null, 67108863, null);
    }

    /**
     * The componentN methods follow the constructor's parameter order (1 is id, 10 is pcSources,
     * 26 is zipName), not the order in which the fields are declared. Keep that numbering in step
     * with the constructor when adding a value.
     */
    @NotNull
    public final String component1() {
        return this.id;
    }

    /**
     * Returns the stored list reference itself.
     */
    @NotNull
    public final List<String> component10() {
        return this.pcSources;
    }

    public final boolean component11() {
        return this.saved;
    }

    public final boolean component12() {
        return this.confirm;
    }

    public final boolean component13() {
        return this.notify;
    }

    public final long component14() {
        return this.lastRun;
    }

    @NotNull
    public final String component15() {
        return this.lastStatus;
    }

    @NotNull
    public final String component16() {
        return this.lastMessage;
    }

    @NotNull
    public final String component17() {
        return this.lastSignature;
    }

    public final long component18() {
        return this.lastNotified;
    }

    @NotNull
    public final String component19() {
        return this.wrapFolder;
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    @NotNull
    public final List<String> component20() {
        return this.sources;
    }

    @NotNull
    public final String component21() {
        return this.transferMode;
    }

    public final boolean component22() {
        return this.checkForUpdates;
    }

    public final int component23() {
        return this.checkInterval;
    }

    @NotNull
    public final String component24() {
        return this.checkUnit;
    }

    public final long component25() {
        return this.lastChecked;
    }

    @NotNull
    public final String component26() {
        return this.zipName;
    }

    @NotNull
    public final String component3() {
        return this.kind;
    }

    @NotNull
    public final String component4() {
        return this.source;
    }

    @NotNull
    public final String component5() {
        return this.sourceLabel;
    }

    @NotNull
    public final String component6() {
        return this.fingerprint;
    }

    @NotNull
    public final String component7() {
        return this.pcName;
    }

    @NotNull
    public final String component8() {
        return this.destination;
    }

    @NotNull
    public final String component9() {
        return this.destinationLabel;
    }

    /**
     * Builds a new plan from the 26 arguments and leaves this one untouched. Every reference
     * argument is checked first, so a null throws before any instance exists; the primitives need
     * no check.
     */
    @NotNull
    public final BackupPlan copy(@NotNull String id, @NotNull String name, @NotNull String kind, @NotNull String source, @NotNull String sourceLabel, @NotNull String fingerprint, @NotNull String pcName, @NotNull String destination, @NotNull String destinationLabel, @NotNull List<String> pcSources, boolean saved, boolean confirm, boolean notify, long lastRun, @NotNull String lastStatus, @NotNull String lastMessage, @NotNull String lastSignature, long lastNotified, @NotNull String wrapFolder, @NotNull List<String> sources, @NotNull String transferMode, boolean checkForUpdates, int checkInterval, @NotNull String checkUnit, long lastChecked, @NotNull String zipName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceLabel, "sourceLabel");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(pcName, "pcName");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(destinationLabel, "destinationLabel");
        Intrinsics.checkNotNullParameter(pcSources, "pcSources");
        Intrinsics.checkNotNullParameter(lastStatus, "lastStatus");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(lastSignature, "lastSignature");
        Intrinsics.checkNotNullParameter(wrapFolder, "wrapFolder");
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(transferMode, "transferMode");
        Intrinsics.checkNotNullParameter(checkUnit, "checkUnit");
        Intrinsics.checkNotNullParameter(zipName, "zipName");
        // Arguments pass straight to the main constructor, which repeats the same null checks.
        return new BackupPlan(id, name, kind, source, sourceLabel, fingerprint, pcName, destination, destinationLabel, pcSources, saved, confirm, notify, lastRun, lastStatus, lastMessage, lastSignature, lastNotified, wrapFolder, sources, transferMode, checkForUpdates, checkInterval, checkUnit, lastChecked, zipName);
    }

    /**
     * Each bit of mask stands for one parameter in constructor order, from 0x1 for id up to
     * 0x2000000 for zipName. A set bit discards the passed argument and reuses backupPlan's
     * current value; a clear bit keeps the argument. For example, mask 0x3FFDFFF sets every bit
     * except 0x2000, so the result equals backupPlan except for the new lastRun.
     */
    public static /* synthetic */ BackupPlan copy$default(BackupPlan backupPlan, String id, String name, String kind, String source, String sourceLabel, String fingerprint, String pcName, String destination, String destinationLabel, List<String> pcSources, boolean saved, boolean confirm, boolean notify, long lastRun, String lastStatus, String lastMessage, String lastSignature, long lastNotified, String wrapFolder, List<String> sources, String transferMode, boolean checkForUpdates, int checkInterval, String checkUnit, long lastChecked, String zipName, int mask, Object obj) {
        // Setting this bit keeps the current id, so the changed plan keeps its identity. With the
        // bit clear, a different id can be supplied.
        if ((mask & 1) != 0) {
            id = backupPlan.id;
        }
        if ((mask & 2) != 0) {
            name = backupPlan.name;
        }
        if ((mask & 4) != 0) {
            kind = backupPlan.kind;
        }
        if ((mask & 8) != 0) {
            source = backupPlan.source;
        }
        if ((mask & 0x10) != 0) {
            sourceLabel = backupPlan.sourceLabel;
        }
        if ((mask & 0x20) != 0) {
            fingerprint = backupPlan.fingerprint;
        }
        if ((mask & 0x40) != 0) {
            pcName = backupPlan.pcName;
        }
        if ((mask & 0x80) != 0) {
            destination = backupPlan.destination;
        }
        if ((mask & 0x100) != 0) {
            destinationLabel = backupPlan.destinationLabel;
        }
        if ((mask & 0x200) != 0) {
            pcSources = backupPlan.pcSources;
        }
        if ((mask & 0x400) != 0) {
            saved = backupPlan.saved;
        }
        if ((mask & 0x800) != 0) {
            confirm = backupPlan.confirm;
        }
        if ((mask & 0x1000) != 0) {
            notify = backupPlan.notify;
        }
        if ((mask & 0x2000) != 0) {
            lastRun = backupPlan.lastRun;
        }
        if ((mask & 0x4000) != 0) {
            lastStatus = backupPlan.lastStatus;
        }
        if ((mask & 0x8000) != 0) {
            lastMessage = backupPlan.lastMessage;
        }
        if ((mask & 0x10000) != 0) {
            lastSignature = backupPlan.lastSignature;
        }
        if ((mask & 0x20000) != 0) {
            lastNotified = backupPlan.lastNotified;
        }
        if ((mask & 0x40000) != 0) {
            wrapFolder = backupPlan.wrapFolder;
        }
        if ((mask & 0x80000) != 0) {
            sources = backupPlan.sources;
        }
        if ((mask & 0x100000) != 0) {
            transferMode = backupPlan.transferMode;
        }
        if ((mask & 0x200000) != 0) {
            checkForUpdates = backupPlan.checkForUpdates;
        }
        if ((mask & 0x400000) != 0) {
            checkInterval = backupPlan.checkInterval;
        }
        if ((mask & 0x800000) != 0) {
            checkUnit = backupPlan.checkUnit;
        }
        if ((mask & 0x1000000) != 0) {
            lastChecked = backupPlan.lastChecked;
        }
        if ((mask & 0x2000000) != 0) {
            zipName = backupPlan.zipName;
        }
        // Goes through copy, so arguments whose bits are clear still face its null checks.
        return backupPlan.copy(id, name, kind, source, sourceLabel, fingerprint, pcName, destination, destinationLabel, pcSources, saved, confirm, notify, lastRun, lastStatus, lastMessage, lastSignature, lastNotified, wrapFolder, sources, transferMode, checkForUpdates, checkInterval, checkUnit, lastChecked, zipName);
    }

    /**
     * Compares all 26 values in constructor order and returns false at the first difference.
     * Status values take part too, so a plan whose lastRun or lastMessage changed is not equal to
     * its earlier copy.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupPlan)) {
            return false;
        }
        BackupPlan backupPlan = (BackupPlan) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // are compared element by element, in order.
        if (!Intrinsics.areEqual(this.id, backupPlan.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, backupPlan.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, backupPlan.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, backupPlan.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceLabel, backupPlan.sourceLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, backupPlan.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pcName, backupPlan.pcName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, backupPlan.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationLabel, backupPlan.destinationLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pcSources, backupPlan.pcSources)) {
            return false;
        }
        // Booleans, longs and the int are compared directly with !=, with no boxing.
        if (this.saved != backupPlan.saved) {
            return false;
        }
        if (this.confirm != backupPlan.confirm) {
            return false;
        }
        if (this.notify != backupPlan.notify) {
            return false;
        }
        if (this.lastRun != backupPlan.lastRun) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastStatus, backupPlan.lastStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, backupPlan.lastMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSignature, backupPlan.lastSignature)) {
            return false;
        }
        if (this.lastNotified != backupPlan.lastNotified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrapFolder, backupPlan.wrapFolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, backupPlan.sources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferMode, backupPlan.transferMode)) {
            return false;
        }
        if (this.checkForUpdates != backupPlan.checkForUpdates) {
            return false;
        }
        if (this.checkInterval != backupPlan.checkInterval) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkUnit, backupPlan.checkUnit)) {
            return false;
        }
        if (this.lastChecked != backupPlan.lastChecked) {
            return false;
        }
        // Reaching this comparison means the 25 earlier values already matched, so its result
        // decides the outcome.
        return Intrinsics.areEqual(this.zipName, backupPlan.zipName);
    }

    /**
     * Getters return the stored fields directly, with no defaulting or copying; only
     * getEffectiveTransferMode computes anything.
     */
    public final boolean getCheckForUpdates() {
        return this.checkForUpdates;
    }

    public final int getCheckInterval() {
        return this.checkInterval;
    }

    @NotNull
    public final String getCheckUnit() {
        return this.checkUnit;
    }

    public final boolean getConfirm() {
        return this.confirm;
    }

    @NotNull
    public final String getDestination() {
        return this.destination;
    }

    @NotNull
    public final String getDestinationLabel() {
        return this.destinationLabel;
    }

    /** The stored transfer mode, or the default for this plan's kind when none is stored. */
    @NotNull
    public final String getEffectiveTransferMode() {
        // An empty string is the only value that triggers the fallback. transferMode "" with kind
        // "pc" gives "zip"; "" with "photos" or any other kind gives "speed"; a stored "speed" is
        // returned even when kind is "pc".
        return this.transferMode.length() > 0 ? this.transferMode : Intrinsics.areEqual(this.kind, "pc") ? "zip" : "speed";
    }

    @NotNull
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getKind() {
        return this.kind;
    }

    public final long getLastChecked() {
        return this.lastChecked;
    }

    @NotNull
    public final String getLastMessage() {
        return this.lastMessage;
    }

    public final long getLastNotified() {
        return this.lastNotified;
    }

    public final long getLastRun() {
        return this.lastRun;
    }

    @NotNull
    public final String getLastSignature() {
        return this.lastSignature;
    }

    @NotNull
    public final String getLastStatus() {
        return this.lastStatus;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final boolean getNotify() {
        return this.notify;
    }

    @NotNull
    public final String getPcName() {
        return this.pcName;
    }

    @NotNull
    public final List<String> getPcSources() {
        return this.pcSources;
    }

    public final boolean getSaved() {
        return this.saved;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getSourceLabel() {
        return this.sourceLabel;
    }

    @NotNull
    public final List<String> getSources() {
        return this.sources;
    }

    /**
     * Returns the raw value, which may be empty; getEffectiveTransferMode applies the fallback.
     */
    @NotNull
    public final String getTransferMode() {
        return this.transferMode;
    }

    @NotNull
    public final String getWrapFolder() {
        return this.wrapFolder;
    }

    @NotNull
    public final String getZipName() {
        return this.zipName;
    }

    /**
     * Folds the same 26 values in the same order as equals, multiplying by 31 before each
     * addition, with int overflow wrapping. Booleans count as 1 or 0 and longs go through
     * Long.hashCode, so equal plans always hash alike. The lists add their content hashes, so
     * changing a list after a plan is used as a hash key changes that key's hash.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((((((((((((((((((((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.kind.hashCode()) * 31) + this.source.hashCode()) * 31) + this.sourceLabel.hashCode()) * 31) + this.fingerprint.hashCode()) * 31) + this.pcName.hashCode()) * 31) + this.destination.hashCode()) * 31) + this.destinationLabel.hashCode()) * 31) + this.pcSources.hashCode()) * 31) + (this.saved ? 1 : 0)) * 31) + (this.confirm ? 1 : 0)) * 31) + (this.notify ? 1 : 0)) * 31) + Long.hashCode(this.lastRun)) * 31) + this.lastStatus.hashCode()) * 31) + this.lastMessage.hashCode()) * 31) + this.lastSignature.hashCode()) * 31) + Long.hashCode(this.lastNotified)) * 31) + this.wrapFolder.hashCode()) * 31) + this.sources.hashCode()) * 31) + this.transferMode.hashCode()) * 31) + (this.checkForUpdates ? 1 : 0)) * 31) + Integer.hashCode(this.checkInterval)) * 31) + this.checkUnit.hashCode()) * 31) + Long.hashCode(this.lastChecked)) * 31) + this.zipName.hashCode();
    }

    /**
     * Prints every value in constructor order, with lists printed through their own toString.
     * Nothing is left out, so the output includes the fingerprint and messages as stored.
     */
    @Override
    @NotNull
    public String toString() {
        // Fields are copied into locals and then concatenated into the form BackupPlan(id=...,
        // name=..., ...).
        String id = this.id;
        String name = this.name;
        String kind = this.kind;
        String source = this.source;
        String sourceLabel = this.sourceLabel;
        String fingerprint = this.fingerprint;
        String pcName = this.pcName;
        String destination = this.destination;
        String destinationLabel = this.destinationLabel;
        List<String> pcSources = this.pcSources;
        boolean saved = this.saved;
        boolean confirm = this.confirm;
        boolean notify = this.notify;
        long lastRun = this.lastRun;
        String lastStatus = this.lastStatus;
        String lastMessage = this.lastMessage;
        String lastSignature = this.lastSignature;
        long lastNotified = this.lastNotified;
        String wrapFolder = this.wrapFolder;
        List<String> sources = this.sources;
        String transferMode = this.transferMode;
        boolean checkForUpdates = this.checkForUpdates;
        int checkInterval = this.checkInterval;
        String checkUnit = this.checkUnit;
        long lastChecked = this.lastChecked;
        String zipName = this.zipName;
        return "BackupPlan(id=" + id + ", name=" + name + ", kind=" + kind + ", source=" + source + ", sourceLabel=" + sourceLabel + ", fingerprint=" + fingerprint + ", pcName=" + pcName + ", destination=" + destination + ", destinationLabel=" + destinationLabel + ", pcSources=" + pcSources + ", saved=" + saved + ", confirm=" + confirm + ", notify=" + notify + ", lastRun=" + lastRun + ", lastStatus=" + lastStatus + ", lastMessage=" + lastMessage + ", lastSignature=" + lastSignature + ", lastNotified=" + lastNotified + ", wrapFolder=" + wrapFolder + ", sources=" + sources + ", transferMode=" + transferMode + ", checkForUpdates=" + checkForUpdates + ", checkInterval=" + checkInterval + ", checkUnit=" + checkUnit + ", lastChecked=" + lastChecked + ", zipName=" + zipName + ")";
    }

    /**
     * Rejects only null references. It does not check that id is non-empty, that kind or
     * transferMode holds a known value, or that the numbers are in range. Lists are stored as
     * passed.
     */
    public BackupPlan(@NotNull String id, @NotNull String name, @NotNull String kind, @NotNull String source, @NotNull String sourceLabel, @NotNull String fingerprint, @NotNull String pcName, @NotNull String destination, @NotNull String destinationLabel, @NotNull List<String> pcSources, boolean saved, boolean confirm, boolean notify, long lastRun, @NotNull String lastStatus, @NotNull String lastMessage, @NotNull String lastSignature, long lastNotified, @NotNull String wrapFolder, @NotNull List<String> sources, @NotNull String transferMode, boolean checkForUpdates, int checkInterval, @NotNull String checkUnit, long lastChecked, @NotNull String zipName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceLabel, "sourceLabel");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(pcName, "pcName");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(destinationLabel, "destinationLabel");
        Intrinsics.checkNotNullParameter(pcSources, "pcSources");
        Intrinsics.checkNotNullParameter(lastStatus, "lastStatus");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(lastSignature, "lastSignature");
        Intrinsics.checkNotNullParameter(wrapFolder, "wrapFolder");
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(transferMode, "transferMode");
        Intrinsics.checkNotNullParameter(checkUnit, "checkUnit");
        Intrinsics.checkNotNullParameter(zipName, "zipName");
        // Assignments start only after every check has passed, so a failed check leaves no partly
        // filled instance.
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.source = source;
        this.sourceLabel = sourceLabel;
        this.fingerprint = fingerprint;
        this.pcName = pcName;
        this.destination = destination;
        this.destinationLabel = destinationLabel;
        this.pcSources = pcSources;
        this.saved = saved;
        this.confirm = confirm;
        this.notify = notify;
        this.lastRun = lastRun;
        this.lastStatus = lastStatus;
        this.lastMessage = lastMessage;
        this.lastSignature = lastSignature;
        this.lastNotified = lastNotified;
        this.wrapFolder = wrapFolder;
        this.sources = sources;
        this.transferMode = transferMode;
        this.checkForUpdates = checkForUpdates;
        this.checkInterval = checkInterval;
        this.checkUnit = checkUnit;
        this.lastChecked = lastChecked;
        this.zipName = zipName;
    }

    /**
     * Uses the same bit layout as copy$default, but a set bit selects a fixed default instead of
     * an existing plan's value: a random id, "photos" for kind, true for confirm, 15 and "minutes"
     * for the check settings, empty strings and lists, and false or 0 elsewhere.
     */
    public /* synthetic */ BackupPlan(String id, String name, String kind, String source, String sourceLabel, String fingerprint, String pcName, String destination, String destinationLabel, List<String> pcSources, boolean saved, boolean confirm, boolean notify, long lastRun, String lastStatus, String lastMessage, String lastSignature, long lastNotified, String wrapFolder, List<String> sources, String transferMode, boolean checkForUpdates, int checkInterval, String checkUnit, long lastChecked, String zipName, int mask, DefaultConstructorMarker marker) {
        // Only the id default is computed per call, so two plans built with the id bit set get
        // different random ids. The lastChecked test is written the other way round (bit clear
        // keeps the argument) but follows the same rule.
        this((mask & 1) != 0 ? randomId() : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "photos" : kind, (mask & 8) != 0 ? "" : source,
                (mask & 0x10) != 0 ? "" : sourceLabel, (mask & 0x20) != 0 ? "" : fingerprint, (mask & 0x40) != 0 ? "" : pcName,
                (mask & 0x80) != 0 ? "" : destination, (mask & 0x100) != 0 ? "" : destinationLabel, (mask & 0x200) != 0 ? CollectionsKt.emptyList() : pcSources,
                (mask & 0x400) != 0 ? false : saved, (mask & 0x800) != 0 ? true : confirm, (mask & 0x1000) != 0 ? false : notify,
                (mask & 0x2000) != 0 ? 0L : lastRun, (mask & 0x4000) != 0 ? "" : lastStatus, (mask & 0x8000) != 0 ? "" : lastMessage,
                (mask & 0x10000) != 0 ? "" : lastSignature, (mask & 0x20000) != 0 ? 0L : lastNotified, (mask & 0x40000) != 0 ? "" : wrapFolder,
                (mask & 0x80000) != 0 ? CollectionsKt.emptyList() : sources, (mask & 0x100000) != 0 ? "" : transferMode,
                (mask & 0x200000) != 0 ? false : checkForUpdates, (mask & 0x400000) != 0 ? 15 : checkInterval,
                (mask & 0x800000) != 0 ? "minutes" : checkUnit, (mask & 0x1000000) == 0 ? lastChecked : 0L,
                (mask & 0x2000000) != 0 ? "" : zipName);
    }

    /** Generates a fresh random plan id. */
    private static String randomId() {
        // UUID.randomUUID gives a random version 4 UUID, whose string form is 36 characters in
        // 8-4-4-4-12 hex groups.
        String id = UUID.randomUUID().toString();
        // Throws if the string is null, so callers always receive a non-null id.
        Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
        return id;
    }
}
