package app.click

import com.garrato.karaoke.R

/**
 * Reverb rooms the singer can choose. The id is what AudioEffectConfig.mixLevel stores; params are
 * the EnvironmentalReverb settings of the room in the order roomLevel, roomHFLevel, decayTime,
 * decayHFRatio, reflectionsLevel, reflectionsDelay, reverbLevel, reverbDelay, diffusion, density
 * (the I3DL2 presets). NONE turns the reverb off and has none.
 */
enum class RoomType(
    @JvmField val id: Int,
    @JvmField val labelRes: Int,
    @JvmField val imageUrl: Int,
    @JvmField val params: Array<Short>,
) {
    NONE(0, R.string.reverb_none, R.drawable.reverb_none, arrayOf()),
    SMALL_ROOM(1, R.string.reverb_small_room, R.drawable.reverb_small_room,
        arrayOf<Short>(-1000, -600, 1100, 830, -400, 5, 500, 10, 1000, 1000)),
    MEDIUM_ROOM(2, R.string.reverb_medium_room, R.drawable.reverb_medium_room,
        arrayOf<Short>(-1000, -600, 1300, 830, -1000, 20, -200, 20, 1000, 1000)),
    LARGE_ROOM(3, R.string.reverb_large_room, R.drawable.reverb_large_room,
        arrayOf<Short>(-1000, -600, 1500, 830, -1600, 5, -1000, 40, 1000, 1000)),
    MEDIUM_HALL(4, R.string.reverb_medium_hall, R.drawable.reverb_medium_hall,
        arrayOf<Short>(-1000, -600, 1800, 700, -1300, 15, -800, 30, 1000, 1000));

    companion object EffectTypeCompanion {
        /** The room at this position of the list; the lists have one item per room. */
        @JvmStatic
        fun fromIndex(index: Int): RoomType = values()[index]

        /** An unknown id gives NONE. */
        @JvmStatic
        fun fromId(id: Int): RoomType = values().firstOrNull { it.id == id } ?: NONE

        @JvmStatic
        fun fromValue(value: Int): RoomType = fromId(value)
    }
}
