/*
 * Shows the result of a quiz submission. onViewCreated reads the quiz id, pool id and answer list
 * from the arguments, builds and attaches the presenter, sizes the toolbar and banner, and wires
 * the buttons. onStart then submits the answers, but only while no summary is held. showSettings
 * and showError, the SettingsView callbacks, each hide the loading dialog first. The close
 * buttons, the Quit button and the dismissal of the time-up dialog all end in onRetry, which the
 * host assigns.
 */
package app.quiz

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import app.callback2.SettingsView
import app.debug.OptionDialogFragment
import app.debug.PopupDialogFragment
import app.error2.QuizTimeUpException
import app.feed.BindingFragment
import app.media.TypefaceSpan2
import app.media.loadRoundedImage
import app.media.requestManager
import app.presenter.FormView
import app.social.SummaryRequester
import app.ui.view.colorOf
import app.ui.view.setOnClick
import app.ui.view.show
import app.util.Dimens
import app.util2.LoadingManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.databinding.FragmentQuizSummaryBinding
import com.garrato.karaoke.presenter.impl.QuizSummaryPresenterImpl
import dagger.internal.Preconditions
import quiz.model.QuizSummary

class QuizSummaryFragment :
    BindingFragment<FragmentQuizSummaryBinding>(FragmentQuizSummaryBinding::inflate), SettingsView {
    private lateinit var presenter: FormView
    private lateinit var quizId: String
    private lateinit var poolId: String
    /**
     * Stays null when the arguments carry no answer list, and then onStart never submits anything.
     */
    private var answers: ArrayList<out Parcelable>? = null
    private var loadingDialog: LoadingManager? = null
    /**
     * Besides feeding the view, a non-null summary stops onStart from submitting again when the
     * fragment restarts.
     */
    @JvmField var summary: QuizSummary? = null
    /**
     * Does nothing by default, so the close, retry and quit actions have no effect unless the host
     * replaces it.
     */
    var onRetry: () -> Unit = {}

    override fun showError(error: Throwable) {
        loadingDialog?.hide()
        // Only QuizTimeUpException gets the non-cancelable time-up dialog; every other error falls
        // to the generic error dialog.
        val optionDialogFragment: OptionDialogFragment = when (error) {
            is QuizTimeUpException ->
                PopupDialogFragment.newInstance(
                    icon = R.drawable.ic_info_fill,
                    title = getString(R.string.quiz_time_up),
                    message = getString(R.string.quiz_time_up_message),
                    positive = R.string.quiz_new_turn,
                    cancelable = false,
                ).apply {
                    // Because the dialog cannot be cancelled, it can only close through its
                    // positive button, and closing it hands control to onRetry.
                    onHide = { onRetry.invoke() }
                }
            else ->
                PopupDialogFragment.newInstance(
                    icon = R.drawable.ic_error_fill_red,
                    title = getString(R.string.something_went_wrong),
                    message = getString(R.string.quiz_message_error),
                    negative = R.string.quiz_quit,
                ).apply {
                    // Quit, the negative button, runs onShow and so onRetry.
                    onShow = { onRetry.invoke() }
                }
        }
        optionDialogFragment.show(childFragmentManager, PopupDialogFragment::class.java.simpleName)
    }

    override fun showSettings(summary: QuizSummary) {
        loadingDialog?.hide()
        this.summary = summary
        summary.run {
            binding.containerContent.show()
            val requestManager = this@QuizSummaryFragment.requestManager()
            loadRoundedImage(
                requestManager,
                banner,
                R.drawable.placeholder_banner_quiz_summary,
                target = binding.rivBanner
            )
            binding.txtTitle.text = title
            binding.txtDesc.text = desc
            // These shadow the summary's numeric fields with their text forms, so that the same
            // strings can be located again inside the formatted result.
            val noCorrect = noCorrect.toString()
            val noQuestion = noQuestion.toString()
            val correctAnswer = getString(R.string.quiz_position_per_total, noCorrect, noQuestion)
            val ss = SpannableString(correctAnswer)
            val titleColorRes = if (isCompleted) {
                R.color.quiz_summary_completed
            } else R.color.quiz_summary_not_completed
            // Finds the first match only. For example, with noCorrect 7 and noQuestion 10,
            // formatted as "7/10", the match is at 0 and the span covers 0 until 1.
            val start = ss.indexOf(noCorrect)
            // indexOf returns -1 when the count does not appear in the formatted text; the spans
            // are then skipped and the text is shown plain.
            if (start >= 0) {
                val end = start + noCorrect.length
                // Bold typeface comes from the theme's fontBold attribute
                val context = requireContext()
                val value = TypedValue()
                // With resolveRefs true, a reference-valued attribute is followed, so resourceId
                // names the font resource itself.
                context.theme.resolveAttribute(R.attr.fontBold, value, true)
                val typeface = ResourcesCompat.getFont(context, value.resourceId)
                ss.setSpan(TypefaceSpan2(typeface), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                val color = requireContext().getColor(titleColorRes)
                ss.setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.txtCorrectAnswer.text = SpannableStringBuilder(ss)
            binding.txtPoint.text = "$points"
            // The title has its own palette: a completed quiz gets a grayscale title, while the
            // highlighted count uses quiz_summary_completed.
            val titleColor = if (isCompleted) {
                R.color.grayscale0
            } else {
                R.color.quiz_summary_not_completed
            }
            binding.txtTitle.setTextColor(binding.txtTitle.colorOf(titleColor))
            // The share button is shown only for a non-blank shareUrl; otherwise it keeps whatever
            // visibility the layout gives it.
            if (!shareUrl.isNullOrBlank()) {
                binding.btnShareResult.show()
            }
            if (!closeBtn.isNullOrBlank()) {
                binding.btnClose.text = closeBtn
                binding.btnClose.show()
            }
        }
    }

    companion object {
        private const val QUIZ_ID = "quiz_id"
        private const val POOL_ID = "pool_id"
        private const val ANSWERS = "answers"
        const val ZERO = 0
    }

    override fun onStart() {
        super.onStart()
        // A local copy lets the mutable property smart-cast to non-null for the call below.
        val answers = answers
        if (summary == null && answers != null) {
            loadingDialog?.show()
            presenter.submitForm(quizId, poolId, answers)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = QuizSummaryPresenterImpl(
            SummaryRequester(
                Preconditions.checkNotNullFromComponent(ZkApp.appComponent.getSessionStore())
            )
        )
        // Registering the presenter as an observer lets it follow this fragment's lifecycle
        // events.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // These lateinit ids are set only when present, so the arguments must include them
        // whenever they include answers, because onStart reads both.
        arguments?.getString(QUIZ_ID)?.let { quizId = it }
        arguments?.getString(POOL_ID)?.let { poolId = it }
        answers = arguments?.getParcelableArrayList(ANSWERS)
        binding.toolbar.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = Dimens.statusBarHeight
        }
        binding.rivBanner.updateLayoutParams<LinearLayout.LayoutParams> {
            // Padding is doubled for top and bottom. For example, a 2000 px screen with 24 px
            // padding gives (2000 - 48) / 2 = 976 px of banner height.
            val mainPaddingVertical = requireContext().resources.getDimensionPixelSize(R.dimen.main_content_padding) * 2
            height = (Dimens.screenHeight - mainPaddingVertical) / 2
        }
        // The loading dialog exists only from this point, so the earlier null-safe calls to it do
        // nothing before onViewCreated runs.
        loadingDialog = LoadingManager(ShowLoadingLambda(this) as () -> Unit, HideLoadingLambda(this) as () -> Unit)
        binding.ivClose.setOnClick { onRetry.invoke() }
        binding.btnClose.setOnClick { onRetry.invoke() }
        binding.btnShareResult.setOnClick(OnShareClickLambda(this) as (View) -> Unit)
    }
}
