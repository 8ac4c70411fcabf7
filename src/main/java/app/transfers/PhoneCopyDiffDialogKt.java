/*
 * Shows a confirmation popup while the connection model holds a CopyDiffState, and turns the
 * user's answer into a Boolean sent to that state's overwrite flow. PhoneCopyDiffDialog reads the
 * state and builds the popup from a DismissAction and three content lambdas: ConfirmButton,
 * CancelButton and MessageText. When no state is present, it returns without drawing anything.
 * Confirm sends true through OverwriteAction, while cancel and dismiss both send false. Both exit
 * paths hand a restart object to the scope returned by v(), and that object's invoke calls
 * PhoneCopyDiffDialog again with the same model.
 */
package app.transfers;

import androidx.compose.material3.TextKt;

import app.connection.ConnectionViewModel;
import app.i18n.AppLanguageKt;
import app.theme.PopupDialogKt;

import h1.h4_2;
import h1.t3_2;
import h1.w_2;
import h1.z_2;

import lf.m0_2;
import lf.o0_2;

import ne.y2_2;

import s1.c_2;

public final class PhoneCopyDiffDialogKt {

    /**
     * The result depends only on model.getCopyDiffState(). When it is null nothing is drawn;
     * otherwise the popup is drawn, and every button writes its answer into that same state
     * object.
     */
    @h1.k_2
    @h1.p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void PhoneCopyDiffDialog(@mh.l_2 ConnectionViewModel connectionViewModel, @mh.m_2 w_2 composer, int changed) {
        m0_2.p(connectionViewModel, "model");
        w_2 restartComposer = composer.r(-940414009);
        if (z_2.c0()) {
            z_2.p0(-940414009, changed, -1, "com.example.snychmyfiles.transfers.PhoneCopyDiffDialog (PhoneCopyDiff.kt:12)");
        }
        // The state is read once per call. A null value means there is no pending question, so the
        // only work done is registering EmptyRestart.
        CopyDiffState state = connectionViewModel.getCopyDiffState();
        if (state == null) {
            if (z_2.c0()) {
                z_2.o0();
            }
            // v() may return null, in which case no restart is registered and the method simply
            // returns.
            h4_2 scope = restartComposer.v();
            if (scope == null) {
                return;
            }
            scope.a(new EmptyRestart(connectionViewModel, changed));
            return;
        }
        // Arguments in order: dismiss action, confirm content, cancel content, the title from
        // PhoneCopyDiffComposables, and the message content. The number given to c_2.b for each
        // lambda is the same one that lambda passes to z_2.p0, so changing one means checking the
        // other.
        PopupDialogKt.PopupDialog(new DismissAction(state), c_2.b(restartComposer, 1019432520, true, new ConfirmButton(state)), null, c_2.b(restartComposer, 474559946, true, new CancelButton(state)), null, PhoneCopyDiffComposables.INSTANCE.getLambda3(), c_2.b(restartComposer, -342748915, true, new MessageText(state)), false, null, 0L, 0L, 0L, 0L, 0.0f, null, restartComposer, 1772592, 0, 32660);
        if (z_2.c0()) {
            z_2.o0();
        }
        // This mirrors the null-state exit, except that the object registered is DialogRestart.
        h4_2 dialogScope = restartComposer.v();
        if (dialogScope == null) {
            return;
        }
        dialogScope.a(new DialogRestart(connectionViewModel, changed));
    }

    /**
     * Restart object for the null-state path. It keeps the model and the original changed value,
     * ignores the changed argument it is invoked with, and calls PhoneCopyDiffDialog with
     * t3_2.b(this.changed | 1).
     */
    static final class EmptyRestart extends o0_2 implements kf.p_2<w_2, Integer, y2_2> {
        final ConnectionViewModel model;
        final int changed;

        EmptyRestart(ConnectionViewModel connectionViewModel, int changed) {
            super(2);
            this.model = connectionViewModel;
            this.changed = changed;
        }

        public final void invoke(@mh.m_2 w_2 composer, int changed) {
            PhoneCopyDiffDialogKt.PhoneCopyDiffDialog(this.model, composer, t3_2.b(this.changed | 1));
        }

        @Override
        public y2_2 e0(w_2 composer, Integer num) {
            invoke(composer, num.intValue());
            return y2_2.a;
        }
    }

    /**
     * Runs when the popup is dismissed without pressing a button. It sends false, the same answer
     * KeepAction gives, so closing the dialog never chooses overwriting.
     */
    static final class DismissAction extends o0_2 implements kf.a_2<y2_2> {
        final CopyDiffState state;

        DismissAction(CopyDiffState copyDiffState) {
            super(0);
            this.state = copyDiffState;
        }

        public final void invoke() {
            this.state.getOverwriteFlow().J(Boolean.FALSE);
        }

        @Override
        public y2_2 j() {
            invoke();
            return y2_2.a;
        }
    }

    static final class ConfirmButton extends o0_2 implements kf.p_2<w_2, Integer, y2_2> {
        final CopyDiffState state;

        ConfirmButton(CopyDiffState copyDiffState) {
            super(2);
            this.state = copyDiffState;
        }

        @h1.k_2
        @h1.p_2(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(@mh.m_2 w_2 composer, int changed) {
            // When changed masked with 11 equals 2 and s() returns true, the button body is
            // skipped after calling f0().
            if ((changed & 11) == 2 && composer.s()) {
                composer.f0();
                return;
            }
            if (z_2.c0()) {
                z_2.p0(1019432520, changed, -1, "com.example.snychmyfiles.transfers.PhoneCopyDiffDialog.<anonymous> (PhoneCopyDiff.kt:16)");
            }
            // The confirm label comes from PhoneCopyDiffComposables. A click runs OverwriteAction,
            // which sends true to the overwrite flow.
            PopupDialogKt.PopupButton(new OverwriteAction(this.state), null, false, null, null, PhoneCopyDiffComposables.INSTANCE.getLambda1(), composer, 196608, 30);
            if (z_2.c0()) {
                z_2.o0();
            }
        }

        @Override
        public y2_2 e0(w_2 composer, Integer num) {
            invoke(composer, num.intValue());
            return y2_2.a;
        }
    }

    static final class CancelButton extends o0_2 implements kf.p_2<w_2, Integer, y2_2> {
        final CopyDiffState state;

        CancelButton(CopyDiffState copyDiffState) {
            super(2);
            this.state = copyDiffState;
        }

        @h1.k_2
        @h1.p_2(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(@mh.m_2 w_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.s()) {
                composer.f0();
                return;
            }
            if (z_2.c0()) {
                z_2.p0(474559946, changed, -1, "com.example.snychmyfiles.transfers.PhoneCopyDiffDialog.<anonymous> (PhoneCopyDiff.kt:17)");
            }
            // The cancel label comes from PhoneCopyDiffComposables. A click runs KeepAction, which
            // sends false.
            PopupDialogKt.PopupButton(new KeepAction(this.state), null, false, null, null, PhoneCopyDiffComposables.INSTANCE.getLambda2(), composer, 196608, 30);
            if (z_2.c0()) {
                z_2.o0();
            }
        }

        @Override
        public y2_2 e0(w_2 composer, Integer num) {
            invoke(composer, num.intValue());
            return y2_2.a;
        }
    }

    /**
     * Picks one of three messages. An unverified state gets replacement wording that includes the
     * count. A verified state with count 1 gets singular wording without a number. Any other
     * verified state gets plural wording that includes the count.
     */
    static final class MessageText extends o0_2 implements kf.p_2<w_2, Integer, y2_2> {
        final CopyDiffState state;

        MessageText(CopyDiffState copyDiffState) {
            super(2);
            this.state = copyDiffState;
        }

        @h1.k_2
        @h1.p_2(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(@mh.m_2 w_2 composer, int changed) {
            String str;
            String str2;
            String text;
            if ((changed & 11) == 2 && composer.s()) {
                composer.f0();
                return;
            }
            if (z_2.c0()) {
                z_2.p0(-342748915, changed, -1, "com.example.snychmyfiles.transfers.PhoneCopyDiffDialog.<anonymous> (PhoneCopyDiff.kt:15)");
            }
            // verified is tested before count, so for an unverified state the count only appears
            // inside the sentence and never changes which sentence is chosen.
            if (!this.state.getVerified()) {
                // Each branch calls Q with its own number, and all three branches reach r0()
                // below. A new branch should follow the same pattern.
                composer.Q(1118479055);
                str = this.state.getCount() + " file hanno già lo stesso nome nella cartella di destinazione, ma contenuto o dimensione diversi, oppure non verificabili. Vuoi sostituirli mantenendo il nome originale?";
                str2 = this.state.getCount() + " files already have the same name in the destination folder, but different or unverifiable content or size. Replace them keeping the original name?";
                // localized receives both the Italian and the English wording, each already built
                // with the count.
                text = AppLanguageKt.localized("text.acdfd50efb3a40fd", str, str2, composer, 6);
            } else if (this.state.getCount() == 1) {
                composer.Q(1118479462);
                // The singular text is fixed, so no count is concatenated in this branch.
                text = AppLanguageKt.localized("text.8912300f2dc75369", "Il file è già presente nella cartella di destinazione con lo stesso nome, la stessa dimensione in byte e campioni del contenuto coincidenti. Vuoi sovrascriverlo?", "The file is already in the destination folder with the same name, exact size in bytes and matching content samples. Do you want to overwrite it?", composer, 438);
            } else {
                composer.Q(1118479814);
                str = this.state.getCount() + " file sono già presenti nella cartella di destinazione con lo stesso nome, la stessa dimensione in byte e campioni del contenuto coincidenti. Vuoi sovrascriverli?";
                str2 = this.state.getCount() + " files are already in the destination folder with the same name, exact size in bytes and matching content samples. Do you want to overwrite them?";
                text = AppLanguageKt.localized("text.7385f86af6536d3b", str, str2, composer, 6);
            }
            composer.r0();
            TextKt.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (z_2.c0()) {
                z_2.o0();
            }
        }

        @Override
        public y2_2 e0(w_2 composer, Integer num) {
            invoke(composer, num.intValue());
            return y2_2.a;
        }
    }

    /**
     * Restart object registered after the dialog is drawn. It behaves exactly like EmptyRestart,
     * calling PhoneCopyDiffDialog with the stored model and t3_2.b(this.changed | 1).
     */
    static final class DialogRestart extends o0_2 implements kf.p_2<w_2, Integer, y2_2> {
        final ConnectionViewModel model;
        final int changed;

        DialogRestart(ConnectionViewModel connectionViewModel, int changed) {
            super(2);
            this.model = connectionViewModel;
            this.changed = changed;
        }

        public final void invoke(@mh.m_2 w_2 composer, int changed) {
            PhoneCopyDiffDialogKt.PhoneCopyDiffDialog(this.model, composer, t3_2.b(this.changed | 1));
        }

        @Override
        public y2_2 e0(w_2 composer, Integer num) {
            invoke(composer, num.intValue());
            return y2_2.a;
        }
    }
}
