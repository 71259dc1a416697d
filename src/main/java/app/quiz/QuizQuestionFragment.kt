/*
 * Shows one quiz question: onViewCreated reads the Quiz argument, builds the two-column option
 * grid, sets up optional question audio through ExoPlayer and starts an interval timer whose ticks
 * go to CountdownTickLambda. Results and errors come back through the DeviceCallback methods,
 * which mark the chosen option, play a sound and pass the shared Answer to onAnswer after 500 ms,
 * or open time-up and retry popups. The flags submitting and paused, with remainingSec, gate
 * maybeShowResult, which opens the time-up sheet and re-checks it every 2 s on hintHandler.
 * onViewCreated must run before the callbacks, since it fills questionInfo, presenter and adapter;
 * onPause cancels pending handler work, and onDestroy disposes the Rx jobs and releases both
 * players and audio focus.
 */
package app.quiz

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.QuizQuestionPresenterImpl
import com.garrato.karaoke.ui.activity.QuizActivity
import app.ui.adapter.QuizOptionAdapter2
import app.feed.BindingFragment
import quiz.Quiz
import databinding.FragmentQuizQuestionBinding
import decoration.QuizAnswerDecoration
import app.debug.PopupDialogFragment
import app.debug.TimeUpDialogFragment
import app.error2.QuizTimeUpException
import app.ui.view.ViewUtils
import quiz.model.Answer
import quiz.model.Option
import quiz.model.OptionResult
import app.callback2.DeviceCallback
import app.social.HelpAnswerRepository
import app.util.AudioFocusHelper
import app.util.Dimens
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.subscribeBy
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.Player

/**
 * Serves as the view and as the DeviceCallback for its presenter; the host reacts through the
 * onAnswer, onOptionSelected, onClose and onComplete lambdas, which do nothing until set.
 */
class QuizQuestionFragment : BindingFragment<FragmentQuizQuestionBinding>(FragmentQuizQuestionBinding::inflate),
    DeviceCallback {

    var onAnswer: (Answer, Boolean) -> Unit = { _, _ -> }
    @JvmField var onOptionSelected: (Answer) -> Unit = {}
    @JvmField var onClose: () -> Unit = {}
    @JvmField var onComplete: () -> Unit = {}
    /**
     * A single Answer instance is filled in place and handed to every callback, so a receiver that
     * keeps it sees later changes.
     */
    val answer by lazy { Answer() }

    lateinit var questionInfo: Quiz
    lateinit var presenter: QuizQuestionPresenterImpl
    var hintSheet: TimeUpDialogFragment? = null
    /**
     * True while an answer is out with the presenter; onOptionResult and onDeviceError clear it,
     * and maybeShowResult does nothing while it is set.
     */
    @JvmField var submitting: Boolean = false
    var paused: Boolean = false
    var retryCount: Int = 0
    /**
     * maybeShowResult opens the time-up sheet only once this reaches 0 or below.
     */
    @JvmField var remainingSec: Long = 180L
    @JvmField var lastTickMs: Long = 0L
    @JvmField var scrollRatio: Float = 0f
    var answerJob: io.reactivex.disposables.Disposable? = null
    @JvmField var countdownJob: io.reactivex.disposables.Disposable? = null
    var progressJob: io.reactivex.disposables.Disposable? = null
    var hintHandler: Handler? = null
    var animationHandler: Handler? = null
    var timeoutHandler: Handler? = null

    @JvmField var player: SimpleExoPlayer? = null
    var sfxPlayer: MediaPlayer? = null
    lateinit var mediaSource: ProgressiveMediaSource.Factory
    var volume: Float = -1f
    var playerListener: Player.EventListener? = null
    var appBarListener: AppBarScrollListener? = null
    /**
     * Holds an AudioFocusRequest on API 26 and above, or an
     * AudioManager.OnAudioFocusChangeListener below it; releaseAudioFocus casts it back by the
     * same API check.
     */
    var audioFocusRequest: Any? = null
    val mediaSourceFactory = lazy {
        // HTTP source that sends a user agent built from the app name; it is also the upstream of
        // playerFactory, and is created on first use because getString needs an attached context.
        DefaultHttpDataSourceFactory(Util.getUserAgent(requireContext(), getString(R.string.app_name)))
    }
    val playerFactory = lazy {
        // Reads from ZkApp.mediaCache and fetches misses through the HTTP source; with a null sink
        // factory the cache is read-only here. The !! throws if the cache is null, so setupPlayer
        // uses this only after checking it.
        CacheDataSourceFactory(ZkApp.mediaCache!!, mediaSourceFactory.value, FileDataSource.Factory(), null, 0, null)
    }
    val spinAnimation by lazy {
        // One full turn about the view's centre per 1000 ms, repeated without end; the linear
        // interpolator keeps the speed even across each turn.
        RotateAnimation(
            0f, 359f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = RotateAnimation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    lateinit var adapter: QuizOptionAdapter2

    override fun onOptionResult(optionId: Int, spendTime: Long, optionResult: OptionResult) {
        submitting = false
        // Drops any retry still queued by scheduleRetry, so a result that arrives late is not sent
        // again.
        timeoutHandler?.removeCallbacksAndMessages(null)

        // Nếu user đã bật X2, nhân điểm lên gấp đôi trước khi hiển thị kết quả
        if (ViewUtils.isShown(binding.icX2)) {
            optionResult.point = optionResult.point * 2
        }

        val items = adapter.options
        // The payload call lets the adapter redraw just the answered option with its result; an id
        // not in the list, or a null list, gives -1 and no redraw.
        val index = items?.indexOfFirst { it.optionId == optionId } ?: -1
        if (index >= 0) {
            adapter.notifyItemChanged(index, optionResult)
        }

        val soundRes = if (optionResult.isCorrect) R.raw.quiz_correct_sound else R.raw.quiz_wrong_sound
        // A new MediaPlayer is created for every result and kept in sfxPlayer, where onPause stops
        // it and onDestroy releases it.
        sfxPlayer = MediaPlayer.create(context, soundRes)
        sfxPlayer?.start()

        // The 500 ms delay leaves the marked option and sound on screen before the host gets the
        // answer; onDestroy disposes answerJob, so a destroyed fragment does not call onAnswer.
        answerJob =
            io.reactivex.Single.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess {
                answer.run {
                    questionId = questionInfo.image?.questionId
                    this.optionId = optionId
                    this.spendTime = spendTime
                }
                onAnswer(answer, optionResult.isCorrect)
            }.subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
    }

    override fun onDeviceError(error: Throwable, optionId: Int, spendTime: Long) {
        submitting = false
        timeoutHandler?.removeCallbacksAndMessages(null)
        when (error) {
            is QuizTimeUpException -> {
                // On time-up the popup's onHide passes the current answer to onOptionSelected; any
                // other error goes to the retry flow in showError.
                PopupDialogFragment.newInstance(
                    icon = R.drawable.ic_info_fill,
                    title = getString(R.string.quiz_time_up),
                    message = getString(R.string.quiz_time_up_message),
                    positive = R.string.quiz_new_turn,
                    nighted = false
                ).apply {
                    onHide = { onOptionSelected(answer) }
                }.show(childFragmentManager, PopupDialogFragment::class.java.simpleName)
            }

            else -> {
                showError(optionId, spendTime)
            }
        }
    }

    override fun onDeviceReset() {}

    override fun onDeviceFailed(error: Throwable) {}

    override fun onDestroy() {
        countdownJob?.dispose()
        answerJob?.dispose()
        player?.release()
        sfxPlayer?.release()
        releaseAudioFocus()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listeners belong to the view, so they are detached here, while the player itself
        // lives until onDestroy.
        binding.appBarLayout.removeOnOffsetChangedListener(appBarListener)
        playerListener?.let { player?.removeListener(it) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = ZkApp.appComponent().musicApi()
        dagger.internal.Preconditions.checkNotNull(repository)
        presenter = QuizQuestionPresenterImpl(HelpAnswerRepository(repository))
        // Registered as a lifecycle observer before attachPresenter so it follows this fragment's
        // lifecycle from the start.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        // questionInfo is lateinit, so a fragment not built through newInstance has no argument
        // and the next line throws UninitializedPropertyAccessException.
        arguments?.getParcelable<Quiz>(ARG_QUESTION_INFO)?.let { questionInfo = it }
        presenter.updateBadge(questionInfo.quizId, questionInfo.image?.questionId)

        if (questionInfo.answered) presenter.setSelectedTab(2)
        answer.questionId = questionInfo.image?.questionId
        binding.run {
            // add status bar height vào chiều cao toolbar
            with(bgToolbar) {
                val lp = layoutParams as FrameLayout.LayoutParams
                // The toolbar background and header are both made tall enough to reach under the
                // status bar; Dimens.statusBarHeight is added to the fixed toolbar height.
                lp.height = resources.getDimensionPixelSize(R.dimen.quiz_tool_bar_height) + Dimens.statusBarHeight
                layoutParams = lp
            }
            with(header) {
                val lp = layoutParams
                lp.height = resources.getDimensionPixelSize(R.dimen.quiz_tool_bar_height) + Dimens.statusBarHeight
                layoutParams = lp
            }
        }

        // markOptionUsed sets visible on a used help item, so here a visible item disables its
        // button: iconRes 1 is X2, 2 is change question, 3 is 50/50, and other values change
        // nothing.
        questionInfo.helpItems.forEach {
            if (it.visible) {
                when (it.iconRes) {
                    1 -> disableView(binding.btnX2)
                    2 -> disableView(binding.btnChangeQuestion)
                    3 -> disableView(binding.btn5050)
                }
            }
        }
        val timeLimit = questionInfo.timeLimit
        val correctIndex = questionInfo.correctIndex
        // The format string is filled with timeLimit first and correctIndex second.
        val questionPosition = getString(R.string.quiz_position_per_total, timeLimit.toString(), correctIndex.toString())

        binding.txtQuestionPosition.text = questionPosition
        binding.txtToolbarQuestionPosition.text = binding.txtQuestionPosition.text // toolbar cuộn lên trên
        binding.txtQuestionTitle.text = htmlToText(questionInfo.image?.content)
        val type = questionInfo.image?.type
        val audio = questionInfo.image?.audio
        // Only type 3 with non-blank audio shows the spinning disc; any other type with audio, for
        // example type 2, still plays the audio but shows the text block and no disc.
        if (type != 3 || audio.isNullOrBlank()) {
            ViewUtils.hide(binding.icDisc)
            val text = questionInfo.image?.text
            if (text.isNullOrBlank()) {
                ViewUtils.hide(binding.txtQuestionDesc)
            } else {
                binding.txtQuestionDesc.text = htmlToText(text)
                ViewUtils.show(binding.txtQuestionDesc)
            }
            if (!audio.isNullOrBlank()) {
                setupPlayer(audio, false)
            }
        } else {
            ViewUtils.hide(binding.txtQuestionDesc)
            ViewUtils.show(binding.icDisc)
            setupPlayer(audio, true)
        }

        val options = questionInfo.image?.options?.items
        // The same span lookup drives both the grid layout and QuizAnswerDecoration, so spacing
        // follows each option's span.
        adapter = QuizOptionAdapter2(options, OnOptionSelectedLambda(this) as (Int, Option) -> Unit)
        val spans = QuizSpanSizeLookup(this)
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = spans
        binding.rcvOption.layoutManager = layoutManager
        binding.rcvOption.isNestedScrollingEnabled = false
        binding.rcvOption.adapter = adapter
        binding.rcvOption.addItemDecoration(QuizAnswerDecoration(requireContext(), spans))

        binding.cpbCountdown.setLoadingColor(requireContext().getColor(R.color.quiz_progress_start))
        binding.cpbCountdown.setProgressColor(requireContext().getColor(R.color.quiz_progress_start))

        // Thiết lập countdown
        if (countdownJob == null) {
            // Chuyển đổi thời gian
            val total = questionInfo.image?.limitedSec?.toLong() ?: 0L // Giây
            // step spreads the time limit over 180 ticks, in milliseconds: 90 s gives 500 ms and
            // 180 s gives 1000 ms. A limit of 0 s, or a missing one, gives a step of 0. timer is
            // the larger of total and 180. No countdown runs when step is 0.
            val step = 1000 * total / 180L
            val timer = if (total > 180L) total else 180L
            if (step > 0L) countdownJob = io.reactivex.Observable.interval(step, TimeUnit.MILLISECONDS)
                        .take(timer).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeBy(
                onComplete = ResetCountdownLambda(this) as () -> Unit,
                onNext = CountdownTickLambda(this, total, step, timer) as (Long) -> Unit
            )
        }

        ViewUtils.setOnClick(binding.btnClose) { onClose() }
        ViewUtils.setOnClick(binding.btnX2, OnDoubleBetClickLambda(this) as (View) -> Unit)
        ViewUtils.setOnClick(binding.btnChangeQuestion, OnChangeQuestionClickLambda(this) as (View) -> Unit)
        ViewUtils.setOnClick(binding.btn5050, On5050ClickLambda(this) as (View) -> Unit)

        appBarListener = AppBarScrollListener(this)
        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
    }

    fun releaseAudioFocus() {
        val focusHandle = this.audioFocusRequest ?: return
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(focusHandle as AudioFocusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(focusHandle as AudioManager.OnAudioFocusChangeListener)
        }
        this.audioFocusRequest = null
    }

    fun setupPlayer(audio: String?, isSpinDisc: Boolean) {
        val context = requireContext()
        val renderersFactory = DefaultRenderersFactory(context)
        val loadControl = DefaultTrackSelector(context)
        val trackSelector = DefaultLoadControl()
        val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
        val looper = Util.getCurrentOrMainLooper()
        val clock = Clock.DEFAULT
        val analyticsCollector = AnalyticsCollector(Clock.DEFAULT)
        // The DefaultTrackSelector held in loadControl and the DefaultLoadControl held in
        // trackSelector fill the builder's track-selector and load-control slots, in that order.
        player = SimpleExoPlayer.Builder(
            context,
            renderersFactory,
            loadControl,
            DefaultMediaSourceFactory(context),
            trackSelector,
            bandwidthMeter,
            analyticsCollector
        ).setClock(clock).setLooper(looper).build()

        // Cached playback and the disc spin go together: only a disc question with a media cache
        // reads through playerFactory, and every other case streams straight over HTTP.
        playerListener = if (ZkApp.mediaCache != null && isSpinDisc) {
            mediaSource = ProgressiveMediaSource.Factory(playerFactory.value)
            object : Player.EventListener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        startProgress()
                        // Starts the spin when it has never run or has ended, so a spin already
                        // going is not restarted on every play event.
                        if (!spinAnimation.hasStarted() || spinAnimation.hasEnded()) {
                            startDiscSpin()
                        }
                    } else {
                        stopProgress()
                        if (spinAnimation.hasStarted() && !spinAnimation.hasEnded()) {
                            binding.icDisc.animation?.let {
                                binding.icDisc.clearAnimation()
                            }
                        }
                    }
                }

                override fun onPlayerStateChanged(flag: Boolean, playbackState: Int) {
                    // 4: phát xong
                    if (playbackState == 4) {
                        if (spinAnimation.hasStarted() && !spinAnimation.hasEnded()) {
                            binding.icDisc.animation?.let {
                                binding.icDisc.clearAnimation()
                            }
                        }
                    }
                }
            }
        } else {
            mediaSource = ProgressiveMediaSource.Factory(mediaSourceFactory.value)
            object : Player.EventListener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        startProgress()
                    } else {
                        stopProgress()
                    }
                }
            }
        }
        player?.addListener(playerListener!!)
        // REPEAT_MODE_ONE loops the question audio.
        player?.setRepeatMode(1)
        player?.let {
            it.prepare(mediaSource.createMediaSource(Uri.parse(audio)), true, true)
        }
        player?.seekTo(0L)
        // Playback starts silent; each time playback starts, onIsPlayingChanged calls
        // startProgress, which raises the volume from 0.
        player?.setVolume(0f)
        player?.setPlayWhenReady(true)

        // requestFocus gives back a handle and whether focus was granted; only a granted handle is
        // kept for releaseAudioFocus, and a refused one is given up at once.
        AudioFocusHelper.requestFocus(context, ResumeTimerLambda(this) as () -> Unit, PauseTimerLambda(this) as () -> Unit).let { t1 ->
            if (t1.second) {
                audioFocusRequest = t1.first
            } else {
                AudioFocusHelper.abandonFocus(context, t1.first)
            }
        }
    }

    fun startDiscSpin() {
        // The first call delays the spin by 1 s; the handler then stays, so later calls start at
        // once. onPause removes the queued start if it has not run yet.
        if (animationHandler == null) {
            animationHandler = Handler(Looper.getMainLooper())
            animationHandler?.postDelayed({ binding.icDisc.startAnimation(spinAnimation) }, 1_000)
        } else {
            binding.icDisc.startAnimation(spinAnimation)
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // On return, the fade-in restarts only if audio is still playing, since onPause set the
        // volume to 0.
        if (player?.isPlaying == true) {
            startProgress()
            if (spinAnimation.hasStarted() && spinAnimation.hasEnded()) {
                startDiscSpin()
            }
        }
        // Checks whether the time-up sheet is due, as it may have become due while paused.
        maybeShowResult(false)
    }

    override fun onPause() {
        super.onPause()
        paused = true
        stopProgress()
        // Cancels the sheet re-check, queued retries and the delayed spin, so none of them runs
        // while the fragment is in the background.
        hintHandler?.removeCallbacksAndMessages(null)
        timeoutHandler?.removeCallbacksAndMessages(null)
        animationHandler?.removeCallbacksAndMessages(null)
        sfxPlayer?.stop()
    }

    fun startProgress() {
        // Raises the volume by 0.02 every 50 ms and disposes itself once it reaches 1, so a fade
        // from silence takes about 50 ticks, or 2.5 s.
        progressJob =
            io.reactivex.Observable.interval(50L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
                player?.let { p ->
                    val vol = p.volume
                    if (vol < 1f) {
                        p.setVolume(vol + 0.02f)
                    } else {
                        progressJob?.dispose()
                    }
                }
            }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION)
    }

    fun stopProgress() {
        progressJob?.dispose()
        // Sets the volume back to 0 so the next startProgress fades in from silence.
        player?.setVolume(0f)
    }

    fun maybeShowResult(isDelayTime: Boolean) {
        // While any child fragment is showing, nothing new opens; if the top one is the time-up
        // sheet, another check is queued in 2 s, so checks repeat until the sheet goes or onPause
        // cancels them.
        if (childFragmentManager.fragments.size > 0) {
            if (childFragmentManager.fragments.last() is TimeUpDialogFragment) {
                // Sheet đã được hiện lên
                scheduleSheetCheck()
            }
            return
        }

        if (submitting || paused) {
            return
        }

        if (remainingSec > 0L) {
            return
        }

        // An immediate check also requires a QuizActivity host whose top fragment is not a popup;
        // a delayed check from scheduleSheetCheck skips this test.
        if (!isDelayTime) {
            if (activity is QuizActivity) {
                if ((activity as QuizActivity).supportFragmentManager.fragments.run {
                        last() is PopupDialogFragment
                    }) return
            } else {
                return
            }
        }

        showHintSheet()
    }

    fun scheduleSheetCheck() {
        if (hintHandler == null) {
            hintHandler = Handler(Looper.getMainLooper())
        }
        // Each call queues one more check; hintHandler is shared, so onPause removes every queued
        // check at once.
        hintHandler?.postDelayed({ maybeShowResult(true) }, 2_000)
    }

    fun markOptionUsed(iconRes: Int) {
        // Only the first help item with this iconRes is marked, and an unknown iconRes does
        // nothing; the button itself is disabled only when onViewCreated runs.
        val itemUsed = questionInfo.helpItems.firstOrNull { it.iconRes == iconRes }
        itemUsed?.visible = true // Đánh dấu mục trợ giúp đã sử dụng
    }

    fun showError(optionId: Int, spendTime: Long) {
        (if (retryCount < 2) {
            ++retryCount
            PopupDialogFragment.newInstance(
                icon = R.drawable.ic_error_fill_red,
                title = getString(R.string.something_went_wrong),
                message = getString(R.string.quiz_message_error_retry),
                positive = R.string.quiz_retry,
                negative = R.string.quiz_quit
            ).apply {
                // After closing the retry popup, the timestamp goes to the presenter and the
                // resend is queued 2 s later.
                onHide = {
                    presenter.setTimestamp(optionId, spendTime)
                    scheduleRetry(optionId, spendTime)
                }
            }
        } else {
            PopupDialogFragment.newInstance(
                icon = R.drawable.ic_error_fill_red,
                title = getString(R.string.something_went_wrong),
                message = getString(R.string.quiz_message_error),
                negative = R.string.quiz_quit
            )
        }).apply {
            // Quit, the negative button of either popup, runs onShow and so calls onClose.
            onShow = {
                onClose()
            }
        }.show(childFragmentManager, PopupDialogFragment::class.java.simpleName)
    }

    fun scheduleRetry(optionId: Int, spendTime: Long) {
        if (timeoutHandler == null) {
            timeoutHandler = Handler(Looper.getMainLooper())
        }
        // The resend runs on timeoutHandler, so a result, a device error or onPause cancels it
        // before it fires.
        timeoutHandler?.postDelayed(DelayedUpdateRunnable(this, optionId, spendTime), 2_000)
    }

    fun showHintSheet() {
        // hintSheet is never reset, so the sheet opens at most once per fragment instance.
        if (hintSheet == null) {
            val sheet = TimeUpDialogFragment()
            // Closing the sheet while not paused submits the shared answer with optionId 0 as a
            // wrong answer; closing it while paused sends nothing.
            sheet.onDismissCallback = {
                if (!paused) {
                    answer.optionId = 0
                    onAnswer(answer, false)
                }
            }
            hintSheet = sheet
            sheet.show(childFragmentManager, TimeUpDialogFragment::class.java.simpleName)
            // Starts the repeated 2 s check that runs while the sheet is on top.
            scheduleSheetCheck()
        }
    }

    companion object {
        private const val ARG_QUESTION_INFO = "question_info"

        fun newInstance(
            question: Quiz
        ) = QuizQuestionFragment().apply {
            val bundle = Bundle()
            // The Quiz must be Parcelable; onViewCreated reads it back under the same key.
            bundle.putParcelable(ARG_QUESTION_INFO, question)
            arguments = bundle
        }

        @JvmStatic
        fun disableView(view: ImageView) {
            view.run {
                // Dims the button to 30% opacity and turns off its clicks; nothing here turns it
                // back on.
                alpha = 0.3F
                isEnabled = false
            }
        }

        fun htmlToText(html: String?): CharSequence {
            val spanned: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }
            // Trims whitespace at both ends of the parsed text, such as the line breaks that block
            // tags like a closing paragraph add; text that is all whitespace gives an empty
            // result.
            var start = 0
            var end = spanned.length
            while (start < end && Character.isWhitespace(spanned[start])) {
                start++
            }
            while (end > start && Character.isWhitespace(spanned[end - 1])) {
                end--
            }
            return spanned.subSequence(start, end)
        }
    }
}
