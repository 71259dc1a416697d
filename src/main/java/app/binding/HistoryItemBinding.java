/*
 * Holds a HistoryItem row's EllipsizedTextView entry text and two ImageView controls, btnDelete
 * and btnPush; the constructor stores all four references and getRoot returns the row typed as
 * HistoryItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.HistoryItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class HistoryItemBinding implements ViewBinding {
  public final HistoryItem rootView;
  public final ImageView btnDelete;
  public final ImageView btnPush;
  public final EllipsizedTextView txtHistory;

  public HistoryItemBinding(HistoryItem rootView, ImageView btnDelete, ImageView btnPush, EllipsizedTextView txtHistory) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPush = btnPush;
    this.txtHistory = txtHistory;
  }

  @Override
  public HistoryItem getRoot() {
    return rootView;
  }
}
