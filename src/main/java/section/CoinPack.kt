package section

import app.model2.StorePack

/**
 * The coin packs on sale.
 */
class CoinPack {
    var products: Products = Products()

    class Products {
        var packs: Array<StorePack> = emptyArray()
    }
}
