package app.feed

import com.garrato.karaoke.R

/**
 * The upload-beat sheet's choice for the beat at position; delete asks the presenter to delete
 * that beat, whose removal comes back through removeBeatAt.
 */
class BeatOptionAction(
    private val fragment: BeatsFragment,
    private val beatId: String?,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(optionId: Int) {
        if (optionId == R.id.bsDelete) {
            fragment.presenter.showError(position, beatId)
        }
    }
}
