/*
 * Shared, stateless failure handler that shows a thrown error to the user as a toast; the send
 * flow passes its single instance as the donate error callback.
 */
package gift;

import app.util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

   public ErrorLogHandler() {
      super(1);
   }

   @Override
   public Unit invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ToastUtil.showError(it);
      return Unit.INSTANCE;
   }
}
