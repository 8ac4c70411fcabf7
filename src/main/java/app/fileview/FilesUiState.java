/*
 * Holds an immutable state for a phone folder browser: the current path, parents, a title, the
 * loaded entries and the folder they were loaded for, a loading flag, an allowed flag, an error
 * string, a search filter and a date-sort switch. New states come from copy or copy$default and
 * are compared field by field. visibleEntries builds the displayed list by filtering entries on
 * the search text and sorting them through a chain of three comparators. isShowingEmptyState uses
 * that list together with isInLoadedFolder, which checks that loadedFolder matches current.
 */
package app.fileview;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nFilesUiState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilesUiState.kt\ncom/example/snychmyfiles/files/model/FilesUiState\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,34:1\n766#2:35\n857#2,2:36\n*S KotlinDebug\n*F\n+ 1 FilesUiState.kt\ncom/example/snychmyfiles/files/model/FilesUiState\n*L\n24#1:35\n24#1:36,2\n*E\n"})
public final class FilesUiState {

    // Compared with loadedFolder by isInLoadedFolder; the default is the empty string.
    @NotNull

    public final String current;

    @NotNull

    public final List<String> parents;

    @NotNull

    public final String title;

    // Stays unfiltered and in its given order; visibleEntries derives the displayed order without
    // changing this list.
    @NotNull

    public final List<PhoneFile> entries;

    // When this differs from current, isShowingEmptyState returns false no matter what entries
    // holds.
    @NotNull

    public final String loadedFolder;

    // Counts as no error when blank; because isBlank is used, whitespace-only text also counts as
    // no error.
    @NotNull

    public final String error;

    // An empty search keeps every entry, since every name contains the empty string.
    @NotNull

    public final String search;
    public final boolean loading;

    public final boolean allowed;

    public final boolean dateSort;

    // Mask 1023 sets all ten bits, so strings become "", lists become empty and booleans become
    // false.
    public FilesUiState() {
        this(null, null, null, null, null, false, null, false, null, false, 1023, null);
    }

    // Each mask bit, from 1 for current to 512 for dateSort, replaces that argument with its
    // default: "" for strings, an empty list for lists and false for booleans. For example mask 40
    // (8 | 32) empties entries and clears loading but keeps the other arguments.
    public FilesUiState(String current, List parents, String title, List entries, String loadedFolder, boolean loading, String error, boolean allowed, String search, boolean dateSort, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : current, (mask & 2) != 0 ? CollectionsKt.emptyList() : parents, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? CollectionsKt.emptyList() : entries, (mask & 16) != 0 ? "" : loadedFolder, (mask & 32) != 0 ? false : loading, (mask & 64) != 0 ? "" : error, (mask & 128) != 0 ? false : allowed, (mask & 256) != 0 ? "" : search, (mask & 512) != 0 ? false : dateSort);
    }

    @NotNull

    public final String getCurrent() {
        return this.current;
    }

    @NotNull

    public final List<String> getParents() {
        return this.parents;
    }

    @NotNull

    public final String getTitle() {
        return this.title;
    }

    @NotNull

    public final List<PhoneFile> getEntries() {
        return this.entries;
    }

    @NotNull

    public final String getLoadedFolder() {
        return this.loadedFolder;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    @NotNull

    public final String getError() {
        return this.error;
    }

    public final boolean getAllowed() {
        return this.allowed;
    }

    @NotNull

    public final String getSearch() {
        return this.search;
    }

    public final boolean getDateSort() {
        return this.dateSort;
    }

    // Null checks cover the seven reference parameters; the three booleans need none.
    public FilesUiState(@NotNull String current, @NotNull List<String> parents, @NotNull String title, @NotNull List<PhoneFile> entries, @NotNull String loadedFolder, boolean loading, @NotNull String error, boolean allowed, @NotNull String search, boolean dateSort) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(parents, "parents");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(loadedFolder, "loadedFolder");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(search, "search");
        this.current = current;
        this.parents = parents;
        this.title = title;
        this.entries = entries;
        this.loadedFolder = loadedFolder;
        this.loading = loading;
        this.error = error;
        this.allowed = allowed;
        this.search = search;
        this.dateSort = dateSort;
    }

    // The componentN accessors return the fields in constructor order, with component10 being
    // dateSort, so positional access follows the parameter list.
    @NotNull

    public final String component1() {
        return this.current;
    }

    public final boolean component10() {
        return this.dateSort;
    }

    @NotNull

    public final List<String> component2() {
        return this.parents;
    }

    @NotNull

    public final String component3() {
        return this.title;
    }

    @NotNull

    public final List<PhoneFile> component4() {
        return this.entries;
    }

    @NotNull

    public final String component5() {
        return this.loadedFolder;
    }

    public final boolean component6() {
        return this.loading;
    }

    @NotNull

    public final String component7() {
        return this.error;
    }

    public final boolean component8() {
        return this.allowed;
    }

    @NotNull

    public final String component9() {
        return this.search;
    }

    @NotNull

    public final FilesUiState copy(@NotNull String current, @NotNull List<String> parents, @NotNull String title, @NotNull List<PhoneFile> entries, @NotNull String loadedFolder, boolean loading, @NotNull String error, boolean allowed, @NotNull String search, boolean dateSort) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(parents, "parents");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(loadedFolder, "loadedFolder");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(search, "search");
        return new FilesUiState(current, parents, title, entries, loadedFolder, loading, error, allowed, search, dateSort);
    }

    // Each bit set in mask takes that value from filesUiState instead of the argument. For example
    // mask 767 (1023 without 256) replaces only search. The merged values always pass through
    // copy, so its not-null checks apply.
    public static FilesUiState copy$default(FilesUiState filesUiState, String current, List parents, String title, List entries, String loadedFolder, boolean loading, String error, boolean allowed, String search, boolean dateSort, int mask, Object obj) {
        if ((mask & 1) != 0) {
            current = filesUiState.current;
        }
        if ((mask & 2) != 0) {
            parents = filesUiState.parents;
        }
        List resolvedParents = parents;
        if ((mask & 4) != 0) {
            title = filesUiState.title;
        }
        String resolvedTitle = title;
        if ((mask & 8) != 0) {
            entries = filesUiState.entries;
        }
        List resolvedEntries = entries;
        if ((mask & 16) != 0) {
            loadedFolder = filesUiState.loadedFolder;
        }
        String resolvedLoadedFolder = loadedFolder;
        if ((mask & 32) != 0) {
            loading = filesUiState.loading;
        }
        boolean resolvedLoading = loading;
        if ((mask & 64) != 0) {
            error = filesUiState.error;
        }
        String resolvedError = error;
        if ((mask & 128) != 0) {
            allowed = filesUiState.allowed;
        }
        boolean resolvedAllowed = allowed;
        if ((mask & 256) != 0) {
            search = filesUiState.search;
        }
        String resolvedSearch = search;
        if ((mask & 512) != 0) {
            dateSort = filesUiState.dateSort;
        }
        return filesUiState.copy(current, resolvedParents, resolvedTitle, resolvedEntries, resolvedLoadedFolder, resolvedLoading, resolvedError, resolvedAllowed, resolvedSearch, dateSort);
    }

    // Returns true when parents has at least one element.
    public final boolean hasParents() {
        return !this.parents.isEmpty();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilesUiState)) {
            return false;
        }
        FilesUiState filesUiState = (FilesUiState) obj;
        return Intrinsics.areEqual(this.current, filesUiState.current) && Intrinsics.areEqual(this.parents, filesUiState.parents) && Intrinsics.areEqual(this.title, filesUiState.title) && Intrinsics.areEqual(this.entries, filesUiState.entries) && Intrinsics.areEqual(this.loadedFolder, filesUiState.loadedFolder) && this.loading == filesUiState.loading && Intrinsics.areEqual(this.error, filesUiState.error) && this.allowed == filesUiState.allowed && Intrinsics.areEqual(this.search, filesUiState.search) && this.dateSort == filesUiState.dateSort;
    }

    @Override
    public int hashCode() {
        return (((((((((((((((((this.current.hashCode() * 31) + this.parents.hashCode()) * 31) + this.title.hashCode()) * 31) + this.entries.hashCode()) * 31) + this.loadedFolder.hashCode()) * 31) + (this.loading ? 1 : 0)) * 31) + this.error.hashCode()) * 31) + (this.allowed ? 1 : 0)) * 31) + this.search.hashCode()) * 31) + (this.dateSort ? 1 : 0);
    }

    // Uses plain string equality, so two paths that differ only by case or a trailing separator
    // count as different folders.
    public final boolean isInLoadedFolder() {
        return Intrinsics.areEqual(this.loadedFolder, this.current);
    }

    // All five conditions must hold. A search that matches nothing also produces the empty state,
    // while a mismatched loadedFolder, a non-blank error or a load in progress suppresses it.
    // visibleEntries filters and sorts the whole list even though only its emptiness is checked.
    public final boolean isShowingEmptyState() {
        return this.allowed && isInLoadedFolder() && !this.loading && StringsKt.isBlank(this.error) && visibleEntries().isEmpty();
    }

    // Entries whose name contains the search text, folders first, then newest first when date sorting is on, then by name.
    @NotNull
    public final List<PhoneFile> visibleEntries() {
        // Matches the search text against the display name as a substring, ignoring case: search
        // "pic" keeps "Pictures" and "epic.txt" but not "photo.jpg".
        Collection<PhoneFile> matching = new ArrayList<>();
        for (PhoneFile phoneFile : this.entries) {
            if (StringsKt.contains(phoneFile.getDisplayName(), this.search, true)) {
                matching.add(phoneFile);
            }
        }

        // Each comparator wraps the previous one and only decides when that one returns 0:
        // directory flag first, then modified time, then lowercase name. The date step reads
        // dateSort from this state on every comparison.
        DescendingHeaderComparator byHeader = new DescendingHeaderComparator();
        ThenByDateComparator byDate = new ThenByDateComparator(byHeader, this);
        // sortedWith returns a new list and sorts stably, so entries that tie at every level keep
        // their filtered order, and neither matching nor entries is changed.
        return CollectionsKt.sortedWith(matching, new ThenByNameComparator(byDate));
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all ten fields under the constructor parameter names.
        return "FilesUiState(current=" + this.current + ", parents=" + this.parents + ", title=" + this.title + ", entries=" + this.entries + ", loadedFolder=" + this.loadedFolder + ", loading=" + this.loading + ", error=" + this.error + ", allowed=" + this.allowed + ", search=" + this.search + ", dateSort=" + this.dateSort + ")";
    }
}
