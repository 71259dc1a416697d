/*
 * Passes a path to the editor presenter's test player as an RxJava Action, picking the write
 * overload from the preset of the current effect config. A null config or a null player throws
 * before anything is written.
 */
package presenter.callbacks;

import app.click.AudioEffectConfig.AudioEffectConfigBuilder;
import io.reactivex.functions.Action;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.EditorPresenterImpl;
import ryu.takeshi.dsp.DspPlayer;

public final class EditorTestPlayTask implements Action {
    public final EditorPresenterImpl presenter;
    public final String path;

    @Override
    public final void run() {
        EditorPresenterImpl presenter = this.presenter;
        String path = this.path;
        NullChecks.checkNotNullParam(presenter, "this$0");
        NullChecks.checkNotNullParam(path, "$path");
        AudioEffectConfigBuilder aFX = presenter.currentFxConfig;
        if (aFX == null) {
            NullChecks.throwLateinit("currentFxConfig");
            throw null;
        }
        int presetId = aFX.presetId;
        DspPlayer player = presenter.testPlayer;
        // presetId 2 calls write(1, path) and returns early. Every other preset falls through to
        // write(path). The player is read once before the branch, so both branches check the same
        // reference.
        if (presetId == 2) {
            if (player == null) {
                NullChecks.throwLateinit("testPlayer");
                throw null;
            }
            player.write(1, path);
            return;
        }
        if (player == null) {
            NullChecks.throwLateinit("testPlayer");
            throw null;
        }
        player.write(path);
    }

    public EditorTestPlayTask(EditorPresenterImpl editorPresenterImpl, String str) {
        this.presenter = editorPresenterImpl;
        this.path = str;
    }
}
