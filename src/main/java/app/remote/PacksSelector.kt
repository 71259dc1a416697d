/*
 * Extracts the array of store packs held in a coin pack's products.
 */
package app.remote

import app.model2.StorePack

import section.CoinPack

internal object PacksSelector : (CoinPack) -> Array<StorePack> {
    override fun invoke(it: CoinPack): Array<StorePack> = it.products.packs
}
