/*
 * Holds immutable screen state for the activity list: the entries, a kind filter, flags for the
 * tools, for clear confirmation and for clearing in progress, a notice, and an optional files
 * dialog id. Changes go through copy or copy$default, which always build a new instance instead of
 * mutating this one. Read-side helpers derive counts, the filtered list and whether anything can
 * be cleared from entries, filter and clearing. The filter value "all" selects every entry and is
 * also the default filter.
 */
package app.activities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lf.m0_2;
import lf.x_2;

import app.filesync.TransferActivity;

import mh.l_2;
import mh.m_2;

import pe.h0_2;

public final class ActivityUiState {
    @l_2
    public final List<TransferActivity> entries;
    @l_2
    public final String filter;
    public final boolean showTools;
    public final boolean confirmClear;
    public final boolean clearing;
    @l_2
    public final ActivityNotice notice;
    @m_2
    public final String filesDialog;
    public static final int STABILITY = 6;
    @l_2
    public static final Companion Companion = new Companion((x_2) null);

    /**
     * Stores the arguments as given, with no checks, so the entries list is shared with the
     * caller.
     */
    public ActivityUiState(@l_2 List<TransferActivity> entries, @l_2 String filter, boolean showTools, boolean confirmClear, boolean clearing, @l_2 ActivityNotice notice, @m_2 String filesDialog) {
        this.entries = entries;
        this.filter = filter;
        this.showTools = showTools;
        this.confirmClear = confirmClear;
        this.clearing = clearing;
        this.notice = notice;
        this.filesDialog = filesDialog;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ActivityUiState(List entries, String filter, boolean showTools, boolean confirmClear, boolean clearing, ActivityNotice notice, String filesDialog, int mask, x_2 marker) {
        // For example, mask 2 replaces only filter with "all" and keeps the other six arguments.
        // Mask 127 sets all seven bits and yields the h0_2.J() entries, filter "all", all three
        // flags false, ActivityNotice.None and no files dialog.
        this((mask & 1) != 0 ? h0_2.J() : entries,
                (mask & 2) != 0 ? "all" : filter,
                (mask & 4) != 0 ? false : showTools,
                (mask & 8) != 0 ? false : confirmClear,
                (mask & 16) != 0 ? false : clearing,
                (mask & 32) != 0 ? ActivityNotice.None : notice,
                (mask & 64) != 0 ? null : filesDialog);
    }

    @l_2
    public final List<TransferActivity> getEntries() {
        return this.entries;
    }

    @l_2
    public final String getFilter() {
        return this.filter;
    }

    public final boolean getShowTools() {
        return this.showTools;
    }

    public final boolean getConfirmClear() {
        return this.confirmClear;
    }

    public final boolean getClearing() {
        return this.clearing;
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static ActivityUiState copy$default(ActivityUiState state, List entries, String filter, boolean showTools, boolean confirmClear, boolean clearing, ActivityNotice notice, String filesDialog, int mask, Object unused) {
        // Mask bits follow argument order, from 1 for entries up to 64 for filesDialog. For
        // example, mask 3 keeps entries and filter and takes the other five values from the
        // arguments.
        if ((mask & 1) != 0) {
            entries = state.entries;
        }

        if ((mask & 2) != 0) {
            filter = state.filter;
        }

        if ((mask & 4) != 0) {
            showTools = state.showTools;
        }

        if ((mask & 8) != 0) {
            confirmClear = state.confirmClear;
        }

        if ((mask & 16) != 0) {
            clearing = state.clearing;
        }

        if ((mask & 32) != 0) {
            notice = state.notice;
        }

        if ((mask & 64) != 0) {
            filesDialog = state.filesDialog;
        }

        return state.copy(entries, filter, showTools, confirmClear, clearing, notice, filesDialog);
    }

    /**
     * Returns notice, the same value as getNoticeValue().
     */
    @l_2
    public final ActivityNotice component1() {
        return this.notice;
    }

    /**
     * Returns filesDialog, the same value as getFilesDialogId().
     */
    @m_2
    public final String component2() {
        return this.filesDialog;
    }

    /**
     * Compares all seven fields in declaration order and stops at the first difference. Entries,
     * filter and filesDialog are compared through m0_2.g, while notice is compared by identity.
     */
    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityUiState)) {
            return false;
        } else {
            ActivityUiState that = (ActivityUiState) other;
            if (!m0_2.g(this.entries, that.entries)) {
                return false;
            } else if (!m0_2.g(this.filter, that.filter)) {
                return false;
            } else if (this.showTools != that.showTools) {
                return false;
            } else if (this.confirmClear != that.confirmClear) {
                return false;
            } else if (this.clearing != that.clearing) {
                return false;
            } else if (this.notice != that.notice) {
                return false;
            } else {
                return m0_2.g(this.filesDialog, that.filesDialog);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiply-by-31 scheme, in the same order equals uses.
        // Booleans count as 1 or 0 and a null filesDialog as 0, so equal states always hash alike.
        int result = this.entries.hashCode();
        result = result * 31 + this.filter.hashCode();
        result = result * 31 + (this.showTools ? 1 : 0);
        result = result * 31 + (this.confirmClear ? 1 : 0);
        result = result * 31 + (this.clearing ? 1 : 0);
        result = result * 31 + this.notice.hashCode();
        String dialog = this.filesDialog;
        result = result * 31 + (dialog == null ? 0 : dialog.hashCode());
        return result;
    }

    // Counts the entries of the given kind; "all" counts every entry.
    public final int countEntries(@l_2 String kind) {
        // An empty list returns 0 at once. Otherwise an entry counts when kind is "all" or equals
        // the entry's kind. With kinds backup, backup and restore, countEntries("backup") gives 2
        // and countEntries("all") gives 3.
        List<TransferActivity> list = this.entries;
        int count = 0;
        if (list != null && list.isEmpty()) {
            return 0;
        }

        for (TransferActivity it : list) {
            if (m0_2.g(kind, "all") || m0_2.g(it.getKind(), kind)) {
                ++count;
                // The count can only turn negative after passing Integer.MAX_VALUE, and that case
                // is handed to h0_2.a0().
                if (count < 0) {
                    h0_2.a0();
                }
            }
        }

        return count;
    }

    public final boolean hasNonRunningEntries() {
        // Returns true only when clearing is off and at least one entry has a status text other
        // than "running". With statuses running and complete it returns true; with only running
        // entries, or with no entries, it returns false.
        if (!this.clearing) {
            List<TransferActivity> list = this.entries;
            if (list == null || !list.isEmpty()) {
                Iterator<TransferActivity> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (!m0_2.g(iterator.next().getStatusText(), "running")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public final boolean isClearingActive() {
        return this.clearing;
    }

    public final boolean isConfirmingClear() {
        return this.confirmClear;
    }

    @l_2
    public final List<TransferActivity> getEntryList() {
        return this.entries;
    }

    @m_2
    public final String getFilesDialogId() {
        return this.filesDialog;
    }

    @l_2
    public final String getFilterText() {
        return this.filter;
    }

    @l_2
    public final List<TransferActivity> getFilteredEntries() {
        // Builds a new list on each call and keeps entry order. Filter "all" keeps every entry;
        // any other filter keeps only entries whose kind equals it.
        List<TransferActivity> filtered = new ArrayList<>();

        for (TransferActivity it : this.entries) {
            if (!m0_2.g(this.filter, "all") && !m0_2.g(it.getKind(), this.filter)) {
                continue;
            }

            filtered.add(it);
        }

        return filtered;
    }

    @l_2
    public final ActivityNotice getNoticeValue() {
        return this.notice;
    }

    public final boolean isToolsShown() {
        return this.showTools;
    }

    /**
     * Compares through m0_2.g, as equals does for this field, so two nulls match.
     */
    public final boolean matchesFilesDialog(@l_2 String filesDialog) {
        return m0_2.g(this.filesDialog, filesDialog);
    }

    @Override
    @l_2
    public String toString() {
        return "ActivityUiState(entries=" + this.entries + ", filter=" + this.filter + ", showTools=" + this.showTools + ", confirmClear=" + this.confirmClear + ", clearing=" + this.clearing + ", notice=" + this.notice + ", filesDialog=" + this.filesDialog + ")";
    }

    @l_2
    public final ActivityUiState copy(@l_2 List<TransferActivity> entries, @l_2 String filter, boolean showTools, boolean confirmClear, boolean clearing, @l_2 ActivityNotice notice, @m_2 String filesDialog) {
        return new ActivityUiState(entries, filter, showTools, confirmClear, clearing, notice, filesDialog);
    }

    public ActivityUiState() {
        // Mask 127 sets all seven bits, so every argument passed here is replaced by its default
        // in the masked constructor.
        this((List) null, (String) null, false, false, false, (ActivityNotice) null, (String) null, 127, (x_2) null);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker argument and only delegates to the no-argument constructor.
         */
        public Companion(x_2 marker) {
            this();
        }
    }
}
