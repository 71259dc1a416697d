/*
 * Drives the half-duet work for the KaraokeRecord passed in the intent. onCreate adds a
 * CreateHalfDuetPresenterImpl as lifecycle observer and view. It then passes the record's fields
 * and one source URL through applyEdit and calls refresh. The presenter answers through the
 * AboutCallback methods: progress and messages update the views, a banner is loaded with Glide,
 * and a finished record or an end without one closes the screen.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.callback2.AboutCallback
import app.model2.Banner2
import app.model2.KaraokeRecord
import app.ui.view.ViewUtils
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import com.garrato.karaoke.presenter.impl.CreateHalfDuetPresenterImpl

/**
 * Makes a half duet (a record others can sing with) from one of the user's records:
 * CreateHalfDuetService mixes and uploads it while this screen shows its progress; the created
 * record comes back to the caller with RESULT_OK.
 */
class CreateHalfDuetActivity : BaseActivity<CreateHalfDuetActivity.CreateHalfDuetBinding>(), AboutCallback {

    /**
     * Built by hand from the inflated layout. findChildViewById returns null for a missing id, and
     * the cast to a non-null view type then throws inside createBinding.
     */
    class CreateHalfDuetBinding(val root: FrameLayout, val ivBanner: ImageView, val progress: ProgressBar,
                                val txtProgress: TextView, val txtMessage: TextView) : ViewBinding {
        override fun getRoot(): View = root
    }

    lateinit var presenter: CreateHalfDuetPresenterImpl

    override fun createBinding(): CreateHalfDuetBinding {
        val view = layoutInflater.inflate(R.layout.activity_create_half_duet, null, false) as FrameLayout
        return CreateHalfDuetBinding(view, ViewBindings.findChildViewById<View>(view, R.id.ivBanner) as ImageView,
            ViewBindings.findChildViewById<View>(view, R.id.progress) as ProgressBar, ViewBindings.findChildViewById<View>(view, R.id.txtProgress) as TextView,
            ViewBindings.findChildViewById<View>(view, R.id.txtMessage) as TextView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a record the screen closes before the presenter exists, so no observer is added
        // and no work starts.
        val record = intent.getParcelableExtra<KaraokeRecord>(EXTRA_RECORD) ?: return finish()
        presenter = CreateHalfDuetPresenterImpl()
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // An audio record (type 1) is mixed from its audio, any other from its video.
        val sources = if (record.type == 1) record.src?.audioSourcesByQualityOrder else record.src?.videoSourcesByQualityOrder
        // Missing values become empty strings: no record id or lyric link gives "", and a missing
        // or empty source list gives an empty source. Otherwise the first entry of the
        // quality-ordered list is used.
        presenter.applyEdit(record.recordId ?: "", record.type, record.privacy, record.lyricType,
            record.lyricLink ?: "", sources?.firstOrNull() ?: "")
        presenter.refresh()
    }

    override fun setProgress(percent: Float) {
        // The percent is truncated, not rounded: 57.9 puts 57 on the bar and in the text.
        binding.progress.progress = percent.toInt()
        binding.txtProgress.text = getString(R.string.screens2_percent, percent.toInt())
    }

    override fun showMessage(id: String) {
        // The parameter is shown as text as it is, not looked up as a string resource.
        binding.txtMessage.text = id
        ViewUtils.show(binding.txtMessage)
    }

    override fun showBanner(banner2: Banner2) {
        // A banner without an image URL leaves the image view unchanged.
        banner2.imgBanner?.let { Glide.with(this).load(it).into(binding.ivBanner) }
    }

    override fun showRecord(karaokeRecord: KaraokeRecord) {
        // The result uses the same EXTRA_RECORD key that carried the input record.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RECORD, karaokeRecord))
        finish()
    }

    /** The service stopped without a record (no room on the device): the screen closes. */
    override fun showFinished() {
        finish()
    }

    /**
     * This screen has nothing to do for these AboutCallback methods. Only onBannerLoaded is
     * routed, to showBanner.
     */
    override fun onVersionLoaded(versionName: String) {}

    override fun onLicenseClicked() {}

    override fun onScaleChanged(scale: Float) {}

    override fun onBannerLoaded(banner2: Banner2) = showBanner(banner2)

    override fun onRecordSelected(song: KaraokeRecord) {}

    companion object IntentBuilder {
        const val EXTRA_RECORD = "xRecord"
        const val EXTRA_CITY_NAME = "xCityName"

        /**
         * The city name is put under EXTRA_CITY_NAME even when it is null.
         */
        @JvmStatic
        fun createIntent(context: Context, record: KaraokeRecord, cityName: String?): Intent =
            Intent(context, CreateHalfDuetActivity::class.java)
                .putExtra(EXTRA_RECORD, record)
                .putExtra(EXTRA_CITY_NAME, cityName)
    }
}
