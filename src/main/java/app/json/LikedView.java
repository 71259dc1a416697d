package app.json;

import app.model2.Topic;

public final class LikedView extends rc.x_2<Topic> {

	public LikedView() {
		super();
	}

	/**
	 * Handles one key of a topic object and reads its value, skipping unknown keys. This method
	 * does not check for a null token, so callers must handle that case first.
	 */
	public final void parse(yc.a_2 jsonReader, String name, Topic topic) {
		switch (name) {
			case "topicId":
				topic.setTopicId(jsonReader.c0());
				break;
			case "title":
				topic.setTitle(jsonReader.c0());
				break;
			case "imgHeader":
				topic.setImgHeader(jsonReader.c0());
				break;
			case "imgThumbnail":
				topic.setImgThumbnail(jsonReader.c0());
				break;
			case "description":
				topic.setDescription(jsonReader.c0());
				break;
			case "shareURL":
				topic.setShareUrl(jsonReader.c0());
				break;
			default:
				jsonReader.u0();
				break;
		}
	}

	@Override
	public void write(yc.b_2 jsonWriter, Topic topic) {
	}

	@Override
	public Topic read(yc.a_2 jsonReader) {
		Topic topic = new Topic(null, null, null, null, null, null, 63, null);
		if (jsonReader != null) {
			jsonReader.b();
			while (jsonReader.D()) {
				String name = jsonReader.N();
				// token 9 marks a null value, which is consumed and ignored
				if (jsonReader.p0() == 9) {
					jsonReader.Y();
				} else {
					parse(jsonReader, name, topic);
				}
			}
			jsonReader.y();
		}
		return topic;
	}
}
