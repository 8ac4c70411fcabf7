package app.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

import bb.c_2;

import mh.NotNull;
import mh.Nullable;

/**
 * A target that has a [View] and [Drawable] it can display.
 */
public interface TransitionTarget extends c_2 {
    /**
     * Get the drawable that is currently displayed on this target.
     */
    @Nullable
    Drawable drawable();

    /**
     * Get the view that is shown to the user.
     */
    @NotNull
    View getView();
}
