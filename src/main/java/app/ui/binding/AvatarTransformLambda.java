/*
 * Single-argument Kotlin function for an image request builder. It adds a
 * DuetVerticalBarTransformation built from the captured bitmap, then returns the builder that
 * transform hands back. The untyped invoke only casts its argument and delegates to the typed
 * overload.
 */
package app.ui.binding;

import android.graphics.Bitmap;

import app.image.ImageRequestBuilder;
import app.transform.DuetVerticalBarTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarTransformLambda extends Lambda implements Function1 {
   public final Bitmap avatar;

   public AvatarTransformLambda(Bitmap avatar) {
      super(1);
      this.avatar = avatar;
   }

   @Override
   public final Object invoke(Object builder) {
      return this.invoke((ImageRequestBuilder)builder);
   }

   public final ImageRequestBuilder invoke(ImageRequestBuilder builder) {
      Bitmap avatar = this.avatar;
      builder = builder.transform(new DuetVerticalBarTransformation(avatar));
      return builder;
   }
}
