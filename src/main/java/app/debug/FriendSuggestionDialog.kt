/*
 * Shows a dialog listing the suggested users passed under "userSuggestions", so the user can open
 * a profile, follow one user or follow all at once. onCreate builds the presenter and attaches
 * this fragment as its PermissionCallback. onCreateDialog then wires the list and buttons to that
 * presenter, whose results come back through the callback methods. Follow state reaches
 * FriendAdapter from onUserPermission or from an InteractionReceiver. Both paths change the
 * profile objects in place and refresh only the affected row.
 */
package app.debug

import app.util.ToastUtil
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.setOnClick
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.FriendSuggestionPresenterImpl
import com.garrato.karaoke.ui.activity.ProfileActivity
import app.stats.EventTracker
import tls.AuthModule
import app.presenter.ListLifecycle
import app.binding.FriendSuggestionItemBinding
import app.di.component.CommentUseCaseFactory
import app.broadcast.InteractionReceiver
import app.callback2.PermissionCallback
import app.model2.UserProfile2

class FriendSuggestionDialog : DialogFragment(), PermissionCallback {

    /**
     * Assigned in onCreate, which runs before onCreateDialog, so the click handlers wired there
     * can use it.
     */
    lateinit var presenter: ListLifecycle
    /**
     * Assigned only when the suggestion list is non-empty; onUserPermission and the receiver
     * callback both read it.
     */
    private lateinit var adapter: FriendAdapter
    /**
     * Created at most once per fragment instance and unregistered in onDestroy.
     */
    private var helper: InteractionReceiver? = null
    var onDismissed: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = Dialog(context, R.style.PopupDialogTheme)
        val view = dialog.layoutInflater.inflate(R.layout.dialog_friend_suggestion, null, false)

        // required child views
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        val btnAnotherTime = ViewBindings.findChildViewById(view, R.id.btnAnotherTime) as TextView?
            ?: throw missingView(R.id.btnAnotherTime)
        val btnFollowAll = ViewBindings.findChildViewById(view, R.id.btnFollowAll) as TextView?
            ?: throw missingView(R.id.btnFollowAll)
        ViewBindings.findChildViewById(view, R.id.lytActions) as LinearLayout?
            ?: throw missingView(R.id.lytActions)
        val rcv = ViewBindings.findChildViewById(view, R.id.rcv) as RecyclerView?
            ?: throw missingView(R.id.rcv)
        val rootView = view as ConstraintLayout

        dialog.setContentView(rootView)

        dialog.setCanceledOnTouchOutside(true)
        // The transparent window background and the full-width, content-height layout leave only
        // the root view drawn, inset by the horizontal margins set below.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // add margins
        run {
            val margins = dialog.context.resources.getDimensionPixelSize(R.dimen.dialog_friend_suggestion_margin_horizontal)
            (rootView.layoutParams as FrameLayout.LayoutParams)
                .also {
                    it.marginStart = margins
                    it.marginEnd = margins
                }
                .also { rootView.layoutParams = it }
        }

        // With no suggestions the dialog is dismissed and returned at once, with no list, buttons
        // or receiver wired.
        val friends = arguments?.getParcelableArrayList<UserProfile2>("userSuggestions")
        if (friends.isNullOrEmpty()) {
            dialog.dismiss()
            return dialog
        }
        // list
        rcv.layoutManager = LinearLayoutManager(dialog.context)
        FriendAdapter(
            friends!!
        ).apply {
            listener = object : FriendAdapter.Listener {
                override fun onFollowClick(singer: UserProfile2) {
                    // The row is not changed here; it changes only when updateFollowState is
                    // called later.
                    presenter.bindViewModel(singer)
                }

                override fun onProfileClick(singer: UserProfile2) {
                    startActivity(
                        ProfileActivity.ProfileIntents.createProfileIntent(
                            dialog.context, singer
                        )
                    )
                }
            }
        }.also { adapter = it }
            .let { rcv.adapter = it }
        // others
        run {
            btnAnotherTime.setOnClick { dialog.dismiss() }
            btnFollowAll.setOnClick {
                // Profiles with a null or empty userId are dropped before the !!, so ids ["a",
                // null, ""] send ["a"] to the presenter.
                presenter.setItems(
                    ArrayList(friends.filterNot { it.userId.isNullOrEmpty() }.map { it.userId!! })
                )
                EventTracker.logEvent("suggest_friend_popup_follow_all_tap")
            }
            // The guard keeps a second onCreateDialog on the same fragment from registering
            // another receiver.
            if (helper == null)
                helper = InteractionReceiver { action, userId, followed ->
                    if (!userId.isNullOrBlank() && action == "@FOLLOW@") {
                        // Applied only for "@FOLLOW@" actions with a non-blank user id; other
                        // broadcasts are ignored.
                        adapter.updateFollowState(userId, followed)
                    }
                }.also {
                    it.register(dialog.context)
                }
        }
        return dialog
    }

    /**
     * Keeps the caller's list itself and sets isFollowing on its elements, so the changes show in
     * that list too.
     */
    class FriendAdapter(private val friends: ArrayList<UserProfile2>) :
        RecyclerView.Adapter<FriendAdapter.ViewHolder>() {

        interface Listener {
            fun onProfileClick(profile: UserProfile2)
            fun onFollowClick(profile: UserProfile2)
        }

        var listener: Listener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                FriendSuggestionItemBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_friend_suggestion, parent, false)
                )
            )
        }

        /**
         * Full bind: renders the profile on the root view and sets both click handlers, each
         * passing this profile to listener. When listener is null, taps do nothing.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val profile = friends[position]
            holder.binding.root.bind(profile)
            holder
                .binding
                .root
                .setOnClick {
                    listener?.onProfileClick(profile)
                }
            holder
                .binding
                .btnFollow
                .setOnClick {
                    listener?.onFollowClick(profile)
                }
        }

        override fun getItemCount(): Int {
            return friends.size
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Empty payloads mean a full rebind. A "follow" payload only redraws the follow icon
            // from the already-updated profile, and any other payload is ignored.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                payloads.forEach { payload ->
                    when (payload) {
                        "follow" -> {
                            with(holder.binding.root) {
                                updateFollowIcon(
                                    friends[position]
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Scans in order and updates only the first profile whose userId equals the given one (a
         * null id matches a null userId), then returns from the whole method. For [u1, u2, u3] and
         * "u2", index 1 is marked and notified with "follow", which the payload bind turns into an
         * icon-only refresh. With no match the list is untouched.
         */
        fun updateFollowState(userId: String?, followed: Boolean) {
            friends
                .forEachIndexed { index, profile ->
                    if (profile.userId == userId) {
                        profile.isFollowing = followed
                        notifyItemChanged(index, "follow")
                        return
                    }
                }
        }

        inner class ViewHolder(val binding: FriendSuggestionItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the dialog only when no fragment already holds this tag, so repeated calls do not
        // stack copies; commit is asynchronous.
        if (manager.findFragmentByTag(tag) == null) {
            manager
                .beginTransaction()
                .add(this, tag)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter observes this fragment's lifecycle and gets this fragment as the target
        // for its callbacks.
        FriendSuggestionPresenterImpl(
            CommentUseCaseFactory(
                AuthModule(10),
                ZkApp.appComponent
            ).provideCommentUseCase()
        )
            .also { presenter = it }
            .also { lifecycle.addObserver(it) }
            .also { it.attachPresenter(this) }
    }

    override fun onPermissionError(e: Throwable) {
        dismiss()
    }

    /**
     * Unlike onPermissionError, this only shows the error and leaves the dialog open.
     */
    override fun onCheckFailed(e: Throwable) {
        ToastUtil.showError(e)
    }

    override fun onPermissionGranted() {
        ToastUtil.showResource(R.string.dialog_friend_suggestion_follow_all_success)
        dismiss()
    }

    override fun onDestroy() {
        // helper is null here when the list was empty, because no receiver was created.
        helper?.unregister()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal: outside touch, the another-time button, and each callback that
        // calls dismiss.
        onDismissed()
        EventTracker.logEvent("suggest_friend_popup_close")
    }

    override fun onUserPermission(profile: UserProfile2, followed: Boolean) {
        // Refreshes the matching row first, then picks the follow or unfollow message, filled with
        // the profile's display name.
        adapter.updateFollowState(profile.userId, followed)
        ToastUtil.showText(
            if (followed) getString(
                R.string.follow_user_xxx,
                profile.displayName
            ) else getString(R.string.unfollow_user_xxx, profile.displayName)
        )
    }
}
