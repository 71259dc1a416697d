/*
 * Keeps a fixed catalogue of image filters and builds GLFilter instances from it by numeric id.
 * Each enum constant owns a mutable arguments list copied from its defaults, and filtersById maps
 * ids to constants. FilterFactory reads those lists when creating filters and overwrites the first
 * element when a level is set. A new level therefore reaches only filters created afterwards. Enum
 * constants are single instances, so stored levels are shared by every caller for the life of the
 * process.
 */
package app.media

import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.recav.graphic.filter.GLBeautyHardFilter
import com.garrato.recav.graphic.filter.GLBeautySoftFilter
import com.garrato.recav.graphic.filter.GLBlackWhiteFilter
import com.garrato.recav.graphic.filter.GLBrannanFilter
import com.garrato.recav.graphic.filter.GLChromaticAberrationFilter
import com.garrato.recav.graphic.filter.GLEmInterferenceFilter
import com.garrato.recav.graphic.filter.GLFilter
import com.garrato.recav.graphic.filter.GLFreshFilter
import com.garrato.recav.graphic.filter.GLFreudFilter
import com.garrato.recav.graphic.filter.GLMultiFilter
import com.garrato.recav.graphic.filter.GLNatureFilter
import com.garrato.recav.graphic.filter.GLOverlayFilter
import com.garrato.recav.graphic.filter.GLRosyFilter
import com.garrato.recav.graphic.filter.GLSweetyFilter
import com.garrato.recav.graphic.filter.GLUrbanFilter
import com.garrato.recav.graphic.filter.GLVignetteFilter
import com.garrato.recav.graphic.filter.GLVintageFilter
import com.garrato.recav.graphic.filter.GLVividFilter
import overlay.OverlayFilter

object FilterPresets {

    // Enum quản lý filter, mỗi filter gồm id, label, icon, số level, tham số default, và hàm tạo GLFilter
    enum class FilterType(
        val id: Int,
        val label: String,
        val iconRes: Int,
        val levelCount: Int,
        val defaultArgs: List<Any>,
        val factory: (List<Any>) -> GLFilter
    ) {
        /**
         * Ids do not follow declaration order (BLACK_WHITE is 11 but declared second), so lookups
         * must go through filtersById and not ordinal.
         */
        DEFAULT(0, "Gốc", R.drawable.thumb_filter_original, 4, arrayListOf(), { GLFilter() }),
        BLACK_WHITE(11, "Đen trắng", R.drawable.thumb_filter_black_white, 3, arrayListOf(), { GLBlackWhiteFilter() }),
        /**
         * The factory casts args[0] to Float, which holds because the default is a Float and
         * setFilterLevel only writes Float values.
         */
        BEAUTY_SOFT(1, "Mịn da", R.drawable.thumb_filter_beauty_soft, 3, arrayListOf(0.25f), { args ->
            GLBeautySoftFilter().apply { setLevel(args[0] as Float) }
        }),
        BEAUTY_HARD(2, "Làm đẹp", R.drawable.thumb_filter_beauty_hard, 3, arrayListOf(0.5f), { args ->
            GLBeautyHardFilter().apply { setLevel(args[0] as Float) }
        }),
        NATURE(3, "Thiên nhiên", R.drawable.thumb_filter_nature, 3, arrayListOf(), {
            // ZkApp.appContext is read when the factory runs, not when the enum is initialised.
            GLNatureFilter(ZkApp.appContext)
        }),
        VIVID(4, "Sống động", R.drawable.thumb_filter_vivid, 3, arrayListOf(), {
            GLVividFilter(ZkApp.appContext)
        }),
        FRESH(5, "Tươi tắn", R.drawable.thumb_filter_fresh, 3, arrayListOf(), {
            GLFreshFilter(ZkApp.appContext)
        }),
        SWEETY(6, "Ngọt ngào", R.drawable.thumb_filter_sweety, 3, arrayListOf(), {
            GLSweetyFilter(ZkApp.appContext)
        }),
        ROSY(7, "Hồng hào", R.drawable.thumb_filter_rosy, 3, arrayListOf(), {
            GLRosyFilter(ZkApp.appContext)
        }),
        URBAN(8, "Đô thị", R.drawable.thumb_filter_urban, 3, arrayListOf(), {
            GLUrbanFilter(ZkApp.appContext)
        }),
        VINTAGE(9, "Cổ điển", R.drawable.thumb_filter_vintage, 3, arrayListOf(), {
            GLVintageFilter(ZkApp.appContext)
        }),
        BRANNAN(10, "Xưa cũ", R.drawable.thumb_filter_brannan, 2, arrayListOf(), {
            GLBrannanFilter(ZkApp.appContext)
        }),
        FREUD(12, "Hoài niệm", R.drawable.thumb_filter_freud, 2, arrayListOf(), {
            GLFreudFilter(ZkApp.appContext)
        }),
        VIGNETTE(13, "Mờ viền", R.drawable.thumb_filter_vignette, 3, arrayListOf(0.75f), { args ->
            GLVignetteFilter().apply { setLevel(args[0] as Float) }
        }),
        EM_INTERFERE(14, "Kỳ ảo", R.drawable.thumb_filter_em_interference, 3, arrayListOf(), { GLEmInterferenceFilter() }),
        CHROMATIC_AB(15, "Hư ảo", R.drawable.thumb_filter_chromatic_aberration, 3, arrayListOf(), { GLChromaticAberrationFilter() }),
        /**
         * Overlay ids start at 100, and createCombinedFilter treats OVERLAY_NONE as "no overlay".
         */
        OVERLAY_NONE(100, "Không", R.drawable.overlay_filter_none, 3, arrayListOf(), { GLOverlayFilter() }),
        OVERLAY_LOVE(101, "Tình yêu", R.drawable.overlay_filter_love, 3, arrayListOf(), {
            OverlayFilter(ZkApp.appContext, R.drawable.overlay_filter_love)
        }),
        OVERLAY_NEON(102, "Neon", R.drawable.overlay_filter_neon, 3, arrayListOf(), {
            OverlayFilter(ZkApp.appContext, R.drawable.overlay_filter_neon)
        }),
        OVERLAY_FILM(103, "Phim", R.drawable.overlay_filter_film, 3, arrayListOf(), {
            OverlayFilter(ZkApp.appContext, R.drawable.overlay_filter_film)
        });

        // Tham số hiện tại, khởi tạo từ bản sao của tham số default
        @JvmField var arguments: ArrayList<Any> = ArrayList(defaultArgs)
    }

    // Tạo map để truy cập filter theo id
    val filtersById = FilterType.values().associateBy { it.id }

    object FilterFactory {

        // Lấy tham số filter dưới dạng chuỗi
        fun getParamsText(filterId: Int): String? {
            // Returns null for an unknown id and an empty string for filters without arguments.
            // BEAUTY_SOFT at its default gives "0.25".
            return filtersById[filterId]?.arguments?.joinToString()
        }

        // Tạo filter theo id
        fun createFilter(filterId: Int): GLFilter? {
            val type = filtersById[filterId] ?: return null
            // The current arguments list is passed in, so the filter picks up whatever level was
            // last stored for this type.
            return type.factory(type.arguments)
        }

        // Tạo filter tổ hợp từ hai filter (gốc + overlay)
        fun createCombinedFilter(filterId1: Int, filterId2: Int): GLFilter? {
            // Roles are positional. For example, (0, 100) gives null, (0, 101) gives the love
            // overlay alone, and (1, 100) gives BEAUTY_SOFT alone. A swapped pair such as (100, 0)
            // matches neither check and builds a multi filter.
            val isDefault1 = filterId1 == FilterType.DEFAULT.id
            val isDefault2 = filterId2 == FilterType.OVERLAY_NONE.id

            return when {
                isDefault1 && isDefault2 -> null // Không áp dụng gì
                isDefault1 -> createFilter(filterId2) // Chỉ filter overlay
                isDefault2 -> createFilter(filterId1) // Chỉ filter gốc
                else -> try {
                    // An unknown id makes createFilter return null, and `!!` then throws. The
                    // catch turns that, or any constructor failure, into a null result.
                    GLMultiFilter(
                        createFilter(filterId1)!!, // Filter chính
                        createFilter(filterId2)!!  // Overlay filter
                    )
                } catch (e: Exception) {
                    null
                }
            }
        }

        // Kiểm tra filter có tham số mức độ điều chỉnh được
        fun isBeautyFilter(filterId: Int): Boolean =
            filterId == FilterType.BEAUTY_SOFT.id ||
                    filterId == FilterType.BEAUTY_HARD.id ||
                    filterId == FilterType.VIGNETTE.id

        // Thiết lập mức độ filter (nếu có)
        fun setFilterLevel(filterId: Int, value: String?) {
            // A null value leaves the stored level unchanged.
            value ?: return
            try {
                // Only the three ids accepted by isBeautyFilter are updated. Any other id is
                // silently ignored.
                when (filterId) {
                    FilterType.BEAUTY_SOFT.id,
                    FilterType.BEAUTY_HARD.id,
                    FilterType.VIGNETTE.id -> {
                        // Index 0 exists because each of these three types has a one-element
                        // default. For example, setFilterLevel(13, "0.5") stores 0.5f for
                        // VIGNETTE. A non-numeric string makes toFloat throw, and the empty catch
                        // keeps the old level.
                        filtersById[filterId]?.arguments?.set(0, value.toFloat())
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
