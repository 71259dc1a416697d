package app.json;

import app.error.UnsupportedWriteException;
import app.model2.Beat;
import app.model2.GenreWithBeats;
import app.model.list.PagedList;

/**
 * Reads a GenreWithBeats: the genre's own fields as GenreAdapter reads them, plus the "beats" page.
 */
public final class GenreWithBeatsAdapter extends rc.x_2<GenreWithBeats> {

	@Override
	public void write(yc.b_2 jsonWriter, GenreWithBeats genreWithBeats) {
		throw new UnsupportedWriteException();
	}

	@Override
	public GenreWithBeats read(yc.a_2 jsonReader) {
		GenreWithBeats obj = new GenreWithBeats();
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			// token 9 marks a null value
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
				continue;
			}
			switch (name) {
				case "id":
					obj.setId(jsonReader.c0());
					break;
				case "title":
					obj.setTitle(jsonReader.c0());
					break;
				case "thumb":
					obj.setThumb(jsonReader.c0());
					break;
				case "bigThumb":
					obj.setBigThumb(jsonReader.c0());
					break;
				case "noTextThumb":
					obj.setNoTextThumb(jsonReader.c0());
					break;
				case "beats":
					obj.setBeats(readBeats(jsonReader));
					break;
				default:
					jsonReader.u0();
					break;
			}
		}
		jsonReader.y();
		return obj;
	}

	private static PagedList<Beat> readBeats(yc.a_2 jsonReader) {
		PagedList<Beat> beatPage = new PagedList<>();
		BeatReader beatAdapter = new BeatReader();
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
				continue;
			}
			switch (name) {
				case "loadMore":
					beatPage.setPath(jsonReader.c0());
					break;
				case "count":
					beatPage.setCount(jsonReader.J());
					break;
				case "items":
					jsonReader.a();
					while (jsonReader.D()) {
						Beat beat = beatAdapter.read(jsonReader);
						if (beat.isValid()) {
							beatPage.getItems().add(beat);
						}
					}
					jsonReader.o();
					break;
				case "hasMore":
					beatPage.setHasMore(jsonReader.G());
					break;
				case "lastIndex":
					beatPage.setLastIndex(jsonReader.J());
					break;
				case "lastId":
					beatPage.setLastId(jsonReader.c0());
					break;
				case "total":
					beatPage.setTotal(jsonReader.K());
					break;
				case "logSrcId":
					beatPage.setLogSrcId(jsonReader.J());
					break;
				default:
					jsonReader.u0();
					break;
			}
		}
		jsonReader.y();
		return beatPage;
	}
}
