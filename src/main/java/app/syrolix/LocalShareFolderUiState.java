/*
 * Immutable snapshot of screen state: a path, its folders, a list of added strings, an optional
 * selection and four status flags. A change means building a new instance through copy or
 * copy$default. equals and hashCode cover all eight fields, so snapshots with equal content are
 * interchangeable. The no-argument constructor yields the initial state, which starts with loading
 * set.
 */
package app.syrolix;

import java.util.List;

import app.fileview.PhoneFile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

public final class LocalShareFolderUiState {
   @NotNull
   public final String path;
   @NotNull
   public final List<PhoneFile> folders;
   @NotNull
   public final List<String> added;
   /**
    * Null means nothing is selected; the only field left without a non-null check.
    */
   @Nullable
   public final String selected;
   public final boolean confirming;
   /**
    * Defaults to true, unlike the other three flags.
    */
   public final boolean loading;
   public final boolean error;
   public final boolean permissionError;

   /**
    * Mask 255 sets all eight bits, so every field takes its default: empty path, h0_2.J() for both
    * lists, no selection, loading true and the other flags false.
    */
   public LocalShareFolderUiState() {
      this(null, null, null, null, false, false, false, false, 255, null);
   }

   /**
    * path, folders and added go through m0_2.p before being stored; the lists are kept as given.
    */
   public LocalShareFolderUiState(@NotNull String path, @NotNull List<PhoneFile> folders, @NotNull List<String> added, @Nullable String selected, boolean confirming, boolean loading, boolean error, boolean permissionError) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(folders, "folders");
      Intrinsics.checkNotNullParameter(added, "added");
      this.path = path;
      this.folders = folders;
      this.added = added;
      this.selected = selected;
      this.confirming = confirming;
      this.loading = loading;
      this.error = error;
      this.permissionError = permissionError;
   }

   // Fills in default values for the parameters whose bit is set in mask.
   public LocalShareFolderUiState(String path, List folders, List added, String selected, boolean confirming, boolean loading, boolean error, boolean permissionError, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order, from 1 for path to 128 for permissionError. Example: mask 40
      // (8 + 32) keeps every passed value except selected, which becomes null, and loading, which
      // becomes true.
      this((mask & 1) != 0 ? "" : path,
            (mask & 2) != 0 ? CollectionsKt.emptyList() : folders,
            (mask & 4) != 0 ? CollectionsKt.emptyList() : added,
            (mask & 8) != 0 ? null : selected,
            (mask & 16) != 0 ? false : confirming,
            (mask & 32) != 0 ? true : loading,
            (mask & 64) != 0 ? false : error,
            (mask & 128) != 0 ? false : permissionError);
   }

   @NotNull
   public final String getPath() {
      return this.path;
   }

   @NotNull
   public final List<PhoneFile> getFolders() {
      return this.folders;
   }

   @NotNull
   public final List<String> getAdded() {
      return this.added;
   }

   @Nullable
   public final String getSelected() {
      return this.selected;
   }

   public final boolean isConfirming() {
      return this.confirming;
   }

   public final boolean isLoading() {
      return this.loading;
   }

   public final boolean isError() {
      return this.error;
   }

   public final boolean isPermissionError() {
      return this.permissionError;
   }

   /**
    * component1 to component8 return the fields in constructor order for positional unpacking.
    */
   @NotNull
   public final String component1() {
      return this.path;
   }

   @NotNull
   public final List<PhoneFile> component2() {
      return this.folders;
   }

   @NotNull
   public final List<String> component3() {
      return this.added;
   }

   @Nullable
   public final String component4() {
      return this.selected;
   }

   public final boolean component5() {
      return this.confirming;
   }

   public final boolean component6() {
      return this.loading;
   }

   public final boolean component7() {
      return this.error;
   }

   public final boolean component8() {
      return this.permissionError;
   }

   @NotNull
   public final LocalShareFolderUiState copy(@NotNull String path, @NotNull List<PhoneFile> folders, @NotNull List<String> added, @Nullable String selected, boolean confirming, boolean loading, boolean error, boolean permissionError) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(folders, "folders");
      Intrinsics.checkNotNullParameter(added, "added");
      return new LocalShareFolderUiState(path, folders, added, selected, confirming, loading, error, permissionError);
   }

   /**
    * Here a set bit keeps the existing field instead of a default. Example: mask 223 (255 without
    * 32) copies everything from state and takes only the passed loading value.
    */
   public static LocalShareFolderUiState copy$default(LocalShareFolderUiState state, String path, List folders, List added, String selected, boolean confirming, boolean loading, boolean error, boolean permissionError, int mask, Object marker) {
      if ((mask & 1) != 0) {
         path = state.path;
      }

      if ((mask & 2) != 0) {
         folders = state.folders;
      }

      if ((mask & 4) != 0) {
         added = state.added;
      }

      if ((mask & 8) != 0) {
         selected = state.selected;
      }

      if ((mask & 16) != 0) {
         confirming = state.confirming;
      }

      if ((mask & 32) != 0) {
         loading = state.loading;
      }

      if ((mask & 64) != 0) {
         error = state.error;
      }

      if ((mask & 128) != 0) {
         permissionError = state.permissionError;
      }

      // Going through copy reruns the non-null checks on the merged values.
      return state.copy(path, folders, added, selected, confirming, loading, error, permissionError);
   }

   @Override
   @NotNull
   public String toString() {
      return "LocalShareFolderUiState(path=" + this.path + ", folders=" + this.folders + ", added=" + this.added + ", selected=" + this.selected + ", confirming=" + this.confirming + ", loading=" + this.loading + ", error=" + this.error + ", permissionError=" + this.permissionError + ")";
   }

   @Override
   public int hashCode() {
      // 31-multiplier combination over the fields in declaration order; a null selection adds 0
      // and each flag adds 1 or 0, matching what equals compares.
      int result = this.path.hashCode();
      result = result * 31 + this.folders.hashCode();
      result = result * 31 + this.added.hashCode();
      result = result * 31 + (this.selected == null ? 0 : this.selected.hashCode());
      result = result * 31 + (this.confirming ? 1 : 0);
      result = result * 31 + (this.loading ? 1 : 0);
      result = result * 31 + (this.error ? 1 : 0);
      return result * 31 + (this.permissionError ? 1 : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalShareFolderUiState)) {
         return false;
      } else {
         LocalShareFolderUiState state = (LocalShareFolderUiState)other;
         // Compares the fields in declaration order, objects with m0_2.g and flags with !=, and
         // returns false at the first difference.
         if (!Intrinsics.areEqual(this.path, state.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.folders, state.folders)) {
            return false;
         } else if (!Intrinsics.areEqual(this.added, state.added)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selected, state.selected)) {
            return false;
         } else if (this.confirming != state.confirming) {
            return false;
         } else if (this.loading != state.loading) {
            return false;
         } else if (this.error != state.error) {
            return false;
         } else {
            return this.permissionError == state.permissionError;
         }
      }
   }
}
