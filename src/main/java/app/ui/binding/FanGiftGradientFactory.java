/*
 * Produces a horizontal gradient shader for a FanGiftLayout, built from the color strings of the
 * gift sender at the layout's current index and stretched across the width passed to resize. Any
 * failure to get those colors falls back to a fixed two-color gradient: no list, a null entry, an
 * index out of range or a color string that cannot be parsed.
 */
package app.ui.binding;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import app.model2.GiftSender;

import com.garrato.karaoke.ui.adapter.item.FanGiftLayout;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class FanGiftGradientFactory extends ShapeDrawable.ShaderFactory {
    public final FanGiftLayout layout;

    public FanGiftGradientFactory(FanGiftLayout fanGiftLayout) {
        this.layout = fanGiftLayout;
    }

    @Override
    public final Shader resize(int i, int i2) {
        int[] iArr;
        // The broad catch turns IndexOutOfBoundsException from the list lookup and
        // IllegalArgumentException from Color.parseColor into the fallback path.
        try {
            ArrayList<GiftSender> arrayList = this.layout.gifts;
            if (arrayList != null) {
                GiftSender giftSender = arrayList.get(this.layout.index);
                if (giftSender != null) {
                    String[] gradient = giftSender.getGradient();
                    // Sized to the number of color strings; an empty array gives an empty int
                    // array, which is not null and so is used as it is.
                    ArrayList<Integer> arrayList2 = new ArrayList<>(gradient.length);
                    for (String parseColor : gradient) {
                        arrayList2.add(Integer.valueOf(Color.parseColor(parseColor)));
                    }
                    iArr = CollectionsKt.toIntArray(arrayList2);
                } else {
                    iArr = null;
                }
            } else {
                iArr = null;
            }
        } catch (Exception e) {
            iArr = null;
        }
        // Only a null result picks the fixed colors.
        int[] colors = iArr == null ? new int[]{-429496730, 6710886} : iArr;
        return new LinearGradient(0.0f, 0.0f, (float) i, 0.0f, colors, null, Shader.TileMode.CLAMP);
    }
}
