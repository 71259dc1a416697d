/*
 * Lets the user pick one of three mute modes held in the static PlaylistVideoHolder.muteMode as 0
 * (none), 1 (first) or 2 (always). onCreate checks the radio button that matches the current mode,
 * gives each row its own click listener, and links the three buttons through
 * RadioGroupCheckListener. Nothing is stored while the screen is open. onBackPressed reads which
 * button is checked, updates the static mode, broadcasts a mute state and saves the mode in the
 * account store's PlayerSettings before closing.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import callbacks.MuteAlwaysRowClickListener;
import callbacks.MuteFirstRowClickListener;
import callbacks.MuteNoneRowClickListener;
import app.ui.callbacks.RadioGroupCheckListener;
import app.api2.SessionSettings;
import app.binding.MuteSettingBinding;
import app.model2.PlayerSettings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;

public final class MuteSettingActivity extends BaseActivity {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Required views are looked up in order, and id tracks the one being looked up, so a null
        // result throws with its name; a missing rowMuteFirstCheck, for example, names that id.
        View view = this.getLayoutInflater().inflate(R.layout.activity_setting_mute, null, false);
        int id = R.id.btnBack;
        // btnBack, lytHeader and the title and description texts are only checked for presence and
        // are not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnBack) != null) {
            id = R.id.lytHeader;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lytHeader) != null) {
                id = R.id.rowMuteAlways;
                ConstraintLayout rowMuteAlways = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rowMuteAlways);
                if (rowMuteAlways != null) {
                    id = R.id.rowMuteAlwaysCheck;
                    RadioButton rowMuteAlwaysCheck = (RadioButton) ViewBindings.findChildViewById(view, R.id.rowMuteAlwaysCheck);
                    if (rowMuteAlwaysCheck != null) {
                        id = R.id.rowMuteAlwaysDescription;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.rowMuteAlwaysDescription) != null) {
                            id = R.id.rowMuteAlwaysTitle;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.rowMuteAlwaysTitle) != null) {
                                id = R.id.rowMuteFirst;
                                ConstraintLayout rowMuteFirst = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rowMuteFirst);
                                if (rowMuteFirst != null) {
                                    id = R.id.rowMuteFirstCheck;
                                    RadioButton rowMuteFirstCheck = (RadioButton) ViewBindings.findChildViewById(view,
                                            R.id.rowMuteFirstCheck);
                                    if (rowMuteFirstCheck != null) {
                                        id = R.id.rowMuteFirstDescription;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.rowMuteFirstDescription) != null) {
                                            id = R.id.rowMuteFirstTitle;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.rowMuteFirstTitle) != null) {
                                                id = R.id.rowMuteNone;
                                                ConstraintLayout rowMuteNone = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                        R.id.rowMuteNone);
                                                if (rowMuteNone != null) {
                                                    id = R.id.rowMuteNoneCheck;
                                                    RadioButton rowMuteNoneCheck = (RadioButton) ViewBindings.findChildViewById(view,
                                                            R.id.rowMuteNoneCheck);
                                                    if (rowMuteNoneCheck != null) {
                                                        id = R.id.rowMuteNoneDescription;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                R.id.rowMuteNoneDescription) != null) {
                                                            id = R.id.rowMuteNoneTitle;
                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.rowMuteNoneTitle) != null) {
                                                                return new MuteSettingBinding((LinearLayout) view,
                                                                        rowMuteAlways, rowMuteAlwaysCheck,
                                                                        rowMuteFirst, rowMuteFirstCheck,
                                                                        rowMuteNone, rowMuteNoneCheck);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        boolean muted;
        // The checks run none, first, always in that order, so the first checked button wins. When
        // none is checked, muteMode keeps its old value, nothing is broadcast, and that old value
        // is still saved below.
        if (((MuteSettingBinding) this.getBinding()).rowMuteNoneCheck.isChecked()) {
            muted = false;
            PlaylistVideoHolder.muteMode = 0;
            PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(muted);
        } else if (((MuteSettingBinding) this.getBinding()).rowMuteFirstCheck.isChecked()) {
            PlaylistVideoHolder.muteMode = 1;
            // Mode 1 broadcasts the current PlaylistVideoHolder.muted value rather than a fixed
            // state; if muted is true, listeners receive true.
            muted = PlaylistVideoHolder.muted;
            PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(muted);
        } else if (((MuteSettingBinding) this.getBinding()).rowMuteAlwaysCheck.isChecked()) {
            PlaylistVideoHolder.muteMode = 2;
            muted = true;
            PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(muted);
        }

        // Persist the chosen mute mode
        Context context = ZkApp.context;
        SessionSettings accountStore = ZkApp.AppComponentHolder.getAppComponent().getAccountStore();
        // Read, change and write back through setPlayerSettings so the store holds the new mode;
        // this runs on every back press, even when the mode did not change.
        PlayerSettings playerSettings = accountStore.getPlayerSettings();
        playerSettings.setMuteMode(PlaylistVideoHolder.muteMode);
        accountStore.setPlayerSettings(playerSettings);
        // super runs last, after the static mode and the stored settings have both been updated.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((MuteSettingBinding) this.getBinding()).root);
        this.setupFullScreen();
        int currentMode = PlaylistVideoHolder.muteMode;
        int mode = PlaylistVideoHolder.muteMode;
        RadioButton checkButton;
        // Only modes 0, 1 and 2 check a button; any other value leaves all three unchecked, and
        // back would then save that value unchanged.
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    checkButton = ((MuteSettingBinding) this.getBinding()).rowMuteAlwaysCheck;
                    checkButton.setChecked(true);
                }
            } else {
                checkButton = ((MuteSettingBinding) this.getBinding()).rowMuteFirstCheck;
                checkButton.setChecked(true);
            }
        } else {
            checkButton = ((MuteSettingBinding) this.getBinding()).rowMuteNoneCheck;
            checkButton.setChecked(true);
        }

        View rowMuteNone = ((MuteSettingBinding) this.getBinding()).rowMuteNone;
        rowMuteNone.setOnClickListener(new MuteNoneRowClickListener(0, this));
        ((MuteSettingBinding) this.getBinding()).rowMuteFirst.setOnClickListener(new MuteFirstRowClickListener(0, this));
        ((MuteSettingBinding) this.getBinding()).rowMuteAlways.setOnClickListener(new MuteAlwaysRowClickListener(0, this));

        // The three radio buttons behave as one group
        RadioButton[] buttons = {
                ((MuteSettingBinding) this.getBinding()).rowMuteNoneCheck,
                ((MuteSettingBinding) this.getBinding()).rowMuteFirstCheck,
                ((MuteSettingBinding) this.getBinding()).rowMuteAlwaysCheck
        };
        // Each button's listener receives the full array and the button itself.
        for (int i = 0; i < 3; i++) {
            RadioButton button = buttons[i];
            button.setOnCheckedChangeListener(new RadioGroupCheckListener(buttons, button));
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it runs the same save-and-close path as the
     * system back press.
     */
    public final void onBackPressed(View view) {
        this.onBackPressed();
    }
}
