/*
 * Lets the user pick a duet filter and forwards them to DiscoverDuetActivity, with an optional
 * tutorial in between. onCreate may inflate a hidden tutorial layout, then calls
 * redirectToDiscover to decide whether to skip this screen, show the tutorial, or forward the
 * discover params. previousParams is restored from saved state when there is one, and from the
 * intent otherwise. onNewIntent repeats the decision for each new intent. When the tutorial
 * finishes, it forwards whatever previousParams holds at that moment.
 */
package com.garrato.karaoke.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.api2.SessionSettings
import app.binding.FilterDuetBinding
import app.binding.TutorialLayoutBinding
import app.home.pager.TutorialPagerAdapter
import app.ui.view.statusBarHeight
import app.ui.view.hide
import app.ui.view.inflate
import app.ui.view.show
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.ui.widget.layout.TutorialLayout
import java.io.Serializable

class FilterDuetActivity : BaseActivity<FilterDuetBinding>() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Shared session settings read once when the activity is created. They hold the chosen filter
     * and the guide state.
     */
    val filterSettings: SessionSettings = ZkApp.appComponent().getSessionSettings()

    var previousParams: HashMap<String, String>? = null
    /**
     * Non-null only when onCreate inflated the tutorial. While set, filter presses and redirects
     * show the tutorial instead of leaving.
     */
    var tutorialBinding: TutorialLayoutBinding? = null

    override fun createBinding() = FilterDuetBinding.inflate(layoutInflater)

    fun redirectToDiscover(intent: Intent? = null, savedInstanceState: Bundle? = null) {
        // Saved state wins over any intent. Without it, the given intent is used, falling back to
        // the activity's own intent.
        previousParams = (if (savedInstanceState == null) {
            (intent ?: this.intent).getSerializableExtra("discover_params")
        } else {
            savedInstanceState.getSerializable("previous_params")
        }) as HashMap<String, String>?
        if (previousParams == null) {
            // Skips straight to discovery when a filter other than -1 is stored and no caller
            // waits for a result. finish() does not return, so the tutorial hide below still runs.
            if (filterSettings.discoverDuetFilter != -1 && callingActivity == null) {
                startActivity(Intent(this, DiscoverDuetActivity::class.java).apply {
                    putExtra("discover_params", null as? Serializable)
                })
                finish()
            }
            val tutorialLayout = tutorialBinding?.tutorialLayout
            tutorialLayout?.hide()
        } else {
            val tutorialLayout = tutorialBinding?.tutorialLayout
            if (tutorialLayout != null) {
                filterSettings.dismissDiscoverDuetGuide()
                tutorialLayout.show()
            } else {
                startActivity(Intent(this, DiscoverDuetActivity::class.java).apply {
                    putExtra("discover_params", previousParams)
                })
                finish()

                // The transition animation is suppressed only when a caller waits for a result or
                // an intent was passed in (the onNewIntent path); the onCreate call passes none.
                if (callingActivity != null || intent != null) {
                    overridePendingTransition(0, 0)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()

        binding.lytToolBar.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBarHeight()
            }
        }

        // Kiểm tra xem có cần hiển thị tutorial
        if (filterSettings.isDiscoverDuetGuideShown) {
            // The tutorial is created hidden and added to the filter container. The binding stored
            // below is what redirectToDiscover and onFilterPressed check for.
            val tutorialLayout = binding.lytFilterDuet.inflate(R.layout.layout_tutorial) as TutorialLayout
            tutorialLayout.callback = object : TutorialLayout.TutorialCallback {
                override fun onTutorialFinished() {
                    this@FilterDuetActivity.startActivity(Intent(this@FilterDuetActivity, DiscoverDuetActivity::class.java).apply {
                        putExtra("discover_params", previousParams)
                    })
                    this@FilterDuetActivity.finish()
                }

                override fun getPagerAdapter() = TutorialPagerAdapter()
            }
            tutorialLayout.hide()
            binding.lytFilterDuet.addView(tutorialLayout)
            this.tutorialBinding = TutorialLayoutBinding.bind(tutorialLayout)
        }

        redirectToDiscover(savedInstanceState = savedInstanceState)
    }

    fun onFilterPressed(view: View) {
        // Female maps to 2, random to 0, and any other view to 1.
        val newFilter = when (view.id) {
            R.id.btnFilterFemale -> 2
            R.id.btnFilterRandom -> 0
            else -> 1
        }
        filterSettings.discoverDuetFilter = newFilter
        val tutorialLayout = tutorialBinding?.tutorialLayout
        if (tutorialLayout != null) {
            filterSettings.dismissDiscoverDuetGuide()
            tutorialLayout.show()
        } else {
            // Without a waiting caller it opens discovery with no params. With one it reports
            // RESULT_OK and lets the caller continue.
            if (callingActivity == null) {
                startActivity(Intent(this, DiscoverDuetActivity::class.java).apply {
                    putExtra("discover_params", null as? Serializable)
                })
            } else {
                setResult(RESULT_OK)
            }

            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onBackPressed() {
        // Started normally, back goes to the main screen. Started for a result, it just closes
        // without animation.
        if (callingActivity == null) {
            finishToMain()
        } else {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * A View-taking overload that routes to the back handling above.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        redirectToDiscover(intent = intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key that redirectToDiscover reads when a saved state exists, so
        // recreation keeps the params instead of rereading the intent.
        outState.putSerializable("previous_params", previousParams)
    }
}
