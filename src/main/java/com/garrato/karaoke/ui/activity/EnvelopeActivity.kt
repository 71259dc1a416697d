/*
 * Shows a themed gift envelope for a notification and lets the user open the attached record or
 * skip. onCreate wires the presenter and sizes the envelope, seal and avatar from the screen size,
 * then passes the launch intent to handleIntent; onNewIntent does the same with later intents.
 * handleIntent either renders a NotificationItem2 from the extras or passes the notification id to
 * the presenter and builds the envelope from the subtype and record id extras. showEnvelope takes
 * effect once per instance, guarded by `opened`.
 */
package com.garrato.karaoke.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.ArrayMap
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import app.binding.EnvelopeBinding
import app.callback2.DetailCallback
import app.click.GiftTheme
import app.di.component.EnvelopeComponent
import app.di.module.PresenterModule
import format.NumberFormatter
import app.media.loadAvatar
import app.model.ScreenSource
import app.model2.NotificationItem2
import app.presenter.FeedView
import app.stats.EventTracker
import app.stats.StatLogger
import app.ui.view.hide
import app.ui.view.onClick
import app.ui.view.show
import app.util.Dimens
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.EnvelopePresenterImpl

class EnvelopeActivity : BaseActivity<EnvelopeBinding>(), DetailCallback {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Set by the first showEnvelope call, so later calls from onNewIntent or showNotification
     * leave the theme and seal click unchanged.
     */
    var opened = false

    /**
     * Image loader tied to this activity, used by showNotification for the avatar.
     */
    lateinit var requestManager: RequestManager

    lateinit var presenter: FeedView

    override fun createBinding() = EnvelopeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()

        val appComponent = ZkApp.appComponent()
        val component = EnvelopeComponent(PresenterModule(), appComponent)
        // The presenter is built here, then added as a lifecycle observer and given this activity
        // before any intent is handled.
        presenter = EnvelopePresenterImpl(component.notificationUseCase())
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        requestManager = Glide.with(this)

        // Suy ra width+height nếu ban đầu >>> chiều cao màn hình
        var width = Dimens.screenWidth - NumberFormatter.dp(24) * 2
        // Example: a 1080 px wide screen where dp(24) = 72 gives width 936 and height 1404; with
        // pad5 = 108 the total is 1836, which exceeds an 1800 px screen.
        var height = width * 3 / 2
        val pad5 = NumberFormatter.dp(36)
        if (pad5 + pad5 + height + pad5 + pad5 > Dimens.screenHeight) {
            // Continuing the example, dp(56) = 168 gives height 1800 - 432 - 168 = 1200 and width
            // 800, which keeps the 2:3 ratio.
            height = Dimens.screenHeight - pad5 - pad5 - pad5 - pad5 - NumberFormatter.dp(56)
            width = height * 2 / 3
        }
        binding.envelope.updateLayoutParams {
            this.width = width
            this.height = height
        }

        // Trỏ icon tính theo width
        binding.seal.updateLayoutParams {
            this.width = (width * 0.18).toInt()
        }
        // At width 800, the seal is 144 px wide, the avatar 240 px, and the avatar padding 24 px
        // on each side.
        val pad3 = (width * 0.03).toInt()
        binding.avatar.updateLayoutParams {
            this.width = (width * 0.3).toInt()
        }
        // The set is cloned from the root after the layout params are updated, so it reads the new
        // seal and avatar widths. It repeats those sizes as constraints, so applyTo does not
        // replace them with the cloned ones.
        val root = ConstraintSet().apply {
            clone(binding.root)
            constrainWidth(binding.envelope.id, width)
            constrainHeight(binding.envelope.id, height)
            constrainWidth(binding.seal.id, binding.seal.layoutParams.width)
            constrainWidth(binding.avatar.id, binding.avatar.layoutParams.width)
        }
        root.applyTo(binding.root)

        binding.avatar.setPadding(pad3, pad3, pad3, pad3)

        binding.btnSkip.onClick {
            finish()
        }

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun showNotification(notif: NotificationItem2) {
        binding.avatar.show()
        loadAvatar(requestManager, notif.user, binding.avatar)
        binding.foreword.show()
        binding.name.text = notif.user?.displayName
        if (notif.content?.text == null) {
            binding.message.hide()
        } else {
            // Blank lines are added above and below the text. A null text hides the view instead.
            binding.message.text = "\n${notif.content?.text}\n"
            binding.message.show()
        }
        // Lets a long message scroll inside the view.
        binding.message.movementMethod = ScrollingMovementMethod()

        showEnvelope(notif.subType, notif.objectId)
    }

    override fun onBackPressed() {
        // Back is routed through the skip button, so it also just finishes.
        binding.btnSkip.callOnClick()
    }

    fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        // A full notification in the extras takes priority over the separate id, subtype and
        // record id extras.
        val notif = intent.extras?.getParcelable<NotificationItem2>("xNotif")

        if (notif != null) {
            showNotification(notif)
        } else {
            intent.extras?.getString("xNotifId")?.let {
                presenter.showMessage(it)
            }
            // The subtype falls back to 0 when there are no extras, which selects the default
            // theme unless a theme uses code "0".
            val t = intent.extras?.getInt("xSubtype") ?: 0
            showEnvelope(t, intent.extras?.getString("xRecordId"))
        }
    }

    fun showEnvelope(subType: Int, recordId: String?) {
        if (opened) {
            return
        }
        // Theme is looked up by the sub type as text, falling back to the default one
        val type = subType.toString()
        val theme = GiftTheme.values().firstOrNull { it.code == type } ?: GiftTheme.DEFAULT
        binding.envelope.setImageResource(theme.envelopeRes)
        binding.flap.setImageResource(theme.flapRes)
        binding.seal.setImageResource(theme.sealRes)

        // Only a non-null record id opens the player (with comments hidden) and logs the open. The
        // debug toast depends on a tracking flag. Every tap then closes the envelope.
        binding.seal.onClick {
            if (recordId != null) {
                startActivity(
                    PlayerActivity.newRecordIntent(
                        this@EnvelopeActivity,
                        ScreenSource.NOTIFICATION,
                        recordId,
                        showComments = false
                    )
                )
                EventTracker.logEvent("gift_record_open")
                val params = ArrayMap<String, String>()
                params["action"] = "201"
                params["id"] = recordId
                StatLogger.api.setTagCache(params)
                if (StatLogger.config.trackingEvents.giftRecordOpened) {
                    StatLogger.showDebugToast(params)
                }
            }
            finish()
        }
        opened = true
    }
}
