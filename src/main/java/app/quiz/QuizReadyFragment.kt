/*
 * Loads one quiz pool through a presenter, then plays a bundled countdown sound with ExoPlayer
 * while fading through the children of a countdown container one by one, and calls
 * onCountdownFinished after the last child. onViewCreated builds the presenter, reads the ids and
 * collects the countdown views. onStart asks the presenter for the pool until one has arrived, and
 * the presenter answers through showDetails or showFailure. showDetails starts playback and, once
 * the player is ready, starts a chain of fade animations. Audio focus is taken with playback and
 * dropped on stop, loss or refusal, and the paused flag keeps a stopped fragment from reporting
 * the finish.
 */
package app.quiz

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.animation.FadeAnimatorUpdateListener
import app.callback2.ResultView
import app.debug.PopupDialogFragment
import app.feed.BindingFragment
import app.presenter.QuizPoolView
import app.social.QuizPoolPresenter
import app.ui.view.hide
import app.ui.view.show
import app.util.AudioFocusHelper
import app.util2.LoadingManager
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.databinding.FragmentQuizReadyBinding
import com.garrato.karaoke.presenter.impl.QuizReadyPresenterImpl
import dagger.internal.Preconditions
import quiz.model.QuizPool

class QuizReadyFragment : BindingFragment<FragmentQuizReadyBinding>(FragmentQuizReadyBinding::inflate),
    ResultView {
    /**
     * Stays null until showDetails runs, so it also marks whether the pool still has to be
     * requested.
     */
    private var questionSection: QuizPool? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Holds an AudioFocusRequest on API 26 and up, or an OnAudioFocusChangeListener below that,
     * matching the casts in releaseAudioFocus; it is non-null only while focus is held.
     */
    private var audioFocusRequest: Any? = null
    private var paused = false
    private var countdownAnimator: ValueAnimator? = null
    private var loadingManager: LoadingManager? = null
    private lateinit var mediaSource: ProgressiveMediaSource
    private lateinit var quizId: String
    private lateinit var poolId: String
    private lateinit var presenter: QuizPoolView
    /**
     * Index of the next countdown view to fade in; it starts at 1 because the view at index 0 is
     * shown without animation.
     */
    private var countdown = 1
    /**
     * Posts only the one-second delay before the first fade and is cleared in onDestroy.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Posts only the delayed finish callback and is cleared in onStop, so a finish queued before
     * stopping never fires.
     */
    private var delayHandler = Handler(Looper.getMainLooper())
    /**
     * Children of containerCountDown in layout order; its size sets how many fades run.
     */
    private val textList = arrayListOf<View>()

    /**
     * Host callbacks that default to no-ops, so they can be left unset.
     */
    var onCountdownFinished: () -> Unit = {}
    var onSectionSelected: (QuizPool) -> Unit = {}
    var onQuit: () -> Unit = {}


    override fun onStart() {
        super.onStart()
        // Ids are read in onViewCreated, which runs before onStart, so they and presenter are set
        // by now.
        if (questionSection == null) {
            loadingManager?.show()
            presenter.selectQuizPool(quizId, poolId)
        }
        paused = false
        // The player is only muted in onStop, so a resume re-requests focus and either restores
        // the volume or silences and rewinds playback.
        if (player?.isPlaying == true) {
            if (!requestAudioFocus()) {
                resetPlayer()
            } else {
                player?.volume = 1f
            }
        } else if (countdown >= 3 && questionSection != null) {
            onCountdownFinished()
        }
    }

    override fun onStop() {
        paused = true
        delayHandler.removeCallbacksAndMessages(null)
        player?.volume = 0f
        releaseAudioFocus()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appComponent = ZkApp.appComponent
        val quizRepository = appComponent.musicApi()
        Preconditions.checkNotNullFromComponent(quizRepository)
        presenter = QuizReadyPresenterImpl(QuizPoolPresenter(quizRepository))
        // Registered as a lifecycle observer before attaching, so the presenter sees this
        // fragment's lifecycle events.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        // newInstance supplies both keys; without them quizId and poolId stay uninitialized and
        // onStart throws when it reads them.
        arguments?.getString("quiz_id")?.let {
            quizId = it
        }
        arguments?.getString("pool_id")?.let {
            poolId = it
        }

        textList.clear()
        var i = 0
        while (i < binding.containerCountDown.childCount) {
            textList.add(binding.containerCountDown.getChildAt(i))
            i++
        }

        loadingManager = LoadingManager(
            { binding.loading.show() },
            { binding.loading.hide() }
        )
    }

    override fun showFailure(error: Throwable) {
        loadingManager?.hide()
        PopupDialogFragment.newInstance(
            null,
            icon = R.drawable.ic_error_fill_red,
            title = getString(R.string.something_went_wrong),
            message = getString(R.string.quiz_message_error),
            negative = R.string.quiz_quit
        ).apply {
            onShow = { onQuit() }
        }.show(childFragmentManager, PopupDialogFragment::class.java.simpleName)
    }

    /**
     * Storing the pool first stops later onStart calls from requesting it again.
     */
    override fun showDetails(questionSection: QuizPool) {
        loadingManager?.hide()
        this.questionSection = questionSection
        binding.containerContent.show()
        onSectionSelected(questionSection)

        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), getString(R.string.app_name))
        val extractorFactory = DefaultExtractorsFactory()
        val drmSessionManager = DrmSessionManager.DUMMY
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
        val rawResourceDataSource = RawResourceDataSource.buildRawResourceUri(R.raw.quiz_count_down_3s)
        // Plays the raw resource quiz_count_down_3s; the check interval is 1048576 bytes, that is
        // 1 MiB.
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
            .setDrmSessionManager(drmSessionManager)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(rawResourceDataSource)

        player = SimpleExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext()))
            .setTrackSelector(DefaultTrackSelector(requireContext()))
            .setLoadControl(DefaultLoadControl())
            .setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(requireContext()))
            .setAnalyticsCollector(AnalyticsCollector(Clock.DEFAULT))
            .setLooper(Util.getCurrentOrMainLooper())
            .build()
        // Passing true twice resets the position and state, and playWhenReady starts sound as soon
        // as the player is ready.
        player?.prepare(mediaSource, true, true)
        player?.playWhenReady = true
        player?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    // Removing itself on the first READY state starts the countdown only once,
                    // even if the player later becomes ready again after a seek.
                    player?.removeListener(this)
                    textList[DEFAULT_POSITION].show()
                    handler.postDelayed({
                        startCountdownAnimation(
                            textList[countdown],
                            textList[DEFAULT_POSITION]
                        )
                    }, 1000L)
                }
            }
        })

        // Refusal pauses, rewinds and mutes the player but keeps the listener, so the visual
        // countdown still runs without sound.
        if (!requestAudioFocus()) {
            resetPlayer()
        }
    }

    private fun releaseAudioFocus() {
        // Does nothing when no focus is held; clearing the field afterwards makes repeated calls
        // harmless.
        val audioFocusRequest = audioFocusRequest ?: return
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest as AudioFocusRequest)
        } else {
            audioManager.abandonAudioFocus(audioFocusRequest as AudioManager.OnAudioFocusChangeListener)
        }
        this.audioFocusRequest = null
    }

    /**
     * AudioFocusHelper returns the request paired with whether it was granted; only a granted
     * request is kept, and a refused one is abandoned at once.
     */
    private fun requestAudioFocus(): Boolean {
        val requestAudioFocus = AudioFocusHelper.requestFocus(
            context = requireContext(),
            doOnFocusGain = {},
            doOnFocusLoss = {
                resetPlayer()
                releaseAudioFocus()
            }
        )
        val focusRequest = requestAudioFocus.first
        val requestedAudioFocus = requestAudioFocus.second
        if (requestedAudioFocus) {
            audioFocusRequest = focusRequest
        } else {
            AudioFocusHelper.abandonFocus(requireContext(), focusRequest)
        }
        return requestedAudioFocus
    }

    /**
     * Keeps the prepared player for reuse and only stops, rewinds and mutes it, so a later resume
     * can play it again.
     */
    private fun resetPlayer() {
        player?.playWhenReady = false
        player?.seekTo(0L)
        player?.volume = 0f
        releaseAudioFocus()
    }

    /**
     * With three views: the first call fades in view 1 over view 0 and countdown becomes 2; its
     * end fades in view 2 over view 1 and countdown becomes 3; that end sees 3 >= 3 and posts
     * onCountdownFinished after 250 ms.
     */
    private fun startCountdownAnimation(appearingView: View, fadingView: View) {
        // Incremented before the animation runs, so inside the listener countdown already points
        // past appearingView.
        countdown++
        countdownAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            addUpdateListener(FadeAnimatorUpdateListener(fadeInView = appearingView, fadeOutView = fadingView))
            addListener(object : Animator.AnimatorListener {
                // Android calls onAnimationCancel before onAnimationEnd, so this flag stops the
                // chain after a cancel from onDestroy.
                private var cancelled = false

                override fun onAnimationRepeat(animation: Animator) {}

                // Both views must be visible for the fade listener's alpha changes to be seen.
                override fun onAnimationStart(animation: Animator) {
                    appearingView.visibility = View.VISIBLE
                    fadingView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hidden even on cancel, so an interrupted fade leaves no half-faded view
                    // behind.
                    fadingView.visibility = View.GONE
                    if (cancelled) return
                    if (countdown >= textList.size) {
                        if (!paused) {
                            delayHandler.postDelayed({
                                onCountdownFinished()
                            }, 250L)
                        }
                    } else {
                        startCountdownAnimation(
                            appearingView = textList[countdown],
                            fadingView = textList[countdown - 1]
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }
            })
            start()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        player?.release()
        // Cancelling sets the listener's cancelled flag, so no further fade or finish is
        // scheduled.
        countdownAnimator?.cancel()
        super.onDestroy()
    }

    internal companion object {
        /**
         * Index of the countdown view shown, without a fade, when the player becomes ready.
         */
        const val DEFAULT_POSITION = 0

        /**
         * Stores the ids under the keys that onViewCreated reads, which the lateinit fields depend
         * on.
         */
        fun newInstance(quizId: String, poolId: String): QuizReadyFragment {
            return QuizReadyFragment().apply {
                arguments = Bundle().also {
                    it.putString("quiz_id", quizId)
                    it.putString("pool_id", poolId)
                }
            }
        }
    }
}
