/*
 * Pulls the item list out of a heat-model item section.
 */
package app.remote

import app.model.list.ItemSection
import app.model2.HeatModel

object ItemsExtractor : (ItemSection<HeatModel>) -> List<HeatModel> {
    override fun invoke(data: ItemSection<HeatModel>) = data.items
}
