package app.json;

import app.error.UnsupportedWriteException;
import app.model2.Beat;
import app.model2.TopicWithBeats;
import app.model.list.PagedList;

public final class HomeFeedAdapter extends rc.x_2<TopicWithBeats> {

	public HomeFeedAdapter() {
		super();
	}

	@Override
	public void write(yc.b_2 jsonWriter, TopicWithBeats topicWithBeats) {
		throw new UnsupportedWriteException();
	}

	@Override
	public TopicWithBeats read(yc.a_2 jsonReader) {
		PagedList beatPage;
		TopicWithBeats obj = new TopicWithBeats();
		LikedView likedView = new LikedView();
		if (jsonReader != null) {
			jsonReader.b();
			while (jsonReader.D()) {
				String name = jsonReader.N();
				// token 9 marks a null value, which is consumed and ignored
				if (jsonReader.p0() == 9) {
					jsonReader.Y();
				} else if ("beats".equals(name)) {
					beatPage = new PagedList();
					// One beat adapter is reused for every item in the page.
					BeatReader beatAdapter = new BeatReader();
					jsonReader.b();
					while (jsonReader.D()) {
						String name1 = jsonReader.N();
						if (jsonReader.p0() == 9) {
							jsonReader.Y();
						} else {
							switch (name1) {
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
										// Invalid beats are dropped, so the item list can be
										// shorter than "count".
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
								case "logSrcId":
									beatPage.setLogSrcId(jsonReader.J());
									break;
								default:
									jsonReader.u0();
									break;
							}
						}
					}
					jsonReader.y();
					// If "beats" is absent or null, setBeats is never called.
					obj.setBeats(beatPage);
				} else {
					likedView.parse(jsonReader, name, obj);
				}
			}
			jsonReader.y();
		}
		return obj;
	}
}
