package avatar;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;

/**
 * The group role badge on an avatar, with the keys of the group brief: role 1 the gold key, 2 the
 * silver key; any other role shows no badge.
 */
public final class AvatarRoles {
    private AvatarRoles() {
    }

    public static void apply(AvatarImageView avatar, int role) {
        avatar.setVerifyIcon(role == 1 ? R.drawable.ic_key_gold : role == 2 ? R.drawable.ic_key_silver : 0);
        avatar.invalidate();
    }
}
