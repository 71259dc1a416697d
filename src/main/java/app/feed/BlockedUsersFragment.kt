/*
 * Shows a paged list of blocked users, driven by a presenter built in onCreate, registered as a
 * lifecycle observer and given this fragment as its callback target. The presenter delivers pages
 * through onPageLoaded and onPageAppended, which replace or extend the adapter data. It reports a
 * removed user through onPageChanged, which drops that row and switches to the empty view once
 * nothing is left. Tapping a row or its unblock button hands that row's user to presenter.login.
 * adapter is lateinit and assigned only in createPagedAdapter, so the callbacks that read it fail
 * if they run before that method.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.BlockedUsersPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.callback2.PagerCallback as BlockedUserCallback
import app.binding.BlockedCommentUserBinding
import app.di.component.SettingsFactory as DaggerSettingsComponent
import app.ui.view.dimenFloat
import app.ui.view.drawable
import app.ui.view.setClickListeners
import app.model2.UserProfile2
import app.presenter.AccountView2
import app.ui.adapter.PagedAdapter
import app.social.BlockedUsersPresenter as BlockedUsersUseCase
import app.util.ApiConfig
import app.util.Dimens
import app.util.ToastUtil

class BlockedUsersFragment : PagedListFragment(), BlockedUserCallback {
    lateinit var presenter: AccountView2
    lateinit var adapter: BlockedUsersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = ZkApp.component
        val component = DaggerSettingsComponent(ApiConfig(4), appComponent)
        // The presenter wraps a use case built from the settings component's session store;
        // createPagedAdapter passes presenter to the adapter, so it must be assigned before that
        // runs.
        presenter = BlockedUsersPresenterImpl(
            BlockedUsersUseCase(component.component.getSessionStore())
        )

        // The lifecycle registration lets the presenter follow the fragment's lifecycle, and
        // attachPresenter makes this fragment the receiver of its page callbacks.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the empty view up by half of the toolbar and status bar height
        noDataView.setTranslationY(
            -(view.dimenFloat(R.dimen.tool_bar_height) + Dimens.statusBarHeight) / 2
        )
    }

    override fun showNoData() {
        // Rows are cleared and the adapter notified only when there is something to remove, so an
        // already empty list triggers no extra refresh before the base class shows the empty view.
        if (!adapter.data.isEmpty()) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        super.showNoData()
    }

    override fun onPageLoaded(users: List<UserProfile2>) {
        hideLoading()
        adapter.replaceAll(users)
    }

    override fun onPageAppended(users: List<UserProfile2>) {
        adapter.appendAll(users)
    }

    override fun onPageChanged(id: String, userDisplayName: String?) {
        adapter.removeItem(id)
        // The display name is concatenated as it is, so a null name appears as the text null in
        // the toast.
        ToastUtil.showText("Đã bỏ chặn " + userDisplayName)
        // Removing the last row switches to the empty view; showNoData then finds the data already
        // empty and skips its own clear.
        if (adapter.data.isEmpty()) {
            showNoData()
        }
    }

    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    override fun createPagedAdapter(): PagedAdapter<UserProfile2> {
        adapter = BlockedUsersAdapter(
            presenter,
            layoutManager,
            View.OnClickListener { view ->
                val user = (view.tag ?: (view.parent as View).tag) as UserProfile2
                presenter.login(user.userId, user.displayName)
            }
        )
        return adapter
    }

    override fun createEmptyView(stub: ViewStub): View {
        stub.layoutResource = R.layout.layout_error
        val errorLayout = stub.inflate() as ErrorLayout
        errorLayout.setContent(
            null,
            errorLayout.drawable(R.drawable.ic_empty_blocked_users), R.string.title_empty_blocked_users, null, null
        )
        return errorLayout
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    /**
     * Renders UserProfile2 rows from the data held by PagedAdapter and shares one click listener
     * across every row and its unblock button.
     */
    class BlockedUsersAdapter(
        presenter: AccountView2,
        layoutManager: LinearLayoutManager,
        clickListener: View.OnClickListener
    ) :
        PagedAdapter<UserProfile2>(presenter, layoutManager) {
        val clickListener: View.OnClickListener

        init {
            this.clickListener = clickListener
        }

        override fun createItemHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val viewHolder = BlockedUserViewHolder(
                BlockedCommentUserBinding.bind(
                    LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_blocked_comment_user, parent, false)
                )
            )
            // The listener is attached once per created holder, not per bind, so it depends on the
            // tag that bindItem refreshes to find the current user.
            setClickListeners(
                clickListener,
                viewHolder.itemView, viewHolder.binding.btnUnblock
            )
            return viewHolder
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as BlockedUserViewHolder
            val item = data[position]
            // Resetting the tag on every bind keeps the shared click listener pointing at the user
            // this recycled holder now shows.
            viewHolder.itemView.setTag(item)
            viewHolder.binding.rivAvatar.loadImage(item.avatar)
            viewHolder.binding.txtName.setText(item.displayName)
            viewHolder.binding.txtName.setOfficialAccount(item.isOfficial)
        }

        /**
         * Rows are keyed by userId, the same id onPageChanged passes to removeItem.
         */
        override fun getItemKey(i: UserProfile2): Any? {
            return i.userId
        }

        class BlockedUserViewHolder(
            val binding: BlockedCommentUserBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
