/*
 * Builds an ItemGroupChatBinding2 for a MyGroupChatItem by finding eight required child views
 * inside the item, which also becomes the binding's root. Lookups go in a fixed order and stop at
 * the first null result. The id being searched is tracked so the thrown message names the missing
 * view. It is exposed as a no-argument Kotlin function whose invoke returns the binding.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ItemGroupChatBinding2;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.chat.MyGroupChatItem;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;

import kotlin.jvm.internal.Lambda;

public final class MyGroupChatItemBindingFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * This is the view that is searched, and it is also handed to the binding as its root.
     */
    public final MyGroupChatItem item;

    public MyGroupChatItemBindingFactory(MyGroupChatItem myGroupChatItem) {
        super(0);
        this.item = myGroupChatItem;
    }

    @Override
    public final Object invoke() {
        MyGroupChatItem myGroupChatItem = this.item;
        // i is reassigned before every lookup, so after a null result it names the failing view;
        // if txtStatus is missing, the message carries R.id.txtStatus's resource name.
        int i = R.id.btnLike;
        View view = ViewBindings.findChildViewById(myGroupChatItem, R.id.btnLike);
        if (view != null) {
            AppCompatTextView btnLike = (AppCompatTextView) view;
            i = R.id.icoError;
            view = ViewBindings.findChildViewById(myGroupChatItem, R.id.icoError);
            if (view != null) {
                ImageView icoError = (ImageView) view;
                i = R.id.icoReply;
                view = ViewBindings.findChildViewById(myGroupChatItem, R.id.icoReply);
                if (view != null) {
                    ImageView icoReply = (ImageView) view;
                    i = R.id.txtContent;
                    view = ViewBindings.findChildViewById(myGroupChatItem, R.id.txtContent);
                    if (view != null) {
                        FitContentTextView txtContent = (FitContentTextView) view;
                        i = R.id.txtHyperlink;
                        view = ViewBindings.findChildViewById(myGroupChatItem, R.id.txtHyperlink);
                        if (view != null) {
                            FitContentTextView txtHyperlink = (FitContentTextView) view;
                            i = R.id.txtStatus;
                            view = ViewBindings.findChildViewById(myGroupChatItem, R.id.txtStatus);
                            if (view != null) {
                                TextView txtStatus = (TextView) view;
                                i = R.id.txtTime;
                                view = ViewBindings.findChildViewById(myGroupChatItem, R.id.txtTime);
                                if (view != null) {
                                    TextView txtTime = (TextView) view;
                                    i = R.id.vieBound;
                                    // vieBound stays an uncast View and is passed last.
                                    view = ViewBindings.findChildViewById(myGroupChatItem, R.id.vieBound);
                                    if (view != null) {
                                        return new ItemGroupChatBinding2(myGroupChatItem, btnLike, icoError, icoReply, txtContent, txtHyperlink, txtStatus, txtTime, view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup, since success returns from the innermost branch.
        String resourceName = myGroupChatItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
