package com.garrato.karaoke.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.SplashPresenterImpl
import app.media.DeepLinks
import app.social.SplashRepository
import com.garrato.karaoke.ui.worker.LevelWorker

/**
 * The launcher. It shows only the window background while the presenter counts the open and
 * fetches the config, then opens the onboarding questionnaire on the first start, else the
 * link it was started with (an ads link on MainActivity), else MainActivity, and finishes.
 */
class SplashActivity : BaseActivity<ViewBinding>() {

    lateinit var presenter: SplashPresenterImpl

    override fun createBinding(): ViewBinding = ViewBinding { window.decorView }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = ZkApp.appComponent()
        presenter = SplashPresenterImpl(SplashRepository(component.accountStore, component.musicApi()))
        presenter.attachPresenter(this)
        lifecycle.addObserver(presenter)
        presenter.loadConfig { openNext() }
        // The level pictures that LevelView shows: synced once a start, from the last sync on.
        WorkManager.getInstance(this).enqueueUniqueWork("LevelWorker", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(LevelWorker::class.java).build())
    }

    fun openNext() {
        if (isFinishing) {
            return
        }
        // A link arrives as the data of a VIEW intent.
        val link: Uri? = intent.data
        if (presenter.needsOnboarding()) {
            // OnboardActivity hands the link on once the questionnaire is done.
            val onboard = Intent(this, OnboardActivity::class.java)
            onboard.putExtra("uri", link)
            startActivity(onboard)
        } else if (link != null && link.host == "ads") {
            // DeepLinks leaves a rewarded-video link to a BaseAdsActivity: the main screen, which plays it.
            startActivity(Intent(this, MainActivity::class.java).setData(link))
        } else if (link != null) {
            DeepLinks.Router.open(this, link, true, true)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
