/*
 * Listens for the system volume-changed broadcast and reports (previous, current) stream values to
 * a callback on the main thread. register must be called before unregister, since it stores the
 * context used to unregister. lastVolume filters repeats: -1 means nothing seen yet, and only a
 * current value that differs from the last one triggers a report.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class VolumeReceiver extends BroadcastReceiver {
   public final Function2<Integer, Integer, Unit> callback;
   public final Handler handler;
   public int lastVolume;
   public Context context;

   public VolumeReceiver(Function2<? super Integer, ? super Integer, Unit> callback) {
      this.callback = (Function2<Integer, Integer, Unit>) callback;
      this.handler = new Handler(Looper.getMainLooper());
      this.lastVolume = -1;
   }

   public final void register(Context context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      context.registerReceiver((BroadcastReceiver)this, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
   }

   public final void unregister() {
      Context context = this.context;
      // Calling this before register throws UninitializedPropertyAccessException.
      if (context == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
         throw null;
      }

      context.unregisterReceiver((BroadcastReceiver)this);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
      if (kotlin.jvm.internal.Intrinsics.areEqual(intent.getAction(), "android.media.VOLUME_CHANGED_ACTION")) {
         int previous = intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 0);
         int current = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0);
         // The first broadcast seeds lastVolume from its previous value; prev 5, current 5 reports
         // nothing, then prev 5, current 6 reports (5, 6).
         if (this.lastVolume < 0) {
            this.lastVolume = previous;
         }

         // Only report real changes, on the main thread
         if (this.lastVolume != current) {
            this.lastVolume = current;
            this.handler.post(new VolumeChangeTask(this, previous, current));
         }
      }

   }
}
