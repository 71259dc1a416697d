/*
 * Lets the user pick one of three privacy levels, public (2), unlisted (3) or private (1), either
 * for an existing record named by the "xId" extra or as a plain picker when no id is given. Row
 * clicks send the level to the presenter, and setPrivacyChecked shows a level on the three radio
 * buttons. When the presenter reports a change through onPrivacyChanged, the new level is returned
 * as the activity result and broadcast locally before the screen closes; in picker mode the chosen
 * level is returned on back instead.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import app.binding.PrivacyBinding;
import app.callback2.VolumeCallback;
import app.api2.MusicApi;
import app.di.component.AppComponent;
import app.model2.KaraokeRecord;
import app.presenter.ScoreView;
import app.social.RecordPrivacyPresenter;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.PrivacyPresenterImpl;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyActivity extends BaseActivity implements View.OnClickListener, VolumeCallback {
    
    public static final int defaultPrivacy = 0x0;
    /**
     * Set only from the "xId" extra; null means picker mode, which changes how back builds the
     * result.
     */
    public String recordId;
    /**
     * List position from the caller, echoed back in the result of onPrivacyChanged; -1 when not
     * supplied.
     */
    public int position = -1;
    /**
     * Created in onCreate; read through getPresenter, which throws while it is still null.
     */
    public ScoreView presenter;
    
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // Each required child is looked up in order, and id is updated before every lookup so it
        // names the view being checked; the first one missing falls out of the nested ifs to the
        // throw below. Header, icon, title and description views must exist but are not kept in
        // the binding, which holds only the root, the two buttons and each row with its radio
        // button.
        int id = R.id.btnBack;
        ImageView back_btn = (ImageView)ViewBindings.findChildViewById(view, R.id.btnBack);
        if(back_btn != null) {
            id = R.id.btnConfirm;
            TextView confirm_btn = (TextView)ViewBindings.findChildViewById(view, R.id.btnConfirm);
            if(confirm_btn != null) {
                id = R.id.lytHeader;
                LinearLayout header = (LinearLayout)ViewBindings.findChildViewById(view, R.id.lytHeader);
                if(header != null) {
                    id = R.id.rowPrivate;
                    ConstraintLayout priv_row = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.rowPrivate);
                    if(priv_row != null) {
                        id = R.id.rowPrivateCheck;
                        RadioButton priv_check = (RadioButton)ViewBindings.findChildViewById(view, R.id.rowPrivateCheck);
                        if(priv_check != null) {
                            id = R.id.rowPrivateDescription;
                            TextView priv_desc = (TextView)ViewBindings.findChildViewById(view, R.id.rowPrivateDescription);
                            if(priv_desc != null) {
                                id = R.id.rowPrivateIcon;
                                ImageView priv_icon = (ImageView)ViewBindings.findChildViewById(view, R.id.rowPrivateIcon);
                                if(priv_icon != null) {
                                    id = R.id.rowPrivateTitle;
                                    TextView priv_title = (TextView)ViewBindings.findChildViewById(view, R.id.rowPrivateTitle);
                                    if(priv_title != null) {
                                        id = R.id.rowPublic;
                                        ConstraintLayout public_row = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.rowPublic);
                                        if(public_row != null) {
                                            id = R.id.rowPublicCheck;
                                            RadioButton public_check = (RadioButton)ViewBindings.findChildViewById(view, R.id.rowPublicCheck);
                                            if(public_check != null) {
                                                id = R.id.rowPublicDescription;
                                                TextView public_desc = (TextView)ViewBindings.findChildViewById(view, R.id.rowPublicDescription);
                                                if(public_desc != null) {
                                                    id = R.id.rowPublicIcon;
                                                    ImageView public_icon = (ImageView)ViewBindings.findChildViewById(view, R.id.rowPublicIcon);
                                                    if(public_icon != null) {
                                                        id = R.id.rowPublicTitle;
                                                        TextView public_title = (TextView)ViewBindings.findChildViewById(view, R.id.rowPublicTitle);
                                                        if(public_title != null) {
                                                            id = R.id.rowUnlisted;
                                                            ConstraintLayout unlisted_row = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.rowUnlisted);
                                                            if(unlisted_row != null) {
                                                                id = R.id.rowUnlistedCheck;
                                                                RadioButton unlisted_check = (RadioButton)ViewBindings.findChildViewById(view, R.id.rowUnlistedCheck);
                                                                if(unlisted_check != null) {
                                                                    id = R.id.rowUnlistedDescription;
                                                                    TextView unlisted_desc = (TextView)ViewBindings.findChildViewById(view, R.id.rowUnlistedDescription);
                                                                    if(unlisted_desc != null) {
                                                                        id = R.id.rowUnlistedIcon;
                                                                        ImageView unlisted_icon = (ImageView)ViewBindings.findChildViewById(view, R.id.rowUnlistedIcon);
                                                                        if(unlisted_icon != null) {
                                                                            id = R.id.rowUnlistedTitle;
                                                                            TextView unlisted_title = (TextView)ViewBindings.findChildViewById(view, R.id.rowUnlistedTitle);
                                                                            if(unlisted_title != null) {
                                                                                LinearLayout root = (LinearLayout)view;
                                                                                return new PrivacyBinding(root, back_btn, confirm_btn, priv_row, priv_check, public_row, public_check, unlisted_row, unlisted_check);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // The resource name of the first missing id goes into the exception message, so a layout
        // lacking rowUnlistedTitle fails naming that view.
        String idName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(((PrivacyBinding)getBinding()).getRoot());
        setupFullScreen();
        
        AppComponent component = ZkApp.AppComponentHolder.getAppComponent();
        MusicApi sessionStore = component.getSessionStore();
        // The presenter wraps a RecordPrivacyPresenter built from the account and session stores;
        // it observes this activity's lifecycle and is attached to it as its view.
        presenter = new PrivacyPresenterImpl(new RecordPrivacyPresenter(component.getAccountStore(), sessionStore));
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        
        String id = getIntent().getStringExtra("xId");
        // Only when a record id is supplied is the presenter given the id and the confirm button
        // made visible.
        if(id != null) {
            recordId = id;
            ScoreView presen = getPresenter();
            String record_id = recordId;
            Intrinsics.checkNotNull(record_id);
            presen.setName(record_id);
            
            TextView confirm_btn = ((PrivacyBinding)getBinding()).btnConfirm;
            Intrinsics.checkNotNullExpressionValue(confirm_btn, "binding.btnConfirm");
            ViewUtils.show(confirm_btn);
        }
        
        // The initial level defaults to 2, the public row, when the caller passes none.
        int privacy_score = getIntent().getIntExtra("xPrivacy", 2);
        getPresenter().setLevel(privacy_score);
        
        // Only the three rows get this activity as click listener here; back reaches onClick
        // through onBackPressed.
        position = getIntent().getIntExtra("xPosition", -1);
        ((PrivacyBinding)getBinding()).rowPrivate.setOnClickListener(this);
        ((PrivacyBinding)getBinding()).rowPublic.setOnClickListener(this);
        ((PrivacyBinding)getBinding()).rowUnlisted.setOnClickListener(this);
    }
    
    /**
     * Checks the radio button of the given level and clears the other two: 1 private, 2 public, 3
     * unlisted. Any other value returns without touching the buttons, so the previous state stays.
     * Example: score 3 clears public, checks unlisted, then clears private through the shared
     * check variable.
     */
    @Override
    public final void setPrivacyChecked(int score) {
        if(score != 1) {
            CompoundButton check;
            if(score != 2) {
                if(score != 3) {
                    return;
                }
                
                ((PrivacyBinding)getBinding()).rowPublicCheck.setChecked(false);
                ((PrivacyBinding)getBinding()).rowUnlistedCheck.setChecked(true);
                check = ((PrivacyBinding)getBinding()).rowPrivateCheck;

            } else {
                ((PrivacyBinding)getBinding()).rowPublicCheck.setChecked(true);
                ((PrivacyBinding)getBinding()).rowPrivateCheck.setChecked(false);
                check = ((PrivacyBinding)getBinding()).rowUnlistedCheck;
            }
            
            // check holds the one button that the 2 or 3 branch still has to clear.
            check.setChecked(false);
        } else {
            ((PrivacyBinding)getBinding()).rowPublicCheck.setChecked(false);
            ((PrivacyBinding)getBinding()).rowUnlistedCheck.setChecked(false);
            ((PrivacyBinding)getBinding()).rowPrivateCheck.setChecked(true);
        }
    }
    
    /**
     * Throws UninitializedPropertyAccessException before onCreate has created the presenter; the
     * throw null is not reached because the call above it throws.
     */
    public final ScoreView getPresenter() {
        ScoreView score = presenter;
        if(score == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        
        return score;
    }
    
    /**
     * Reports a finished change twice: as RESULT_OK (-1) with the new level and the caller's
     * position, and as a local PRIVACY_CHANGED broadcast carrying the record id, the level and the
     * record's allow-create-half-duet value, so listeners other than the caller learn of it too.
     * Then the screen closes.
     */
    @Override
    public final void onPrivacyChanged(KaraokeRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        ToastUtil.showResource(R.string.change_privacy_success);
        Intent intent = new Intent();
        intent.putExtra("xPrivacy", record.getPrivacy());
        intent.putExtra("xPosition", position);
        setResult(-1, intent);
        
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        
        // Reassigning intent after setResult doesn't change the result, which keeps the first
        // intent.
        intent = new Intent("com.garrato.karaoke.action.PRIVACY_CHANGED");
        intent.putExtra("RECORD_ID", recordId);
        intent.putExtra("PRIVACY", record.getPrivacy());
        intent.putExtra("xCreateWDuet", record.getAllowCreateHalfDuet());
        manager.sendBroadcast(intent);
        finish();
    }
    
    @Override
    public final void onBackPressed() {
        // The system back key behaves exactly like the back button.
        onClick(((PrivacyBinding)getBinding()).btnBack);
    }
    
    /**
     * Dispatches on the view id: the public row sets level 2, unlisted 3, private 1, confirm calls
     * resetScore on the presenter and back leaves the screen. A null view or any other id does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        Integer id = null;
        if(v != null) {
            id = v.getId();
        }
        
        if(!(id != null && id == R.id.rowPublic)) {
            if(!(id != null && id == R.id.rowUnlisted)) {
                if(!(id != null && id == R.id.rowPrivate)) {
                    if(!(id != null && id == R.id.btnConfirm)) {
                        if(id == null || id != R.id.btnBack) {
                            return;
                        }
                        // In picker mode the level currently held by the presenter is returned as
                        // RESULT_OK; with a record id back finishes without setting a result here.
                        if(recordId == null) {
                            Intent intent = new Intent();
                            intent.putExtra("xPrivacy", getPresenter().getScore());
                            setResult(-1, intent);
                        }
                        
                        finish();
                        return;
                    }
                    
                    getPresenter().resetScore();
                    return;
                }
                
                getPresenter().setLevel(1);
                return;
            }
            
            getPresenter().setLevel(3);
            return;
        }
        
        getPresenter().setLevel(2);
    }

}
