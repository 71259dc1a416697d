/*
 * Sets the video editor's visualizer pattern once the view is laid out. position picks one of five
 * renderers, and any other value leaves the pattern unchanged. Every case chooses the image the
 * same way: the presenter's image when usePresenterImage is set, otherwise the selected image, or
 * no image with a different mask when none was selected. The new renderer goes to the binding's
 * visualizerView.
 */
package app.ui.callbacks;

import app.binding.VideoEditorBinding;
import com.garrato.karaoke.player.visualizer.VisualizerView;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import visualizer.BarRenderer;
import visualizer.CircularAvatarVisualizer;
import visualizer.DiscRenderer;
import visualizer.RadialCurveVisualizer;
import visualizer.RadialLineVisualizer;

public final class VisualizerPatternUpdater implements Runnable {
    /**
     * Used only for the layout check; if it is not laid out when run executes, nothing is set and
     * nothing here retries.
     */
    public final VisualizerView view;
    public final VideoEditorActivity activity;
    /**
     * Index to renderer class: 0 DiscRenderer, 1 RadialLineVisualizer, 2 RadialCurveVisualizer, 3
     * CircularAvatarVisualizer, 4 BarRenderer.
     */
    public final int position;

    public VisualizerPatternUpdater(VisualizerView view, VideoEditorActivity activity, int position) {
        this.view = view;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        if (view.isLaidOut()) {
            // The second constructor argument is the mask of parameters left at their defaults.
            switch (position) {
                case 0:
                    // usePresenterImage takes priority: when it is set, selectedImage is ignored
                    // even if one exists.
                    if (activity.usePresenterImage) {
                        activity.getBinding().visualizerView.setPattern(new DiscRenderer(activity.getPresenter().getImage(), 6));
                    } else if (activity.selectedImage == null) {
                        // 7 differs from 6 only in its lowest bit, which also marks the first
                        // argument, the image, as defaulted, so the null passed here is not used.
                        activity.getBinding().visualizerView.setPattern(new DiscRenderer(null, 7));
                    } else {
                        activity.getBinding().visualizerView.setPattern(new DiscRenderer(activity.selectedImage, 6));
                    }
                    break;
                case 1:
                    // The three branches mirror case 0, and only the renderer class changes; cases
                    // 2 to 4 follow the same pattern.
                    if (activity.usePresenterImage) {
                        activity.getBinding().visualizerView.setPattern(
                            new RadialLineVisualizer(activity.getPresenter().getImage(), 6));
                    } else if (activity.selectedImage == null) {
                        activity.getBinding().visualizerView.setPattern(new RadialLineVisualizer(null, 7));
                    } else {
                        activity.getBinding().visualizerView.setPattern(new RadialLineVisualizer(activity.selectedImage, 6));
                    }
                    break;
                case 2:
                    if (activity.usePresenterImage) {
                        activity.getBinding().visualizerView.setPattern(
                            new RadialCurveVisualizer(activity.getPresenter().getImage(), 6));
                    } else if (activity.selectedImage == null) {
                        activity.getBinding().visualizerView.setPattern(new RadialCurveVisualizer(null, 7));
                    } else {
                        activity.getBinding().visualizerView.setPattern(new RadialCurveVisualizer(activity.selectedImage, 6));
                    }
                    break;
                case 3:
                    if (activity.usePresenterImage) {
                        activity.getBinding().visualizerView.setPattern(
                            new CircularAvatarVisualizer(activity.getPresenter().getImage(), 6));
                    } else if (activity.selectedImage == null) {
                        activity.getBinding().visualizerView.setPattern(new CircularAvatarVisualizer(null, 7));
                    } else {
                        activity.getBinding().visualizerView.setPattern(new CircularAvatarVisualizer(activity.selectedImage, 6));
                    }
                    break;
                case 4:
                    if (activity.usePresenterImage) {
                        activity.getBinding().visualizerView.setPattern(new BarRenderer(activity.getPresenter().getImage(), 6));
                    } else if (activity.selectedImage == null) {
                        activity.getBinding().visualizerView.setPattern(new BarRenderer(null, 7));
                    } else {
                        activity.getBinding().visualizerView.setPattern(new BarRenderer(activity.selectedImage, 6));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
