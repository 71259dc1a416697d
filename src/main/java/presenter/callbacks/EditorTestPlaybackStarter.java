/*
 * RxJava action that readies the editor's test player for a preview. It adds the beat source and
 * then the vocal source, calls prepare, and then sends three values from the current effect config
 * to the player. The presenter and both sources are captured at construction, while testPlayer and
 * currentFxConfig are read from the presenter once per step when run executes. A null at any read
 * throws UninitializedPropertyAccessException naming that field, and the steps already done are
 * left in place.
 */
package presenter.callbacks;

import sources.FileAudioSource;
import com.garrato.karaoke.presenter.impl.EditorPresenterImpl;
import app.click.AudioEffectConfig;
import ryu.takeshi.dsp.DspPlayer;

public final class EditorTestPlaybackStarter implements io.reactivex.functions.Action {
    /**
     * Sources captured at construction; run adds beatSource to the player before vocalSource on
     * every run.
     */
    public final FileAudioSource beatSource;
    public final EditorPresenterImpl editor;
    public final FileAudioSource vocalSource;

    public EditorTestPlaybackStarter(EditorPresenterImpl editor, FileAudioSource beatSource, FileAudioSource vocalSource) {
        this.editor = editor;
        this.beatSource = beatSource;
        this.vocalSource = vocalSource;
    }

    @Override
    public final void run() {
        EditorPresenterImpl this$0 = this.editor;
        FileAudioSource beatSrc = this.beatSource;
        FileAudioSource vocalSrc = this.vocalSource;
        // All three captured values are checked before any player call, so a null one throws
        // NullPointerException with nothing added to the player.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beatSrc, "$beatSrc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vocalSrc, "$vocalSrc");
        DspPlayer dspPlayer = this$0.testPlayer;
        if (dspPlayer != null) {
            // Both sources are added before prepare is called; the beat goes in first.
            dspPlayer.addSource(beatSrc);
            DspPlayer dspPlayer2 = this$0.testPlayer;
            if (dspPlayer2 != null) {
                dspPlayer2.addSource(vocalSrc);
                DspPlayer dspPlayer3 = this$0.testPlayer;
                if (dspPlayer3 != null) {
                    AudioEffectConfig.AudioEffectConfigBuilder audioEffectConfigBuilder = this$0.currentFxConfig;
                    if (audioEffectConfigBuilder != null) {
                        // prepare gets 1 when the config's presetId is 1 and 0 for any other
                        // value; for example presetId 3 gives 0.
                        dspPlayer3.prepare(audioEffectConfigBuilder.presetId == 1 ? 1 : 0);
                        DspPlayer dspPlayer4 = this$0.testPlayer;
                        if (dspPlayer4 != null) {
                            AudioEffectConfig.AudioEffectConfigBuilder audioEffectConfigBuilder2 = this$0.currentFxConfig;
                            if (audioEffectConfigBuilder2 != null) {
                                // After prepare, three config values go to the player in turn:
                                // speed to setVolume with first argument 1, mixLevel to setReverb
                                // with first argument 1, then pitch to setVolume with first
                                // argument 0.
                                dspPlayer4.setVolume(1, audioEffectConfigBuilder2.speed);
                                DspPlayer dspPlayer5 = this$0.testPlayer;
                                if (dspPlayer5 != null) {
                                    AudioEffectConfig.AudioEffectConfigBuilder audioEffectConfigBuilder3 = this$0.currentFxConfig;
                                    if (audioEffectConfigBuilder3 != null) {
                                        dspPlayer5.setReverb(1, audioEffectConfigBuilder3.mixLevel);
                                        DspPlayer dspPlayer6 = this$0.testPlayer;
                                        if (dspPlayer6 != null) {
                                            AudioEffectConfig.AudioEffectConfigBuilder audioEffectConfigBuilder4 = this$0.currentFxConfig;
                                            if (audioEffectConfigBuilder4 != null) {
                                                dspPlayer6.setVolume(0, audioEffectConfigBuilder4.pitch);
                                                return;
                                            }
                                            // A null config at this last read leaves both sources
                                            // added and prepare, setVolume and setReverb already
                                            // applied.
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
                                            throw null;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
                        throw null;
                    }
                    // A null config before prepare leaves both sources added, but the player has
                    // not been prepared.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }
        // A null player at the first read throws before any source is added.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
        throw null;
    }
}
