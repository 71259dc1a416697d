package app.app.model;

import android.os.Bundle;

import app.comment.sheet.CommentBottomSheetFragment;
import app.comment.sheet.CommentThreadBottomSheet;

/**
 * Posted by CommentBottomSheetFragment.onViewCreated when it was opened for a given comment or
 * mention: kind 3 opens that comment's thread as a nested sheet, with the sheet's own source.
 */
public final class MediaContent implements Runnable {
    public final int kind;
    public final CommentBottomSheetFragment sheet;

    public MediaContent(int kind, CommentBottomSheetFragment sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        if (kind != 3) {
            return;
        }
        Bundle arguments = sheet.getArguments();
        CommentThreadBottomSheet threadSheet = new CommentThreadBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("comment_source", arguments.getParcelable("comment_source"));
        bundle.putString("comment_id", arguments.getString("comment_id"));
        bundle.putString("mention_id", arguments.getString("mention_id"));
        threadSheet.setArguments(bundle);
        threadSheet.contentSwipeable = true;
        threadSheet.show(sheet.getChildFragmentManager(), null);
    }
}
