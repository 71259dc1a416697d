package app.ui.adapter;

import app.callback3.GroupCardAction;

public final class PlayerReleaseAction extends ri.j_2 implements qi.a_2 {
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
    public final Object a() {
        GroupCardAction action = this.owner.listener;
        if (action == null) {
            return null;
        }
        action.cyan();
        return kotlin.Unit.INSTANCE;
    }
}
