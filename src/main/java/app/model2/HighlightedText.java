/*
 * Holds a text together with a list of Highlight ranges, each made of a start, an end and a color,
 * and moves both across Android Parcels. HighlightedText writes the text, then a 0 or 1 null flag,
 * then the count and each Highlight inline through Highlight.writeToParcel. HighlightedTextCreator
 * reads the same sequence back using Highlight.CREATOR. Highlight checks its own range through
 * isValid and checks it against a given text through isValidWith.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HighlightedText implements Parcelable {
   public static final Parcelable.Creator<HighlightedText> CREATOR;
   private String text;
   private List<Highlight> highlights;

   public final String getText() {
      return this.text;
   }

   public final void setText(String text) {
      this.text = text;
   }

   public final List<Highlight> getHighlights() {
      return this.highlights;
   }

   public final void setHighlights(List<Highlight> highlights) {
      this.highlights = highlights;
   }

   public HighlightedText(String text, List<Highlight> highlights) {
      super();
      this.text = text;
      this.highlights = highlights;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public HighlightedText(String text, List<Highlight> highlights, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : highlights);
   }

   public static final class HighlightedTextCreator implements Creator<HighlightedText> {
      @Override
      @NotNull
      public final HighlightedText createFromParcel(@NotNull Parcel in) {
         String text = in.readString();
         List list;
         // A 0 flag restores a null list. Otherwise the count is read and exactly that many
         // Highlights follow inline, so a count of 0 gives an empty list that stays distinct from
         // null.
         if (in.readInt() == 0) {
            list = null;
         } else {
            int count = in.readInt();
            for(list = new ArrayList(count); count != 0; --count) {
                  Creator creator = HighlightedText.Highlight.CREATOR;
                  Highlight record = (Highlight)creator.createFromParcel(in);
                  list.add(record);
            }
         }

         return new HighlightedText(text, list);
      }

      @Override
      @NotNull
      public final HighlightedText[] newArray(int size) {
         return new HighlightedText[size];
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      out.writeString(this.text);
      List list = this.highlights;
      // The flag keeps null and empty apart: null writes only 0, while an empty list writes 1 then
      // 0.
      if (list == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(list.size());
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            Highlight item = (Highlight)iterator.next();
            // Written inline without a class name, so the reader must use Highlight.CREATOR rather
            // than readParcelable.
            item.writeToParcel(out, flags);
         }
      }

   }

   public HighlightedText() {
      this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   static {
      Creator<HighlightedText> creator = new HighlightedTextCreator();
      CREATOR = creator;
   }

   public static final class Highlight implements Validatable, Parcelable {
      public static final Parcelable.Creator<Highlight> CREATOR;
      private int start;
      private int end;
      @NotNull
      private String color;

      public final int getStart() {
         return this.start;
      }

      public final void setStart(int start) {
         this.start = start;
      }

      public final int getEnd() {
         return this.end;
      }

      public final void setEnd(int end) {
         this.end = end;
      }

      @NotNull
      public final String getColor() {
         return this.color;
      }

      public final void setColor(@NotNull String color) {
         this.color = color;
      }

      public Highlight(int start, int end, @NotNull String color) {
         super();
         this.start = start;
         this.end = end;
         this.color = color;
      }

      // Each set bit of mask replaces the matching argument with its default value.
      public Highlight(int start, int end, String color, int mask, DefaultConstructorMarker marker) {
         // Defaults are -1 for both positions and "" for color. The no-argument constructor's mask
         // 7 sets all three bits, so its 0, 0 and null become start -1, end -1 and color "", which
         // isValid rejects.
         this((mask & 1) != 0 ? -1 : start, (mask & 2) != 0 ? -1 : end, (mask & 4) != 0 ? "" : color);
      }

      @Override
      public boolean isValid() {
         // Requires start to be at least 0 and no greater than end, and start == end passes as an
         // empty range. Example: (2, 5) is valid, while (5, 2) and (-1, 3) are not.
         return this.start >= 0 && this.start <= this.end;
      }

      public final boolean isValidWith(@Nullable String text) {
         boolean withinText;
         // Adds a text bound on top of isValid: end must not exceed text.length(), and a null text
         // always fails. With text "hello" (length 5), range (1, 5) passes and (1, 6) fails.
         if (this.isValid() && text != null) {
            if (this.end > text.length()) {
               withinText = false;
            } else {
               withinText = true;
            }

            if (withinText) {
               return true;
            }
         }

         return false;
      }

      public final boolean isValidWith(@NotNull HighlightedText content) {
         // Delegates with the wrapper's current text, so the same rules apply and a null text
         // fails.
         return this.isValidWith(content.getText());
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(@NotNull Parcel dest, int flags) {
         dest.writeInt(this.start);
         dest.writeInt(this.end);
         dest.writeString(this.color);
      }

      public static final class HighlightCreator implements Creator<Highlight> {
         @Override
         @NotNull
         public final HighlightedText.Highlight createFromParcel(@NotNull Parcel in) {
            // Arguments evaluate left to right, reading start, end and color in the order
            // writeToParcel wrote them.
            HighlightedText.Highlight highlight = new HighlightedText.Highlight(in.readInt(), in.readInt(), in.readString());
            return highlight;
         }

         @Override
         @NotNull
         public final HighlightedText.Highlight[] newArray(int size) {
            return new HighlightedText.Highlight[size];
         }
      }

      public Highlight() {
         this(0, 0, (String)null, 7, (DefaultConstructorMarker)null);
      }

      static {
         Creator<Highlight> creator = new HighlightCreator();
         CREATOR = creator;
      }
   }
}
