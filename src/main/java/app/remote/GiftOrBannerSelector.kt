/*
 * Returns the gift slot, or the banner when the gift is null.
 */
package app.remote

import section.AdSlots

object GiftOrBannerSelector : (AdSlots) -> Any? {
    override fun invoke(slots: AdSlots): Any? {
        return slots.gift ?: slots.banner
    }
}
