/*
 * Works as an RxJava Action. It writes a path to the editor presenter's test player, then calls
 * DspPlayer.silent with the presenter's vocal path and the stored silent value. The presenter's
 * currentFxConfig, testPlayer and vocalPath must all be set beforehand, because any of them being
 * null throws.
 */
package presenter.callbacks;

import app.click.AudioEffectConfig.AudioEffectConfigBuilder;
import io.reactivex.functions.Action;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.EditorPresenterImpl;
import ryu.takeshi.dsp.DspPlayer;

public final class EditorSilentPlayTask implements Action {
    public final EditorPresenterImpl presenter;
    public final String path;
    public final String silent;

    public EditorSilentPlayTask(EditorPresenterImpl editorPresenterImpl, String str, String str2) {
        this.presenter = editorPresenterImpl;
        this.path = str;
        this.silent = str2;
    }

    @Override
    public final void run() {
        EditorPresenterImpl presenter = this.presenter;
        String path = this.path;
        String silent = this.silent;
        NullChecks.checkNotNullParam(presenter, "this$0");
        NullChecks.checkNotNullParam(path, "$path");
        NullChecks.checkNotNullParam(silent, "$silent");
        AudioEffectConfigBuilder aFX = presenter.currentFxConfig;
        if (aFX == null) {
            NullChecks.throwLateinit("currentFxConfig");
            throw null;
        }
        // With presetId 2 the player gets the extra leading argument 1. Every other preset uses
        // the one-argument write. Both branches then continue to the silent step.
        if (aFX.presetId == 2) {
            DspPlayer player = presenter.testPlayer;
            if (player == null) {
                NullChecks.throwLateinit("testPlayer");
                throw null;
            }
            player.write(1, path);
        } else {
            DspPlayer player = presenter.testPlayer;
            if (player == null) {
                NullChecks.throwLateinit("testPlayer");
                throw null;
            }
            player.write(path);
        }
        // This step runs only after the write, so a missing vocal path fails after the player has
        // already received the path.
        String vocalPath = presenter.vocalPath;
        if (vocalPath != null) {
            DspPlayer.silent(vocalPath, silent);
        } else {
            NullChecks.throwLateinit("vocalPath");
            throw null;
        }
    }
}
