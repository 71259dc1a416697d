/*
 * Updates the billing screen's coin text on every animation frame with the fixed base amount plus
 * the animator's current value, formatted by NumberFormatter.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import app.binding.BillingBinding
import format.NumberFormatter
import com.garrato.karaoke.ui.activity.BillingActivity

// Shows the running coin total while the amount animates.
class BillingAmountUpdateListener(
    private val activity: BillingActivity,
    private val amount: Long
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs an Int animator: a base of 100 and a frame value of 25 show 125.
        val justNow = animation.animatedValue as Int
        val formattedAmount = NumberFormatter.format(amount + justNow)
        (activity.binding as BillingBinding).coin.text = formattedAmount
    }

}
