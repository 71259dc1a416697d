package app.binding;

import com.garrato.karaoke.ui.widget.lyric.LyricView;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.player.visualizer.VisualizerView;

public final class VideoEditorBinding implements ViewBinding {
  public final View rootView;
  public final VisualizerView visualizerView;
  public final View button;
  public final View constraintLayout;
  public final View toolbar;
  public final LyricView previewView;
  public final LyricView progressBar;
  public final View videoView;
  public final RecyclerView recyclerView;

  public VideoEditorBinding(View rootView, VisualizerView visualizerView, View button, View constraintLayout, View toolbar, LyricView previewView, LyricView progressBar, View videoView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.visualizerView = visualizerView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.videoView = videoView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
