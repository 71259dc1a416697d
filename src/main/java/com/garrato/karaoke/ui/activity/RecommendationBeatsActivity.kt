/*
 * Shows beats similar to the one passed in the xBeat extra: a header names that beat and a
 * RecommendedBeatsFragment fills the main frame. A missing beat closes the activity at once.
 * Leaving by the skip button or the back key records a skip in the session settings and logs an
 * event before finishing.
 */
package com.garrato.karaoke.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.commit
import app.stats.EventTracker
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import app.binding.ActivityRecommendationBeatsBinding
import app.util.Dimens
import app.ui.view.setOnSafeClickListener as safeAction
import app.feed.RecommendedBeatsFragment
import app.media.TypefaceSpan2
import app.model2.Beat

class RecommendationBeatsActivity : BaseActivity<ActivityRecommendationBeatsBinding>() {

    override fun createBinding(): ActivityRecommendationBeatsBinding {
        val view = layoutInflater.inflate(R.layout.activity_recommendation_beats, null, false)
        // Views are looked up in order, with id tracking the current one so that a missing view is
        // named in the thrown exception.
        var id = R.id.btnSkip
        val btnSkip = ViewBindings.findChildViewById(view, R.id.btnSkip) as TextView?
        if (btnSkip != null) {
            id = R.id.header
            val header = ViewBindings.findChildViewById(view, R.id.header) as TextView?
            if (header != null) {
                id = R.id.mainFrame
                val mainFrame = ViewBindings.findChildViewById(view, R.id.mainFrame) as FrameLayout?
                if (mainFrame != null) {
                    return ActivityRecommendationBeatsBinding(view as LinearLayout, btnSkip, header, mainFrame)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupFullScreen()

        (binding.header.layoutParams as LinearLayout.LayoutParams).run {
            // After setupFullScreen, the header is pushed down by the status bar height, and the
            // params are reassigned so the new margin is applied.
            topMargin = Dimens.statusBarHeight
            binding.header.layoutParams = this
        }

        val currentBeat = intent?.getParcelableExtra<Beat>("xBeat")
        if(currentBeat == null){
            finish()
            return
        }
        // shortTitle is preferred, falling back to title when it is null; either may still be
        // blank.
        var beatTitle = currentBeat.shortTitle
        if(beatTitle == null){
            beatTitle = currentBeat.title
        }
        // The beat title is appended on its own line only when it is not blank; for example, title
        // "Abc" adds a newline followed by "Abc".
        val headerText = "Những bài hát tương tự" + if(!beatTitle.isNullOrBlank()){
            "\n$beatTitle"
        }else ""
        binding.header.text = SpannableString(headerText).also {
            if(!beatTitle.isNullOrBlank()){
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.fontBold, typedValue, true)
                val fontRes = typedValue.resourceId
                val bold = androidx.core.content.res.ResourcesCompat.getFont(this, fontRes)
                // The title is always the tail of the text, so the bold span runs from the length
                // minus the title length to the end; for a 3-character title in a 25-character
                // header, it covers 22 to 25.
                it.setSpan(TypefaceSpan2(bold), it.length - beatTitle.length, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.btnSkip.safeAction {
            onBackPressed()
        }
        // The fragment is added only on the first creation; after recreation the FragmentManager
        // restores it, so adding it again would stack a second copy. With no beatId, the frame
        // stays empty.
        if(currentBeat.beatId != null && savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.mainFrame, RecommendedBeatsFragment().apply {
                    // The fragment receives all of the intent's extras, including xBeat, as its
                    // arguments.
                    arguments = intent.extras
                }, null)
            }
        }
    }

    override fun onBackPressed() {
        run {
            // The skip button also ends up here, so both ways of leaving add one to the skip count
            // and stamp the time before logging the event and finishing.
            val settings = ZkApp.appComponent.sessionSettings()
            settings.beatRecommendSkipCount += 1
            settings.beatRecommendLastSkipTimestamp = System.currentTimeMillis()
        }
        EventTracker.logEvent("recommendBeat_later_tap")
        super.onBackPressed()
    }

}
