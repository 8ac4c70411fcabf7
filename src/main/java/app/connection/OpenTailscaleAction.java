/*
 * Starts the Tailscale app from the help dialog. It asks the package manager for the launch intent
 * of "com.tailscale.ipn"; a missing intent is raised as an exception, so that case and any failure
 * of startActivity end in the same catch branch.
 */
package app.connection;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nNetworkRecoveryUi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/NetworkRecoveryUiKt$PhoneNetworkHelp$5$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,81:1\n1#2:82\n*E\n")
public final class OpenTailscaleAction extends Lambda implements Function0 {
   public final ColumnScope $this_AppStyleButtonColumn;
   public final Context $appContext;
   public final ConnectionViewModel $model;

   public OpenTailscaleAction(ColumnScope columnScope, Context appContext, ConnectionViewModel model) {
      super(0);
      this.$this_AppStyleButtonColumn = columnScope;
      this.$appContext = appContext;
      this.$model = model;
   }

   public final void openTailscale() {
      Context context = this.$appContext;
      ConnectionViewModel model = this.$model;
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tailscale.ipn");
         // A null launch intent is turned into an exception so it shares the failure path of
         // startActivity.
         if (launchIntent == null) {
            throw new IllegalStateException("Tailscale unavailable");
         }

         context.startActivity(launchIntent);
         // The help is dismissed only after startActivity returns normally; on any failure the
         // dialog stays open.
         model.dismissNetworkHelp();
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = ResultKt.createFailure(e);
      }

      Context toastContext = this.$appContext;
      // Tailscale missing or not startable: tell the user to open it manually
      if (result instanceof Result.Failure) {
         // The message is a fixed Italian string shown with length 1, whatever the app language.
         Toast.makeText(toastContext, "Apri Tailscale dall’elenco delle app.", 1).show();
      }
   }

   @Override
   public Object invoke() {
      this.openTailscale();
      return Unit.INSTANCE;
   }
}
