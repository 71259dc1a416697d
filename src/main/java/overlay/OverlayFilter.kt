package overlay

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.garrato.recav.graphic.filter.GLOverlayFilter

/** The camera overlay of a drawable resource, drawn over the whole frame. */
class OverlayFilter(context: Context, drawableRes: Int) :
    GLOverlayFilter(ContextCompat.getDrawable(context, drawableRes)?.toBitmap())
