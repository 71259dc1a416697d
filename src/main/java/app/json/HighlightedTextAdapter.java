/*
 * Parses a text object, made of a "text" string and a "highlight" array of offset ranges, into a
 * HighlightedText. It then caps every range's offsets at the text's last index. Each array element
 * becomes a new Highlight filled from "startOffset", "endOffset" and "color", and is kept only if
 * isValid() passes. The capping runs after the whole object has been read, so it uses the final
 * text even when "highlight" precedes "text" in the stream.
 */
package app.json;

import app.model2.HighlightedText;
import java.util.ArrayList;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import kotlin.text.StringsKt;

public final class HighlightedTextAdapter extends TypeAdapter<HighlightedText> {
    @Override
    public void write(JsonWriter out, HighlightedText value) {
    }

    @Override
    public HighlightedText read(JsonReader in) throws IOException {
        Intrinsics.checkNotNullParameter(in, "in");
        String str;
        int i;
        // A new object is made on each call; keys missing from the JSON keep their constructor
        // values.
        HighlightedText highlightedText = new HighlightedText(null, null, 3, null);
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            Intrinsics.checkNotNullExpressionValue(nextName, "nextName()");
            // a NULL token is a JSON null, which is consumed and ignored
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (Intrinsics.areEqual(nextName, "text")) {
                highlightedText.setText(in.nextString());
            } else if (Intrinsics.areEqual(nextName, "highlight")) {
                // Each "highlight" key builds a fresh list and sets it, so a repeated key replaces
                // the earlier list instead of adding to it.
                ArrayList<HighlightedText.Highlight> arrayList = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    // A new Highlight per array element keeps values from one element from
                    // carrying over to the next.
                    HighlightedText.Highlight highlight = new HighlightedText.Highlight(0, 0, null, 7, null);
                    in.beginObject();
                    while (in.hasNext()) {
                        String nextName2 = in.nextName();
                        Intrinsics.checkNotNullExpressionValue(nextName2, "nextName()");
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            // The hash test only narrows the choice and equals() decides, so a
                            // different name with the same hash still reaches in.skipValue().
                            int hashCode = nextName2.hashCode();
                            if (hashCode != -1993948267) {
                                if (hashCode != 94842723) {
                                    if (hashCode == 1481410894 && nextName2.equals("endOffset")) {
                                        highlight.setEnd(in.nextInt());
                                    } else {
                                        in.skipValue();
                                    }
                                } else if (nextName2.equals("color")) {
                                    String nextString = in.nextString();
                                    Intrinsics.checkNotNullExpressionValue(nextString, "`in`.nextString()");
                                    highlight.setColor(nextString);
                                } else {
                                    in.skipValue();
                                }
                            } else if (nextName2.equals("startOffset")) {
                                highlight.setStart(in.nextInt());
                            } else {
                                in.skipValue();
                            }
                        }
                    }
                    in.endObject();
                    // The element is read through endObject before the validity test, so invalid
                    // entries are fully consumed and simply not kept.
                    if (highlight.isValid()) {
                        arrayList.add(highlight);
                    }
                }
                in.endArray();
                highlightedText.setHighlights(arrayList);
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        // Without a highlight list there is nothing to cap, and the object is returned as parsed.
        Iterable iterable = (Iterable) highlightedText.getHighlights();
        if (iterable == null) {
            return highlightedText;
        }
        // offsets are clamped to the bound derived from the text
        for (HighlightedText.Highlight highlight2 : (Iterable<HighlightedText.Highlight>) iterable) {
            // Only the upper bound is enforced: a value above the last index (length minus one) is
            // lowered to it, and smaller values, negatives included, stay as read. Example:
            // "hello" has last index 4, so a range of 2..9 becomes 2..4. With a null text the
            // bound is 0, so 3..7 becomes 0..0.
            i = highlight2.getStart();
            int i2 = 0;
            String text = highlightedText.getText();
            if (text != null) {
                i2 = StringsKt.getLastIndex(text);
            }
            if (i > i2) {
                i = i2;
            }
            highlight2.setStart(i);
            // The end is capped at the last index, not at the length. For "hello", an end of 5 is
            // therefore lowered to 4.
            i = highlight2.getEnd();
            i2 = 0;
            str = highlightedText.getText();
            if (str != null) {
                i2 = StringsKt.getLastIndex(str);
            }
            if (i > i2) {
                i = i2;
            }
            highlight2.setEnd(i);
        }
        return highlightedText;
    }
}
