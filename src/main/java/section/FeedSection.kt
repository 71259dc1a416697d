package section

import android.os.Parcelable
import app.model.list.FuzzyPagedList

/**
 * A section of the mixed search answer: a list that may hold near matches.
 */
class FeedSection : FuzzyPagedList<Parcelable>()
