package app.json;

import app.model2.HighlightedText;
import java.util.ArrayList;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;
import kotlin.text.StringsKt;

public final class HighlightedTextAdapter extends x_2<HighlightedText> {
    @Override
    public void write(b_2 out, HighlightedText value) {
    }

    @Override
    public HighlightedText read(a_2 in) {
        i_2.f(in, "in");
        String str;
        int i;
        HighlightedText highlightedText = new HighlightedText(null, null, 3, null);
        in.b();
        while (in.D()) {
            String nextName = in.N();
            i_2.e(nextName, "nextName()");
            // token 9 is a JSON null, which is consumed and ignored
            if (in.p0() == 9) {
                in.Y();
            } else if (i_2.a(nextName, "text")) {
                highlightedText.setText(in.c0());
            } else if (i_2.a(nextName, "highlight")) {
                // Each highlight array builds a new list, so a repeated "highlight" key keeps only
                // the last array.
                ArrayList<HighlightedText.Highlight> arrayList = new ArrayList<>();
                in.a();
                while (in.D()) {
                    HighlightedText.Highlight highlight = new HighlightedText.Highlight(0, 0, null, 7, null);
                    in.b();
                    while (in.D()) {
                        String nextName2 = in.N();
                        i_2.e(nextName2, "nextName()");
                        if (in.p0() == 9) {
                            in.Y();
                        } else {
                            // The hash test only narrows the choice and equals() decides, so a
                            // different name with the same hash still reaches in.u0().
                            int hashCode = nextName2.hashCode();
                            if (hashCode != -1993948267) {
                                if (hashCode != 94842723) {
                                    if (hashCode == 1481410894 && nextName2.equals("endOffset")) {
                                        highlight.setEnd(in.J());
                                    } else {
                                        in.u0();
                                    }
                                } else if (nextName2.equals("color")) {
                                    String nextString = in.c0();
                                    i_2.e(nextString, "`in`.nextString()");
                                    highlight.setColor(nextString);
                                } else {
                                    in.u0();
                                }
                            } else if (nextName2.equals("startOffset")) {
                                highlight.setStart(in.J());
                            } else {
                                in.u0();
                            }
                        }
                    }
                    in.y();
                    // Validity is judged on the raw offsets, before the clamp below, and rejected
                    // entries are dropped from the list.
                    if (highlight.isValid()) {
                        arrayList.add(highlight);
                    }
                }
                in.o();
                highlightedText.setHighlights(arrayList);
            } else {
                in.u0();
            }
        }
        in.y();
        // Clamping runs after the whole object is read, so it applies whether "text" came before
        // or after "highlight".
        Iterable iterable = (Iterable) highlightedText.getHighlights();
        if (iterable == null) {
            return highlightedText;
        }
        // offsets are clamped to the bound derived from the text
        for (HighlightedText.Highlight highlight2 : (Iterable<HighlightedText.Highlight>) iterable) {
            i = highlight2.getStart();
            int i2 = 0;
            String text = highlightedText.getText();
            if (text != null) {
                i2 = StringsKt.getLastIndex(text);
            }
            // Only an upper bound is applied. With a bound of 10, 15 becomes 10 and -2 stays -2.
            // With null text the bound is 0.
            if (i > i2) {
                i = i2;
            }
            highlight2.setStart(i);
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
