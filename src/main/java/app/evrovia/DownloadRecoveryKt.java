/*
 * Classifies a failure for the download code: isRetryable says whether another attempt makes
 * sense, and isAuthError whether the failure came from authentication or identity. Both walk the
 * error and its causes through getCause, at most 16 entries, which also bounds the walk on a chain
 * that loops back on itself.
 */
package app.evrovia;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.Iterator;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

public final class DownloadRecoveryKt {
    public static final boolean isRetryable(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only IOExceptions can be retried, and TLS handshake or peer verification failures at the
        // top level never are.
        if (!(error instanceof IOException) || (error instanceof SSLHandshakeException) || (error instanceof SSLPeerUnverifiedException)) {
            return false;
        }
        // Certificate problems anywhere in the first 16 causes are never retried
        Iterator causes = SequencesKt.take(SequencesKt.generateSequence(error, RetryCauseSelector.INSTANCE), 16).iterator();
        while (true) {
            if (!causes.hasNext()) {
                // With no certificate cause found, a plain IOException is retried, while a
                // top-level HttpStatusException has its code tested against 408, 429, 500, 502,
                // 503 and 504, and only a match is retried; status errors deeper in the chain are
                // not looked at here.
                if (!(error instanceof HttpStatusException)) {
                    return true;
                }
                if (CollectionsKt.listOf(new Integer[]{408, 429, 500, 502, 503, 504}).contains(Integer.valueOf(((HttpStatusException) error).getStatusCode()))) {
                    return true;
                }
                return false;
            } else if (((Throwable) causes.next()) instanceof CertificateException) {
                return false;
            }
        }
    }

    public static final boolean isAuthError(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Unlike isRetryable, any entry in the chain counts: a PcIdentityMismatchException or an
        // HttpStatusException with code 401 or 403 makes the result true.
        Iterator causes = SequencesKt.take(SequencesKt.generateSequence(error, AuthCauseSelector.INSTANCE), 16).iterator();
        while (true) {
            if (!causes.hasNext()) {
                return false;
            }
            Throwable cause = (Throwable) causes.next();
            if ((cause instanceof PcIdentityMismatchException) || ((cause instanceof HttpStatusException) && CollectionsKt.listOf(new Integer[]{401, 403}).contains(Integer.valueOf(((HttpStatusException) cause).getStatusCode())))) {
                return true;
            }
        }
    }

    public static final class RetryCauseSelector extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final RetryCauseSelector INSTANCE = new RetryCauseSelector();

        public RetryCauseSelector() {
            super(1);
        }

        @Override
        @Nullable
        public final Throwable invoke(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Returning null ends the sequence, so a throwable without a cause is the last entry
            // walked.
            return it.getCause();
        }
    }

    public static final class AuthCauseSelector extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final AuthCauseSelector INSTANCE = new AuthCauseSelector();

        public AuthCauseSelector() {
            super(1);
        }

        @Override
        @Nullable
        public final Throwable invoke(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getCause();
        }
    }
}
