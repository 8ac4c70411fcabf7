/*
 * Ties a running image job to a view so that it can be cancelled through that view's request
 * manager. dispose and isDisposed look the manager up with ViewRequestManagers.of(view) on every
 * call instead of keeping it. The job field is volatile, so a job set with setJob on one thread is
 * visible to getJob on another.
 */
package image.result;

import android.view.View;

import eg.a1_2;

import mh.NotNull;

/**
 * Una [Disposable] per una richiesta di immagine legata a una [View].
 */
public final class ViewTargetDisposable implements Disposable {
    @NotNull
    public final View view;

    public ViewTargetDisposable(@NotNull View view, @NotNull a1_2<? extends ImageResult> job) {
        this.view = view;
        this.job = job;
    }

    @NotNull
    public volatile a1_2<? extends ImageResult> job;

    @Override
    public void dispose() {
        // Returning early means a second dispose never reaches the manager once it no longer
        // counts this disposable as active.
        if (isDisposed()) {
            return;
        }
        ViewRequestManagers.of(view).dispose();
    }

    @Override
    public boolean isDisposed() {
        return ViewRequestManagers.of(view).isDisposed(this);
    }

    @Override
    @NotNull
    public a1_2<ImageResult> getJob() {
        return (a1_2<ImageResult>) job;
    }

    public void setJob(@NotNull a1_2<? extends ImageResult> job) {
        this.job = job;
    }

}
