/*
 * Parses an HTML string into styled text with Html.fromHtml in legacy mode, flag 0.
 */
package app.quiz;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {

   public static Spanned htmlToSpanned(String html) {
      return Html.fromHtml(html, 0);
   }
}
