/*
 * Shows the answer pools of one quiz as a vertical list and reports which pool the user picked.
 * onViewCreated builds the presenter, attaches this fragment as its view and asks it for the quiz
 * id passed in the arguments; the presenter answers through onQuizLoaded, which fills the adapter,
 * or showQuizError, which opens a quit popup. Tapping an option runs the adapter callback, which
 * enables Next and fixes scrollRatio, and from then on app bar scrolling shifts the list. The host
 * sets the three callbacks to learn about close and selection.
 */
package app.quiz

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentQuizPoolBinding
import app.debug.PopupDialogFragment
import app.di.QuizComponent
import app.feed.BindingFragment
import quiz.Quiz
import app.module.QuizModule
import app.presenter.RatingListView
import app.social.QuizDetailLoader
import app.ui.adapter.QuizOptionAdapter
import app.ui.view.hide
import app.ui.view.setOnDebouncedClick
import app.ui.view.show
import app.util.Dimens
import app.util2.LoadingManager
import app.callback2.ConnectionCallback
import com.google.android.material.appbar.AppBarLayout
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.QuizPoolPresenterImpl

/**
 * Lint allows the full rebind with notifyDataSetChanged in onQuizLoaded.
 */
@SuppressLint("NotifyDataSetChanged")
internal class QuizPoolFragment :
    BindingFragment<FragmentQuizPoolBinding>(QuizPoolInflater),
    ConnectionCallback {

    /**
     * Assigned in onViewCreated, so onStart and the click handlers rely on the view having been
     * created first.
     */
    lateinit var presenter: RatingListView
    private var adapter: QuizOptionAdapter? = null
    private var pollTimer: LoadingManager? = null
    /**
     * -1 means no selected row has been measured yet; the offset listener ignores app bar movement
     * until the adapter callback stores a real ratio.
     */
    private var scrollRatio: Float = -1f
    var onCloseCallback: () -> Unit = {}
    var onNextCallback: () -> Unit = {}
    /**
     * Receives the presenter's selected quiz id first and the chosen pool id second.
     */
    var onSelectionCallback: (String, String) -> Unit = { _, _ -> }

    override fun onStart() {
        super.onStart()
        // Shows loading again only when no child fragment such as the error popup is open and no
        // options have arrived yet, so a restart after a successful load keeps the list.
        if (childFragmentManager.fragments.isEmpty()) {
            adapter?.options ?: run {
                pollTimer?.show()
                presenter.clearSelection()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolve the presenter's dependencies from the app component
        val appComponent = ZkApp.appComponent()
        val component = QuizComponent(QuizModule(), appComponent)
        val repository = component.appComponent.musicApi()
        // Dagger's check throws a NullPointerException here if the component returns no api,
        // before any presenter exists.
        dagger.internal.Preconditions.checkNotNull(repository)
        presenter = QuizPoolPresenterImpl(QuizDetailLoader(repository))
        lifecycle.addObserver(presenter)
        // The presenter follows this fragment's lifecycle and calls back into it as its view.
        presenter.attachPresenter(this)
        arguments?.getString(KEY_QUIZ_ID)?.let {
            presenter.selectItem(it)
        }

        val b = binding!!
        b.bgToolbar.updateLayoutParams<ViewGroup.LayoutParams> {
            // Example: a 56 px toolbar dimension with a 24 px status bar gives 80 px, so the
            // background reaches under the status bar.
            height = resources.getDimensionPixelSize(R.dimen.quiz_tool_bar_height) + Dimens.statusBarHeight
        }

        b.header.updateLayoutParams<ViewGroup.LayoutParams> {
            height = resources.getDimensionPixelSize(R.dimen.quiz_tool_bar_height) + Dimens.statusBarHeight
        }


        adapter = QuizOptionAdapter {
            val origin = b.rcvPool
            // If the selected row is not laid out, the callback stops here and Next stays
            // disabled.
            val m = b.rcvPool.layoutManager?.findViewByPosition(adapter!!.selectedPosition) ?: return@QuizOptionAdapter
            if (scrollRatio == -1f) {
                // Only on the first measured selection the app bar loses one status bar height.
                b.appBarLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = b.appBarLayout.measuredHeight - Dimens.statusBarHeight
                }
            }
            // Float division of View positions, e.g. a row at y 300 in a list at y 600 gives 0.5.
            scrollRatio = m.y / origin.y
            b.btnNext.isEnabled = true
            b.btnNext.alpha = 1f
        }
        b.rcvPool.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.isNestedScrollingEnabled = false
            it.adapter = adapter
        }
        // Next stays disabled at half opacity until the adapter callback runs for a laid out row.
        b.btnNext.isEnabled = false
        b.btnNext.alpha = 0.5f

        b.btnNext.setOnDebouncedClick {
            // Returns silently when nothing is selected, the index is outside options, or the pool
            // id is null. The activity takes the quiz id first, then the pool id.
            val pool = adapter?.options?.getOrNull(adapter?.selectedPosition ?: return@setOnDebouncedClick)
            onSelectionCallback(presenter.selectedItem, pool?.poolId ?: return@setOnDebouncedClick)
        }

        b.btnClose.setOnDebouncedClick {
            onCloseCallback()
        }

        b.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRatio == -1f) return@OnOffsetChangedListener
            // verticalOffset is zero or negative; with offset -200 and ratio 0.5 the list moves
            // down by 100 px.
            b.rcvPool.translationY = -verticalOffset * scrollRatio
        })

        // The first lambda shows the content and the loading view, the second hides both.
        pollTimer = LoadingManager({
            b.containerContent.show()
            b.loading.root.show()
        }, {
            b.containerContent.hide()
            b.loading.root.hide()
        })
    }

    override fun onConnectionFailed(t: Throwable) = showQuizError(t)

    override fun showQuizError(error: Throwable) {
        pollTimer?.hide()
        // No title is passed; the message and a quit button come from string resources.
        val popup = PopupDialogFragment.newInstance(null, R.drawable.ic_error_fill_red, getString(R.string.something_went_wrong), getString(R.string.quiz_message_error), negative = R.string.quiz_quit)
        // Quit, the negative button, runs onShow and so closes the quiz.
        popup.onShow = {
            onCloseCallback()
        }
        popup.show(childFragmentManager, PopupDialogFragment::class.java.simpleName)
    }

    override fun onQuizLoaded(quiz: Quiz) {
        pollTimer?.hide()
        binding!!.let {
            it.containerContent.show()
            it.btnNext.show()
            it.txtTitle.text = quiz.pools?.text
            // Options change only when the quiz has items; a null list keeps the previous options.
            quiz.pools?.items?.let {
                adapter?.options = it
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onStop() {
        // Loading is hidden before the fragment stops.
        pollTimer?.hide()
        super.onStop()
    }

    companion object {
        const val KEY_QUIZ_ID = "quiz_id"
        const val DEFAULT_INDEX = 0
    }
}
