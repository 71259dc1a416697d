package app.json;

import app.model2.Artist;
import rc.x_2;
import ri.i_2;
import yc.a_2;
import yc.b_2;

/**
 * Reads an Artist from one JSON object. A key whose value is null sets nothing, so that field
 * keeps the value passed to the constructor.
 */
public final class ArtistAdapter extends x_2<Artist> {
    @Override
    public Artist read(a_2 in) {
        i_2.f(in, "in");

        Artist artist = new Artist(null, null, null, null, false, false, 0L, 0, null, 511, null);
        in.b();
        while (in.D()) {
            String name = in.N();
            i_2.e(name, "nextName()");
            // 9 marks a null value
            if (in.p0() == 9) {
                in.Y();
                continue;
            }
            switch (name) {
                case "imgThumbnail":
                    artist.setImgThumbnail(in.c0());
                    continue;
                case "avatar":
                    artist.setAvatar(in.c0());
                    continue;
                case "artistId":
                    artist.setArtistId(in.c0());
                    continue;
                case "numOfMedia":
                    // The payload key "numOfMedia" feeds the beat count. No key is named
                    // "numOfBeat".
                    artist.setNumOfBeat(in.J());
                    continue;
                case "beat":
                    // The nested "beat" value becomes the spotlight. It is read by a fresh
                    // BeatReader from the same stream.
                    artist.setSpotlight(new BeatReader().read(in));
                    continue;
                case "name":
                    artist.setName(in.c0());
                    continue;
            }
            // Only keys that no case matched reach this call, because every case ends with
            // continue.
            in.u0();
        }
        in.y();

        return artist;
    }

    @Override
    public void write(b_2 out, Artist value) {
    }
}
