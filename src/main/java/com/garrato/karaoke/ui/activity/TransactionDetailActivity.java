/*
 * Displays one transaction that arrives as a parcelable under "xTransaction". It shows the order
 * id, the formatted time, the signed amount, the status and the message. onCreate wires the back
 * button and, when an order id exists, a tap on that id that copies it to the clipboard and shows
 * a toast. A separate int extra, "xType", chooses the drawable on the amount view, while the
 * transaction's own status chooses the status text and its color. If the intent has no extras or
 * no transaction, the layout stays unfilled apart from the back button.
 */
package com.garrato.karaoke.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.TransactionDetailBinding;
import androidx.core.content.ContextCompat;
import format.NumberFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model2.HighlightedText;
import app.model2.Transaction;
import app.view.NotificationSettingsView;
import app.util.ToastUtil;
import androidx.viewbinding.ViewBinding;
import app.ui.view.ViewUtils;

import java.text.SimpleDateFormat;

public final class TransactionDetailActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public final ViewBinding createBinding() {
        // Each of the eleven lookups must succeed. id records the view about to be looked up, so a
        // failed lookup is named in the exception message. For example, a missing status view
        // leaves id at R.id.status.
        View root = getLayoutInflater().inflate(com.garrato.karaoke.R.layout.activity_transaction_detail, null, false);
        int id = com.garrato.karaoke.R.id.amount;
        TextView amount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.amount);
        if (amount != null) {
            id = com.garrato.karaoke.R.id.btnBack;
            ImageView btnBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.btnBack);
            if (btnBack != null) {
                id = com.garrato.karaoke.R.id.content;
                TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.content);
                if (content != null) {
                    id = com.garrato.karaoke.R.id.labelAmount;
                    TextView labelAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.labelAmount);
                    if (labelAmount != null) {
                        id = com.garrato.karaoke.R.id.labelOrderId;
                        TextView labelOrderId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.labelOrderId);
                        if (labelOrderId != null) {
                            id = com.garrato.karaoke.R.id.labelStatus;
                            TextView labelStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.labelStatus);
                            if (labelStatus != null) {
                                id = com.garrato.karaoke.R.id.labelTimestamp;
                                TextView labelTimestamp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.labelTimestamp);
                                if (labelTimestamp != null) {
                                    id = com.garrato.karaoke.R.id.orderId;
                                    TextView orderId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.orderId);
                                    if (orderId != null) {
                                        id = com.garrato.karaoke.R.id.status;
                                        TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.status);
                                        if (status != null) {
                                            id = com.garrato.karaoke.R.id.timestamp;
                                            TextView timestamp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.timestamp);
                                            if (timestamp != null) {
                                                id = com.garrato.karaoke.R.id.toolbarTitle;
                                                TextView toolbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.toolbarTitle);
                                                if (toolbarTitle != null) {
                                                    return new TransactionDetailBinding((ConstraintLayout) root, amount, btnBack, content, orderId, status, timestamp);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with id naming that view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Everything after the back button depends on the intent carrying extras with a non-null
     * "xTransaction". Without them, onCreate returns with only the back button wired.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((TransactionDetailBinding) getBinding()).root);
        setupFullScreen();
        ImageView btnBack = ((TransactionDetailBinding) getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.btnBack");
        // Adapts the click into a one-argument function that ignores the view and calls
        // onBackPressed.
        final class BackClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                View view = (View) value;
                TransactionDetailActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }

            public BackClickAction() {
                super(1);
            }
        }
        ViewUtils.setOnClick(btnBack, new BackClickAction());
        // The pattern prints day/month/four-digit year followed by 24-hour hours and minutes, in
        // the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.applyPattern("dd/MM/yyyy HH:mm");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();
            if (args != null) {
                Transaction transaction = (Transaction) args.getParcelable("xTransaction");
                if (transaction != null) {
                    ((TransactionDetailBinding) getBinding()).orderId.setText(transaction.getOrderId());
                    String orderId = transaction.getOrderId();
                    if (orderId != null) {
                        TextView orderIdView = ((TransactionDetailBinding) getBinding()).orderId;
                        Intrinsics.checkNotNullExpressionValue(orderIdView, "binding.orderId");
                        // Tapping the order id copies it to the clipboard.
                        final class CopyOrderIdAction extends Lambda implements Function1 {
                            @Override
                            public final Object invoke(Object value) {
                                View view = (View) value;
                                // If the clipboard service is unavailable, nothing is copied, but
                                // the toast is still shown. The order id serves as both the clip's
                                // label and its text.
                                ClipboardManager clipboard = (ClipboardManager) TransactionDetailActivity.this.getSystemService(CLIPBOARD_SERVICE);
                                if (clipboard != null) {
                                    String text = orderId;
                                    clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
                                }
                                NotificationSettingsView settings = ToastUtil.settings;
                                ToastUtil.showText("Đã sao chép ID giao dịch");
                                return Unit.INSTANCE;
                            }

                            public CopyOrderIdAction() {
                                super(1);
                            }
                        }
                        // Once the click is wired, the timestamp is formatted as epoch
                        // milliseconds. The amount gets a "+" prefix when it is zero or positive,
                        // and negative values get no extra prefix.
                        ViewUtils.setOnClick(orderIdView, new CopyOrderIdAction());
                    }
                    ((TransactionDetailBinding) getBinding()).timestamp.setText(dateFormat.format(Long.valueOf(transaction.getTimestamp())));
                    ((TransactionDetailBinding) getBinding()).amount
                            .setText(new StringBuilder().append(transaction.getAmount() >= 0L ? "+" : "")
                            .append(NumberFormatter.format(transaction.getAmount())).toString());
                    Intent typeIntent = getIntent();
                    String missingText = null;
                    BaseBundle typeExtras;
                    Integer transactionType;
                    // Bundle.getInt returns 0 for a missing key, so once extras exist
                    // transactionType is never null. A transaction sent without "xType" is
                    // therefore handled as type 0.
                    if (typeIntent != null && (typeExtras = typeIntent.getExtras()) != null) {
                        transactionType = typeExtras.getInt("xType");
                    } else {
                        transactionType = null;
                    }
                    int notMatched = 0;
                    TextView amountView;
                    int drawableRes;
                    // Types 4 and 3 share one drawable, types 1 and 0 share another, and type 2
                    // gets a third. Any other value leaves the amount view without a drawable set
                    // here.
                    if (((transactionType == null || transactionType.intValue() != 4) && (transactionType == null || transactionType.intValue() != 3)
                            ? 0 : 1) != 0) {
                        amountView = ((TransactionDetailBinding) getBinding()).amount;
                        Intrinsics.checkNotNullExpressionValue(amountView, "binding.amount");
                        drawableRes = 2131232265;
                        ViewUtils.setDrawableRes(amountView, drawableRes);
                    } else if ((transactionType != null && transactionType.intValue() == 1 || transactionType != null && transactionType.intValue() == 0
                            ? 1 : notMatched) != 0) {
                        amountView = ((TransactionDetailBinding) getBinding()).amount;
                        Intrinsics.checkNotNullExpressionValue(amountView, "binding.amount");
                        drawableRes = 2131231999;
                        ViewUtils.setDrawableRes(amountView, drawableRes);
                    } else if (transactionType != null && transactionType.intValue() == 2) {
                        amountView = ((TransactionDetailBinding) getBinding()).amount;
                        Intrinsics.checkNotNullExpressionValue(amountView, "binding.amount");
                        drawableRes = 2131232012;
                        ViewUtils.setDrawableRes(amountView, drawableRes);
                    }
                    // Status 1 shows the fixed success text in the primary text color, and 4 shows
                    // the failed string in the error color. Every other value, including 0, shows
                    // the processing string in the secondary color.
                    int status = transaction.getStatus();
                    TextView statusView;
                    int colorRes;
                    if (status != 1) {
                        if (status != 4) {
                            ((TransactionDetailBinding) getBinding()).status.setText(com.garrato.karaoke.R.string.status_processing);
                            statusView = ((TransactionDetailBinding) getBinding()).status;
                            colorRes = com.garrato.karaoke.R.color.colorTextSecondary;
                        } else {
                            ((TransactionDetailBinding) getBinding()).status.setText(com.garrato.karaoke.R.string.status_failed);
                            statusView = ((TransactionDetailBinding) getBinding()).status;
                            colorRes = com.garrato.karaoke.R.color.colorTextError;
                        }
                    } else {
                        ((TransactionDetailBinding) getBinding()).status.setText("Thành công");
                        statusView = ((TransactionDetailBinding) getBinding()).status;
                        colorRes = com.garrato.karaoke.R.color.colorTextPrimary;
                    }
                    // ContextCompat resolves the color resource against this activity's context.
                    statusView.setTextColor(ContextCompat.getColor(this, colorRes));
                    TextView content = ((TransactionDetailBinding) getBinding()).content;
                    HighlightedText msg = transaction.getMsg();
                    // A null message clears the content text instead of leaving the layout's
                    // default.
                    content.setText(msg != null ? msg.getText() : missingText);
                }
            }
        }
    }
}
