/*
 * Hands a previous and a new volume to the VolumeReceiver's callback; VolumeReceiver posts it to a
 * main-looper handler, so the callback runs on the main thread.
 */
package app.ui;

public final class VolumeChangeTask implements Runnable {
   public final int $prev;
   public final VolumeReceiver this$0;
   public final int $value;

   public VolumeChangeTask(VolumeReceiver receiver, int prev, int value) {
      this.this$0 = receiver;
      this.$prev = prev;
      this.$value = value;
   }

   @Override
   public final void run() {
      VolumeReceiver receiver = this.this$0;
      int prev = this.$prev;
      int value = this.$value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "this$0");
      receiver.callback.invoke(prev, value);
   }
}
