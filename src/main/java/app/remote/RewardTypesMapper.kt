/*
 * Sets the type of the point, coin, diamond and ads rewards to 0, 1, 2 and 3 in place and returns
 * them in that order.
 */
package app.remote

import app.model2.Wallet
import section.RewardSections

object RewardTypesMapper : (RewardSections) -> ArrayList<Wallet.Reward2> {
    override fun invoke(data: RewardSections): ArrayList<Wallet.Reward2> {
        return arrayListOf(data.point.apply { type = 0 },
            data.coin.apply { type = 1 },
            data.diamond.apply { type = 2 },
            data.ads.apply { type = 3 })
    }
}
