/*
 * Runs a bottom sheet for choosing a gift and sending it to the singer of a karaoke record, or to
 * one or both singers of a duet. onCreate builds the presenter from app services and attaches the
 * fragment to it. It also reads the record and an optional preselected gift from the arguments.
 * createContentView then wires the tab strip, the ViewPager of gift pages, the action layout and
 * the loading and error views. The TrackCallback overrides take gift sections, wallet balances,
 * load errors and send results and put them into the pager and buttons. The chosen quantity and
 * the balances live as button text plus a raw tag, and updateTickState and updateDiamondViews
 * recompute per-singer totals from those tags.
 */
package gift

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import app.callback2.TrackCallback
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.IAPGiftGivingPresenterImpl
import com.garrato.karaoke.ui.activity.BillingActivity
import com.garrato.karaoke.ui.activity.WebViewActivity
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout
import app.attribution.AppConfigHolder
import app.binding.GiftGivingViewBinding
import app.debug.PopupDialogFragment
import format.NumberFormatter
import app.util2.LoadingManager
import app.media.loadAvatar
import app.media.requestManager
import app.model2.GiftSender
import app.model2.KaraokeRecord
import app.model2.Reward2
import app.model2.Wallet
import app.presenter.DocumentLifecycle
import recording.isDuetRecord
import app.social.GiftApiAdapter
import app.model.list.GiftList
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.sheet.BaseBottomSheet
import presenter.callbacks.DelayedTaskRunner
import app.util.Dimens
import app.util.ToastUtil
import app.util.FileUtil
import app.ui.view.ViewUtils
import app.ui.view.hide
import app.ui.view.isHidden
import app.ui.view.isVisible
import app.ui.view.show
import java.net.UnknownHostException

class IapGiftGivingFragment : BaseBottomSheet(), TrackCallback {
    /**
     * Host hook for sheet events such as page changes, sends, billing and quantity prompts; it may
     * stay null, so every call goes through a safe call.
     */
    var listener: GiftGivingListener? = null
    /**
     * Created in onCreate before the view exists, so the retry listener and the lifecycle
     * overrides can use it.
     */
    private lateinit var presenter: DocumentLifecycle
    private lateinit var loadingManager: LoadingManager
    private lateinit var pagerAdapter: GiftPagerAdapter
    /**
     * Nulled in onDestroyView, so code that can run after the view is gone reaches the views
     * through this nullable reference.
     */
    private var binding: GiftGivingViewBinding? = null
    /**
     * Read in createContentView, so onCreate must set it first; the fragment lifecycle runs
     * onCreate before the view is created.
     */
    private lateinit var record: KaraokeRecord
    /**
     * Optional gift from the arguments that showSections moves or inserts at the front of the
     * first section.
     */
    private var gift: Reward2? = null

    companion object {
        /**
         * Used as the list index where the preselected gift is placed, so it lands first in the
         * first section.
         */
        const val INITIAL_TAB = 0
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding in the field so that callbacks and presenter results can reach the
        // views after this method returns.
        val itemBinding = GiftGivingViewBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_iap_gift_giving,
                parent,
                false
            )
        ).also { binding = it }

        // The style listener is added before setupWithViewPager, so tabs created from the pager
        // already trigger bold and normal styling.
        itemBinding.lytTabs.also {
            it.addOnTabSelectedListener(TabStyleListener())
            it.setupWithViewPager(itemBinding.lytGifts)
        }

        itemBinding.lytGifts.also {
            pagerAdapter = GiftPagerAdapter(it).also { adapter ->
                adapter.listener = object : GiftPagerAdapter.GiftPageListener {
                    // On reload the host is notified, and the current quantity is pushed through
                    // onOptionSelected again so the totals match the refreshed gifts.
                    override fun reloadGifts(groupId: String) {
                        listener?.onReload()
                        submitGiftCount()
                    }

                    // Paging requests go straight to the presenter with the group id; the extra
                    // items arrive later in updateSectionGroup.
                    override fun loadMoreGifts(groupId: String, loadMore: LoadMoreInfo) {
                        presenter.sendMessage(groupId, loadMore)
                    }
                }
            }

            it.adapter = pagerAdapter
            it.addOnPageChangeListener(GiftPageChangeListener(itemBinding, this))
        }

        itemBinding.giftLayout.apply {
            callback = GiftGivingCallback(itemBinding, this@IapGiftGivingFragment)
            // Both actions start disabled until showSections delivers gifts and enables them.
            setActionEnable(false, false, record.isDuetRecord())
        }

        itemBinding.error.also {
            // Retry repeats the start-up load: presenter.finish() plus the loading indicator,
            // whose show action also hides this error layout.
            it.lytError.setRetryListener {
                presenter.finish()
                loadingManager.show()
            }
        }

        // Built after the error layout is wired, and before onStart, which calls show() when
        // nothing is loaded.
        loadingManager = LoadingManager(
            ShowLoadingAction(itemBinding),
            HideLoadingAction(itemBinding)
        )

        // A duet starts at quantity 2 with both avatars shown, so one gift can go to each singer.
        // A solo record starts at 1 and hides the owner tick and the second singer's row.
        if (record.isDuetRecord()) {
            val imageRequests = requestManager()
            imageRequests.loadAvatar(record.singer, itemBinding.rivAvatarOwner)
            imageRequests.loadAvatar(record.duetCreator?.singer, itemBinding.rivAvatarDuetA)

            itemBinding.btnQuantity.text = NumberFormatter.format(2)
            // The tag holds the raw Int that updateTickState, updateDiamondViews and
            // onDonatedClick cast back; the text is only the formatted label.
            itemBinding.btnQuantity.tag = 2

            // Applies the even-quantity rule and sets the limit and multiplier text for the duet's
            // initial tick state.
            updateTickState()
        } else {
            val imageRequests = requestManager()
            imageRequests.loadAvatar(record.singer, itemBinding.rivAvatarOwner)
            itemBinding.btnQuantity.text = NumberFormatter.format(1)
            itemBinding.btnQuantity.tag = 1

            itemBinding.vieTickOwner.hide()
            itemBinding.lytUserDuetA.hide()
        }

        return itemBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = ZkApp.appComponent
        val apiService = appComponent.apiService()
        presenter = IAPGiftGivingPresenterImpl(
            GiftApiAdapter(appComponent.settings(), apiService)
        )
        // Registering the presenter as a lifecycle observer lets it follow this fragment's
        // lifecycle alongside the explicit calls below.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        // Without a record the sheet dismisses itself and returns early, skipping the gift and
        // height setup below.
        record = arguments?.getParcelable("record") ?: run {
            dismiss()
            return
        }

        gift = arguments?.getParcelable("gift")

        val width = Dimens.screenWidth
        val height = Dimens.screenHeight / 2
        // The default height is the smaller of the screen width and half the screen height.
        // Example: 1080 wide and 2340 tall gives min(1080, 1170) = 1080.
        defaultHeightSpec = (if (width > height) height else width).toFloat()
        maximumHeightSpec = 0.8333333f
    }

    override fun onResume() {
        super.onResume()

        // Returning with gifts already loaded calls presenter.close() instead of reloading.
        if (pagerAdapter.giftLists.isNullOrEmpty().not()) {
            presenter.close()
        }
    }

    override fun onStart() {
        super.onStart()

        // Loads only when the pager has no sections yet, so stopping and restarting the sheet does
        // not refetch gifts.
        if (pagerAdapter.giftLists.isNullOrEmpty()) {
            presenter.finish()
            loadingManager.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the indicator so it does not keep showing while the sheet is stopped.
        loadingManager.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showSections(sections: ArrayList<GiftList>) {
        // whenReady receives a lambda that repeats this call; when it returns false, the method
        // stops here.
        whenReady { showSections(sections) }.takeIf { it } ?: return

        // Moves the preselected gift, matched by id, to index 0 of the first section, or inserts
        // it there if absent. Example: [A, B, C] with B gives [B, A, C]; with D it gives [D, A, B,
        // C]. This needs at least one section and changes the passed list in place.
        gift?.also {
            val index = sections[0].items.indexOfFirst { g -> g.id == it.id }
            if (index >= 0) {
                val item = sections[0].items.removeAt(index)
                sections[0].items.add(INITIAL_TAB, item)
            } else {
                sections[0].items.add(INITIAL_TAB, it)
            }
        }

        // notifyDataSetChanged makes the ViewPager rebuild its pages and the tabs linked to it
        // from the new lists.
        pagerAdapter.also {
            it.giftLists = sections
            it.notifyDataSetChanged()
        }

        loadingManager.hide()

        binding?.also {
            it.error.lytError.hide()

            it.lytGifts.apply {
                post(DelayedTaskRunner(3, this@IapGiftGivingFragment))
            }

            // Once gifts exist, both actions are enabled, passing whether the record is a duet.
            it.giftLayout.setActionEnable(true, true, record.isDuetRecord())

            // Padding goes on the outer edges of the tab strip: a start margin on the first tab
            // and an end margin on the last. With a single tab, both margins land on the same
            // view.
            it.lytTabs.also { tabs ->
                tabs.getTabAt(0)?.also { tab ->
                    (tab.view.layoutParams as LinearLayout.LayoutParams).also { params ->
                        params.marginStart = ViewUtils.dimen(
                            tabs,
                            R.dimen.dialog_iap_gift_giving_tab_bar_padding
                        )
                        tab.view.layoutParams = params
                    }
                }

                tabs.getTabAt(tabs.tabCount - 1)?.also { tab ->
                    (tab.view.layoutParams as LinearLayout.LayoutParams).also { params ->
                        params.marginEnd = ViewUtils.dimen(
                            tabs,
                            R.dimen.dialog_iap_gift_giving_tab_bar_padding
                        )
                        tab.view.layoutParams = params
                    }
                }

                // The tab strip is shown only when there are at least two groups to switch
                // between.
                if (tabs.tabCount > 1) {
                    tabs.show()
                }
            }
        }
    }

    override fun updateSectionGroup(section: PagedList<*>, groupId: String) {
        // Gives up quietly if nothing is loaded yet or the group id matches no page.
        val index = pagerAdapter.giftLists?.indexOfFirst { it.groupId == groupId } ?: return
        if (index < 0) return

        // A page whose adapter is not in the map is skipped.
        val adapter = pagerAdapter.adapters[index] ?: return
        (adapter.itemCount).also { start ->
            adapter.section.update(section as GiftList, GiftIdComparator.INSTANCE as (Reward2, Reward2) -> Boolean)
            // The item count before the update marks where new items start. Example: 20 items that
            // grow to 30 give notifyItemRangeInserted(20, 10). This assumes update only appends.
            adapter.notifyItemRangeInserted(start, adapter.itemCount - start)
        }
    }

    override fun showWallet(wallet: Wallet) {
        binding?.also {
            it.btnCoins.text = NumberFormatter.format(wallet.coin)
            // The raw balances in the tags are what onDonatedClick compares with gift price times
            // quantity.
            it.btnCoins.tag = wallet.coin

            it.btnPoints.text = NumberFormatter.format(wallet.point)
            it.btnPoints.tag = wallet.point
        }
    }

    override fun onLoadError(throwable: Throwable) {
        // The error view appears only when no gifts are shown yet; a failed page load keeps the
        // existing gifts on screen.
        if (pagerAdapter.giftLists.isNullOrEmpty()) {
            binding?.also { itemBinding ->
                with(itemBinding.error.lytError) {
                    // UnknownHostException gets the no-connection message; any other throwable
                    // gets the generic load error.
                    if (throwable is UnknownHostException)
                        showNoConnection()
                    else
                        showLoadError()
                }
            }
        }

        loadingManager.hide()
    }

    override fun onSelectionChanged(userVisible: Boolean) {
        // Loads lazily the first time the sheet becomes visible with no gifts.
        if (pagerAdapter.giftLists.isNullOrEmpty() && userVisible) {
            presenter.finish()
            loadingManager.show()
        }
    }

    private fun submitGiftCount() {
        binding ?: return
        // The quantity text must parse as an Int. It is routed through onOptionSelected, so 0
        // opens the typing sheet and a positive value refreshes the totals.
        val count = binding!!.optionsView.txtQuantity.text.toString().toInt()
        binding!!.giftLayout.callback?.onOptionSelected(count)
    }

    override fun onGiftResult(sender: GiftSender?, t: Throwable?) {
        // Success hands the sender to the host and closes the sheet; failure needs a non-null
        // throwable to show the error toast.
        if (sender != null) {
            listener?.onGiftResult(sender)
            hideSheet()
        } else {
            ToastUtil.showError(t!!)
        }
    }

    private fun updateTickState() {
        binding ?: return

        // Runs only for duets. With both singers ticked, the multiplier is 2 and the limit label
        // shows 100; otherwise the multiplier is 1 and the limit shows 99.
        if (record.isDuetRecord()) {
            val duetMultiplier = if (binding?.vieTickOwner?.isVisible() == true
                && binding?.vieTickDuetA?.isVisible() == true
            ) {
                val quantity = binding!!.btnQuantity.tag as Int
                // Gifts to both singers need an even quantity
                if (quantity % 2 > 0) {
                    // An odd quantity drops by one, or rises to 2 if it is below 2. Example: 7
                    // becomes 6, and 1 becomes 2.
                    binding!!.btnQuantity.text =
                        NumberFormatter.format(if (quantity < 2) 2 else quantity - 1)
                    binding!!.btnQuantity.tag = if (quantity < 2) 2 else quantity - 1
                }
                binding!!.optionsView.txtLimit.text = NumberFormatter.format(100)
                2L
            } else {
                binding!!.optionsView.txtLimit.text = NumberFormatter.format(99)
                1L
            }
            // txtQuantity receives the multiplier, 1 or 2; submitGiftCount later reads this text
            // back as a quantity.
            binding!!.optionsView.txtQuantity.text = NumberFormatter.format(duetMultiplier)
        }
    }

    fun updateDiamondViews() {
        binding ?: return

        var quantity = binding!!.btnQuantity.tag as Int

        val gift = pagerAdapter.getCurrentGift()
        // The current gift must carry both star and diamond values; both are forced non-null.
        val star = gift.star!!
        val diamond = gift.diamond!!

        // The diamond icon and count for both singers are visible only when the gift has diamonds;
        // the per-singer branches below may hide them again.
        listOf(
            binding!!.imgDiamondOwner,
            binding!!.txtDiamondOwner,
            binding!!.imgDiamondDuetA,
            binding!!.txtDiamondDuetA
        ).forEach {
            if (diamond > 0) {
                it.show()
            } else {
                it.hide()
            }
        }

        if (record.isDuetRecord()) {
            if (binding?.vieTickOwner?.isVisible() == true) {
                if (binding?.vieTickDuetA?.isVisible() == true) {
                    // With both singers ticked, the quantity is split evenly between them.
                    // Example: quantity 4 with 10 stars shows 20 stars for each singer.
                    quantity /= 2
                }
            }

            // An unticked singer shows 0 stars and has the diamond views hidden, whatever the loop
            // above set.
            if (binding?.vieTickOwner?.isVisible() == true) {
                binding?.txtStarOwner?.text = NumberFormatter.format(quantity * star)
                binding?.txtDiamondOwner?.text = NumberFormatter.format(quantity * diamond)
            } else {
                binding?.txtStarOwner?.text = NumberFormatter.format(0L)
                binding?.imgDiamondOwner?.hide()
                binding?.txtDiamondOwner?.hide()
            }

            if (binding?.vieTickDuetA?.isVisible() == true) {
                binding?.txtStarDuetA?.text = NumberFormatter.format(quantity * star)
                binding?.txtDiamondDuetA?.text = NumberFormatter.format(quantity * diamond)
            } else {
                binding?.txtStarDuetA?.text = NumberFormatter.format(0L)
                binding?.imgDiamondDuetA?.hide()
                binding?.txtDiamondDuetA?.hide()
            }
        } else {
            // A solo record credits the full quantity to the owner.
            binding?.txtStarOwner?.text = NumberFormatter.format(quantity * star)
            binding?.txtDiamondOwner?.text = NumberFormatter.format(quantity * diamond)
        }
    }

    /**
     * Events the host receives from the sheet; onGiftResult carries only a successful send.
     */
    interface GiftGivingListener {
        fun onPageSelected()
        fun onSendFinished()
        fun onBillingOpened()
        fun onCoinIntroClick()
        fun onReload()

        fun onPointsEventClick()
        fun onQuantityDialogOpened()
        fun onQuantityInvalid()

        fun onGiftResult(sender: GiftSender)
    }

    class TabStyleListener : OnTabSelectedListener {
        /**
         * Bolds the first TextView found in what FileUtil.toWrapper yields for the tab view, and
         * resets it to normal when the tab is unselected.
         */
        override fun onTabSelected(tab: Tab) {
            (FileUtil.toWrapper(tab.view).firstOrNull { it is TextView } as? TextView)
                ?.setTypeface(null, Typeface.BOLD)
        }

        override fun onTabUnselected(tab: Tab) {
            (FileUtil.toWrapper(tab.view).firstOrNull { it is TextView } as? TextView)
                ?.setTypeface(null, Typeface.NORMAL)
        }

        override fun onTabReselected(tab: Tab) {
        }

    }

    class GiftPageChangeListener(
        private val binding: GiftGivingViewBinding,
        private val listener: IapGiftGivingFragment
    ) : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // While pages are swiping, the first action is enabled only when the offset is exactly
            // 0, meaning a page has settled.
            binding.giftLayout.setActionEnable(
                positionOffset == 0f,
                true,
                listener.record.isDuetRecord()
            )
        }

        override fun onPageSelected(position: Int) {
            listener.listener?.onPageSelected()
            // Pushes the current quantity again so the totals reflect the gift on the newly
            // selected page.
            listener.submitGiftCount()
        }
    }

    /**
     * Showing the loader also hides the error layout, so a retry clears the previous error.
     */
    class ShowLoadingAction(private val binding: GiftGivingViewBinding) : () -> Unit {
        override fun invoke() {
            binding.loading.lavLoading.show()
            binding.error.lytError.hide()
        }
    }

    class HideLoadingAction(private val binding: GiftGivingViewBinding) : () -> Unit {
        override fun invoke() {
            binding.loading.lavLoading.hide()
        }
    }

    /**
     * Reaches the fragment's private members to turn gift layout actions into quantity updates,
     * balance checks and presenter calls.
     */
    class GiftGivingCallback(
        private val binding: GiftGivingViewBinding,
        private val listener: IapGiftGivingFragment
    ) : IAPGiftGivingLayout.GiftGivingCallback {

        /**
         * Both this and onCloseClick only recompute the tick rule and the per-singer totals.
         */
        override fun onSendClick() {
            listener.updateTickState()
            listener.updateDiamondViews()
        }

        override fun onCloseClick() {
            listener.updateTickState()
            listener.updateDiamondViews()
        }

        /**
         * Opens the coin intro link in a WebView only if one is configured; the host is notified
         * either way.
         */
        override fun onFaqClick() {
            AppConfigHolder.AppLinks.coinIntroLink?.also {
                listener.startActivity(
                    WebViewActivity.IntentFactory.createIntent(
                        listener.context,
                        it,
                        false
                    )
                )
            }

            listener.listener?.onCoinIntroClick()
        }

        override fun onDonatedClick() {
            // At least one singer must be ticked before anything is sent.
            if (binding.vieTickOwner.isHidden() && binding.vieTickDuetA.isHidden()) {
                ToastUtil.showResource(R.string.gift_require_tick)
                return
            }

            val gift = listener.pagerAdapter.getCurrentGift()
            val quantity = binding.btnQuantity.tag as Int
            // Type 0 gifts cost coins; any other type costs points. Example: a price of 50 coins
            // with quantity 3 needs 150, so a balance of 100 shows "not enough" and a balance of 0
            // shows "empty".
            if (gift.type == 0) {
                val totalCoin = binding.btnCoins.tag as Long
                if (totalCoin < gift.coin * quantity) {
                    PopupDialogFragment.Factory
                        .newInstance(
                            title = if (totalCoin == 0L) R.string.gift_giving_coin_empty else R.string.gift_giving_coin_not_enough,
                            positive = R.string.gift_giving_coin_deposit,
                            negative = R.string.gift_giving_coin_cancel,
                            cancelable = true
                        )
                        .also {
                            // Hiding the coin popup leads to billing through onCoinsClick.
                            it.onHide = { onCoinsClick() }
                        }
                        .show(listener.childFragmentManager, null)
                    return
                }
            } else {
                val totalPoint = binding.btnPoints.tag as Long
                if (totalPoint < gift.point * quantity) {
                    PopupDialogFragment.Factory
                        .newInstance(
                            title = R.string.gift_giving_point_title,
                            message = R.string.gift_giving_point_message,
                            positive = R.string.gift_giving_point_positive,
                            negative = R.string.gift_giving_point_negative,
                            cancelable = true
                        )
                        .also {
                            // Hiding the points popup opens the coin intro link through
                            // onFaqClick.
                            it.onHide = { onFaqClick() }
                        }
                        .show(listener.childFragmentManager, null)
                    return
                }
            }

            // Picks the target: both ticked sends on the record with the last flag true, owner
            // only sends on the record with false, and otherwise the duet creator's record id is
            // used.
            if (listener.record.isDuetRecord()) {
                if (binding.vieTickOwner.isVisible() && binding.vieTickDuetA.isVisible()) {
                    listener.presenter.openDocument(
                        listener.record.recordId!!,
                        quantity,
                        gift.id!!,
                        true
                    )
                } else if (binding.vieTickOwner.isVisible()) {
                    listener.presenter.openDocument(
                        listener.record.recordId!!,
                        quantity,
                        gift.id!!,
                        false
                    )
                } else {
                    listener.presenter.openDocument(
                        listener.record.duetCreator!!.recordId!!,
                        quantity,
                        gift.id!!,
                        false
                    )
                }
            } else {
                listener.presenter.openDocument(
                    listener.record.recordId!!,
                    quantity,
                    gift.id!!,
                    false
                )
            }

            // The host is told the send finished right after openDocument returns; the outcome is
            // reported separately through onGiftResult.
            listener.listener?.onSendFinished()
        }

        override fun onCoinsClick() {
            listener.startActivity(Intent(listener.context, BillingActivity::class.java))
            listener.listener?.onBillingOpened()
        }

        override fun onPointsClick() {
            AppConfigHolder.AppLinks.pointEventLink?.also {
                listener.startActivity(
                    WebViewActivity.IntentFactory.createIntent(
                        listener.context,
                        it,
                        false
                    )
                )
            }

            listener.listener?.onPointsEventClick()
        }

        /**
         * Negative quantities are reported as invalid, positive ones become the new quantity, and
         * 0 opens a typing sheet for a custom amount.
         */
        override fun onOptionSelected(quantity: Int) {
            when {
                quantity < 0 -> {
                    listener.listener?.onQuantityInvalid()
                }

                quantity > 0 -> {
                    binding.btnQuantity.text = NumberFormatter.format(quantity)
                    binding.btnQuantity.tag = quantity

                    listener.updateDiamondViews()
                }

                else -> {
                    listener.listener?.onQuantityDialogOpened()
                    // The typing sheet is told it is for a duet only when both singers are ticked.
                    val forDuet = listener.record.isDuetRecord() &&
                            binding.vieTickOwner.isVisible() && binding.vieTickDuetA.isVisible()

                    GiftTypingSheet().apply {
                        arguments = bundleOf("for_duet" to forDuet)
                        // A typed value comes back through this same method, so it follows the
                        // same three cases.
                        onQuantityChanged = this@GiftGivingCallback::onOptionSelected
                    }.show(listener.childFragmentManager, null)
                }
            }
        }
    }
}
