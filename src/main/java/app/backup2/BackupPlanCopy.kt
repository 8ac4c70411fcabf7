/*
 * Kotlin form of BackupPlan's copy with default arguments, so that Kotlin callers can name only
 * the values they change: BackupPlan is a Java class, whose own copy takes every value in order.
 */
package app.backup2

import app.backup.BackupPlan

fun BackupPlan.copy(
    id: String = this.id, name: String = this.name, kind: String = this.kind, source: String = this.source,
    sourceLabel: String = this.sourceLabel, fingerprint: String = this.fingerprint, pcName: String = this.pcName,
    destination: String = this.destination, destinationLabel: String = this.destinationLabel,
    pcSources: List<String> = this.pcSources, saved: Boolean = this.saved, confirm: Boolean = this.confirm,
    notify: Boolean = this.notify, lastRun: Long = this.lastRun, lastStatus: String = this.lastStatus,
    lastMessage: String = this.lastMessage, lastSignature: String = this.lastSignature,
    lastNotified: Long = this.lastNotified, wrapFolder: String = this.wrapFolder, sources: List<String> = this.sources,
    transferMode: String = this.transferMode, checkForUpdates: Boolean = this.checkForUpdates,
    checkInterval: Int = this.checkInterval, checkUnit: String = this.checkUnit, lastChecked: Long = this.lastChecked,
    zipName: String = this.zipName,
): BackupPlan = copy(id, name, kind, source, sourceLabel, fingerprint, pcName, destination, destinationLabel, pcSources,
    saved, confirm, notify, lastRun, lastStatus, lastMessage, lastSignature, lastNotified, wrapFolder, sources,
    transferMode, checkForUpdates, checkInterval, checkUnit, lastChecked, zipName)

// Names under which the backup screen reads a plan's values.
val BackupPlan.sourceType: String get() = kind
val BackupPlan.isSaved: Boolean get() = saved
val BackupPlan.status: String get() = lastStatus
val BackupPlan.destinationPath: String get() = destination
