/*
 * Shows a full-screen check-in sheet. It gets its quest from the fragment arguments or from the
 * presenter's result, and binds it into a banner, a footer, a day-count line and a quest grid. The
 * presenter is built in onCreate and tied to the lifecycle. onStart asks it for data while the
 * grid is empty and shows the loading view, and the two callbacks hide that view again. Every bind
 * goes through the nullable binding, so work that arrives after onDestroyView changes nothing.
 * onDismissAction lets the caller react to any way the dialog closes.
 */
package app.debug

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.ironsource.mediationsdk.IronSource
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.CheckInPresenterImpl
import com.garrato.karaoke.ui.activity.BaseAdsActivity

import app.binding.DialogCheckInBinding
import app.image.ImageRequestManager
import app.media.DeepLinks
import app.media.TypefaceSpan2
import app.media.loadImageWithPlaceholder
import app.callback2.CoverCallback
import app.presenter.CheckInView
import app.social.CheckInRetryRepository
import app.ui.adapter.CheckInQuestAdapter
import app.ui.view.hide
import app.ui.view.setOnClick
import app.ui.view.show
import app.util.ToastUtil
import app.util2.LoadingManager
import decoration.CheckInQuestDecoration
import quest.Quest

class CheckInDialog : DialogFragment(), CoverCallback {

    private var binding: DialogCheckInBinding? = null
    private var loadingHelper: LoadingManager? = null
    private var adapter: CheckInQuestAdapter? = null

    lateinit var presenter: CheckInPresenterImpl
    var onDismissAction: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Outside touches cancel the dialog. The window is made transparent and full size, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set before statusBarColor because the colour is
        // ignored without it.
        val dialog = Dialog(requireContext(), R.style.FullScreenDialogTheme)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(NO_FLAGS))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor =
            ContextCompat.getColor(dialog.context, R.color.dim_background)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the dialog only when no fragment already holds this tag, so calling show twice
        // leaves one dialog on screen.
        if (manager.findFragmentByTag(tag) == null) {
            val tx = manager.beginTransaction()
            tx.add(this, tag)
            tx.commit()
        }
    }

    private fun bindCheckIn(checkIn: Quest) {
        // Does nothing once the view is gone (binding is null), so late presenter results are
        // dropped.
        binding?.let { binding ->
            binding.root.setOnClick { dismiss() }
            binding.ivFooter.setOnClick {
                // The tagExtra tag set further down records whether the footer currently shows the
                // ad image, and it picks which link a tap follows.
                val isAd = binding.ivFooter.getTag(R.id.tagExtra) == true
                if (isAd) {
                    val activity = activity
                    // Only an ad-capable host activity can open the reward link. The dialog stays
                    // open in any other host.
                    if (activity is BaseAdsActivity<*>) {
                        checkIn.adsLink?.takeIf { it.isNotBlank() }
                            ?.let { activity.openRewardFromUri(2, Uri.parse(it)) }

                        dismiss()
                    }
                } else {
                    checkIn.externalQuestLink?.takeIf { it.isNotBlank() }
                        ?.let { externalQuestLink ->
                            val uri = Uri.parse(externalQuestLink)
                            // The dialog closes only when the link resolves to an intent, so a
                            // blank or unresolvable link leaves it open.
                            DeepLinks.Router.resolveIntent(context, uri, true)
                                ?.let {
                                    startActivity(it)
                                    dismiss()
                                }
                        }
                }
            }
            binding.lytContent.show()

            val requestBuilder = Glide.with(requireContext()) as ImageRequestManager
            loadImageWithPlaceholder(
                request = requestBuilder,
                data = checkIn.headerImage,
                placeholder = 0,
                imageView = binding.ivBanner
            )

            // The ad image is used only when it is non-blank and IronSource reports a rewarded
            // video ready. A blank or null adsImg, or no video, falls back to the externalQuest
            // image and clears the tag.
            checkIn.adsImg?.let { adsImg ->
                val isAdsImgAvailable = adsImg.isNotBlank() &&
                        IronSource.isRewardedVideoAvailable()
                if (isAdsImgAvailable) {
                    loadImageWithPlaceholder(
                        request = requestBuilder,
                        data = checkIn.adsImg,
                        placeholder = 0,
                        imageView = binding.ivFooter
                    )
                    binding.ivFooter.setTag(R.id.tagExtra, true)
                } else {
                    loadImageWithPlaceholder(
                        request = requestBuilder,
                        data = checkIn.externalQuest,
                        placeholder = 0,
                        imageView = binding.ivFooter
                    )
                    binding.ivFooter.setTag(R.id.tagExtra, false)
                }
            } ?: run {
                loadImageWithPlaceholder(
                    request = requestBuilder,
                    data = checkIn.externalQuest,
                    placeholder = 0,
                    imageView = binding.ivFooter
                )
                binding.ivFooter.setTag(R.id.tagExtra, false)
            }

            binding.txtTitle.text = checkIn.title
            binding.txtSubTitle.text = checkIn.subTitle
            binding.txtMessage.text = checkIn.message

            // A null userQuest counts as 0 days.
            val dayCountTemp = getString(
                R.string.check_in_day_count,
                checkIn.userQuest?.count ?: 0
            )
            val dayCountString = SpannableString(
                getString(
                    R.string.check_in_day_count_full,
                    dayCountTemp
                )
            )
            // Finds the day text inside the full sentence, ignoring case, to bold only that part.
            // For example, if the day text were "3 days" inside "Streak: 3 days", start is 8 and
            // the span covers 8 to 14.
            val start = dayCountString.indexOf(dayCountTemp, 0, true)
            // Bold font taken from the theme's fontBold attribute
            val boldTypeface: Typeface? = context?.let {
                val value = TypedValue()
                it.theme.resolveAttribute(R.attr.fontBold, value, true)
                ResourcesCompat.getFont(it, value.resourceId)
            }
            dayCountString.setSpan(
                TypefaceSpan2(boldTypeface),
                start,
                start + dayCountTemp.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtCheckInDayCount.text = dayCountString

            adapter?.let {
                // Replaces the whole list and redraws every item.
                it.quests = checkIn.quests
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before any view exists, so onStart and onViewCreated can use
        // it.
        val appComponent = ZkApp.appComponent()
        val session = appComponent.getSessionStore()
        presenter = CheckInPresenterImpl(
            CheckInRetryRepository(appComponent.settings(), session)
        )
        // Stopping the dialog drops the calls still running; onStart asks again while the list
        // is empty.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The loading lambdas capture this local binding, not the field.
        val binding = DialogCheckInBinding.inflate(inflater, container, false)
        this.binding = binding
        loadingHelper = LoadingManager(
            { binding.loading.show() },
            { binding.loading.hide() }
        )
        binding.txtClose.setOnClick { dismiss() }
        adapter = CheckInQuestAdapter(
            Glide.with(this) as ImageRequestManager
        )
        val spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // View type 1 takes one column and type 2 takes two. The same lookup goes to the
                // decoration so its spacing matches the grid.
                override fun getSpanSize(pos: Int): Int = adapter?.getItemViewType(pos).let {
                    when (it) {
                        1 -> 1
                        2 -> 2
                        else -> 0
                    }
                }
            }
        val itemDecoration = CheckInQuestDecoration(
            requireContext(),
            spanSizeLookup
        )
        binding.rcvCheckInQuest.layoutManager =
            GridLayoutManager(context, itemDecoration.firstRowCount).apply {
                this.spanSizeLookup = spanSizeLookup
            }
        binding.rcvCheckInQuest.adapter = adapter
        binding.rcvCheckInQuest.addItemDecoration(itemDecoration)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A null adapter counts as empty. The loading view is shown before the request so the
        // callbacks can hide it.
        if ((adapter?.itemCount ?: 0) <= 0) {
            loadingHelper?.show()
            presenter.checkIn()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A quest passed in the arguments is shown at once. Without one, the screen fills only
        // when onQuestSelected arrives.
        val checkIn = arguments?.getParcelable<Quest>(ARG_CHECK_IN)
        if (checkIn != null) {
            bindCheckIn(checkIn)
            presenter.showMenu()
        }
    }

    override fun onCoverFailed(throwable: Throwable) {
        loadingHelper?.hide()
        ToastUtil.showError(throwable)
        // On failure the error is shown and the dialog closes rather than staying empty.
        dismiss()
    }

    override fun onQuestSelected(checkIn: Quest) {
        loadingHelper?.hide()
        bindCheckIn(checkIn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later bindCheckIn calls no-ops.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every close path: close text, root tap, outside touch, footer link or failure.
        onDismissAction()
    }

    override fun onStop() {
        super.onStop()
        // Hides the loading view on stop, since pending calls are dropped there.
        loadingHelper?.hide()
    }

    companion object {
        /**
         * Used as a colour, 0 gives a fully transparent window background.
         */
        private const val NO_FLAGS = 0
        const val ARG_CHECK_IN = "extra_check_in"
    }
}
