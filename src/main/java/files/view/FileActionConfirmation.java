/*
 * Immutable holder of an int title, an int message, an argument list and a no-argument Unit
 * callback. Instances are compared and hashed over all four fields in declaration order. copy and
 * copy$default build new instances instead of mutating this one. Several getters expose the same
 * fields under two names each.
 */
package files.view;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class FileActionConfirmation {
    public final int title;
    public final int message;
    @NotNull
    public final List<Object> arguments;
    @NotNull
    public final Function0<Unit> action;
    public FileActionConfirmation(int title, int message, @NotNull List<? extends Object> arguments, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(action, "action");
        this.title = title;
        this.message = message;
        // The list is stored by reference after an unchecked cast, so later changes made through
        // the caller's list show up here and in equals and hashCode.
        this.arguments = (List<Object>) arguments;
        this.action = action;
    }
    // Bits of the mask select which values are taken from the existing instance
    public static FileActionConfirmation copy$default(FileActionConfirmation fileActionConfirmation, int i, int i2, List list, Function0 function0, int i3, Object object) {
        if ((i3 & 1) != 0) {
            i = fileActionConfirmation.title;
        }
        if ((i3 & 2) != 0) {
            i2 = fileActionConfirmation.message;
        }
        if ((i3 & 4) != 0) {
            list = fileActionConfirmation.arguments;
        }
        if ((i3 & 8) != 0) {
            function0 = fileActionConfirmation.action;
        }
        return fileActionConfirmation.copy(i, i2, list, function0);
    }
    public final int getTitleId() {
        return this.title;
    }
    public final int getMessageId() {
        return this.message;
    }
    @NotNull
    public final List<Object> getArgumentList() {
        return this.arguments;
    }
    @NotNull
    public final Function0<Unit> getActionCallback() {
        return this.action;
    }
    @NotNull
    public final FileActionConfirmation copy(int title, int message, @NotNull List<? extends Object> arguments, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(action, "action");
        return new FileActionConfirmation(title, message, arguments, action);
    }
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileActionConfirmation)) {
            return false;
        }
        FileActionConfirmation fileActionConfirmation = (FileActionConfirmation) obj;
        if (this.title != fileActionConfirmation.title) {
            return false;
        }
        if (this.message != fileActionConfirmation.message) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arguments, fileActionConfirmation.arguments)) {
            return false;
        }
        // The action is compared last, after the int checks and the list comparison.
        return Intrinsics.areEqual(this.action, fileActionConfirmation.action);
    }
    @NotNull
    public final Function0<Unit> getAction() {
        return this.action;
    }
    @NotNull
    public final List<Object> getArguments() {
        return this.arguments;
    }
    @Override
    public int hashCode() {
        // Combines the fields as ((title*31 + message)*31 + arguments hash)*31 + action hash.
        // Integer.hashCode returns the value itself, so title 1 and message 2 give 33 before the
        // list hash is folded in, and int overflow wraps silently.
        return (((((Integer.hashCode(this.title) * 31) + Integer.hashCode(this.message)) * 31) + this.arguments.hashCode()) * 31) + this.action.hashCode();
    }
    public final int getMessage() {
        return this.message;
    }
    public final int getTitle() {
        return this.title;
    }
    @Override
    @NotNull
    public String toString() {
        return "FileActionConfirmation(title=" + this.title + ", message=" + this.message + ", arguments=" + this.arguments + ", action=" + this.action + ")";
    }
}
