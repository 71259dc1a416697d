/*
 * Reads a quest page object into a Quest. It takes top-level strings and three nested parts: the
 * ads object, the userQuest check-in state and the quests list. The owner is read by UserAdapter
 * and each quest entry by CheckItemJsonAdapter. Null and unknown fields are consumed and skipped
 * at every level.
 */
package app.json;

import java.util.ArrayList;

import quest.DailyCheckIn;
import quest.Quest;

public final class QuestPageAdapter extends com.google.gson.TypeAdapter<Quest> {

	public QuestPageAdapter() {
		super();
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, Quest questPage) {
	}

	@Override
	public Quest read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		Quest obj = new Quest(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			// a NULL token marks a null value, which is consumed and ignored
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
			} else {
				switch (name) {
					// The ads object is flattened: link becomes the ads link and banner the ads
					// image, with no separate ads model.
					case "ads":
						jsonReader.beginObject();
						while (jsonReader.hasNext()) {
							String name1 = jsonReader.nextName();
							if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
								jsonReader.nextNull();
							} else if ("link".equals(name1)) {
								obj.setAdsLink(jsonReader.nextString());
							} else if ("banner".equals(name1)) {
								obj.setAdsImg(jsonReader.nextString());
							} else {
								jsonReader.skipValue();
							}
						}
						jsonReader.endObject();
						break;
					case "title":
						obj.setTitle(jsonReader.nextString());
						break;
					case "externalQuest":
						obj.setExternalQuest(jsonReader.nextString());
						break;
					case "externalQuestLink":
						obj.setExternalQuestLink(jsonReader.nextString());
						break;
					case "userQuest":
						// A new DailyCheckIn is set whenever userQuest is present and non-null,
						// even if its object is empty, in which case it keeps its constructor
						// values.
						DailyCheckIn dailyCheckIn = new DailyCheckIn(0, false, 3, null);
						jsonReader.beginObject();
						while (jsonReader.hasNext()) {
							String name1 = jsonReader.nextName();
							if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
								jsonReader.nextNull();
							} else if ("checkedToday".equals(name1)) {
								dailyCheckIn.setCheckedToday(jsonReader.nextBoolean());
							} else if ("count".equals(name1)) {
								dailyCheckIn.setCount(jsonReader.nextInt());
							} else {
								jsonReader.skipValue();
							}
						}
						jsonReader.endObject();
						obj.setUserQuest(dailyCheckIn);
						break;
					case "owner":
						// The owner is read by a fresh UserAdapter and stored as returned.
						obj.setOwner(new UserAdapter().read(jsonReader));
						break;
					case "message":
						obj.setMessage(jsonReader.nextString());
						break;
					case "headerImage":
						obj.setHeaderImage(jsonReader.nextString());
						break;
					case "subTitle":
						obj.setSubTitle(jsonReader.nextString());
						break;
					case "quests":
						ArrayList list = new ArrayList();
						// One CheckItemJsonAdapter reads every entry. All entries are kept in
						// array order with no validity filter, and an empty array sets an empty
						// list.
						CheckItemJsonAdapter taskAdapter = new CheckItemJsonAdapter();
						jsonReader.beginArray();
						while (jsonReader.hasNext()) {
							list.add(taskAdapter.read(jsonReader));
						}
						jsonReader.endArray();
						obj.setQuests(list);
						break;
					default:
						jsonReader.skipValue();
						break;
				}
			}
		}
		jsonReader.endObject();
		return obj;
	}
}
