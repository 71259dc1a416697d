package app.ui.adapter;


public final class PlayerReleaseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GroupPostAdapter2 owner;

    public PlayerReleaseAction(GroupPostAdapter2 groupPostAdapter) {
        super(0);
        this.owner = groupPostAdapter;
    }

    /**
     * Calls cyan() on the owner's listener. Returns null when no listener is attached, otherwise
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        GroupPostAdapter2.Callbacks action = this.owner.listener;
        if (action == null) {
            return null;
        }
        action.openGroups();
        return kotlin.Unit.INSTANCE;
    }
}
