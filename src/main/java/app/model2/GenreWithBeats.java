/*
 * Pairs a genre's id, title and thumb with a paged list of beats. beats starts null and is only
 * set through setBeats.
 */
package app.model2;

import app.model.list.PagedList;

public final class GenreWithBeats extends Genre {

    private PagedList<Beat> beats;

    public final PagedList<Beat> getBeats() {
        return this.beats;
    }

    public final void setBeats(PagedList<Beat> beats) {
        this.beats = beats;
    }

    public GenreWithBeats(Genre genre) {
        // Mask 24 nulls bigThumb and noTextThumb, so those two are not copied from genre.
        super(requireGenre(genre).getId(), genre.getTitle(), genre.getThumb(), (String)null, (String)null, 24, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public GenreWithBeats() {
        this(new Genre());
    }

    // Checks the argument before the superclass constructor reads it.
    private static Genre requireGenre(Genre genre) {
        // This throws on a null genre before its getters are called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genre, "genre");
        return genre;
    }
}
