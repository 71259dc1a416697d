package app.json;

import java.util.ArrayList;

import quest.DailyCheckIn;
import quest.Quest;

public final class QuestPageAdapter extends rc.x_2<Quest> {

	public QuestPageAdapter() {
		super();
	}

	@Override
	public void write(yc.b_2 jsonWriter, Quest questPage) {
	}

	@Override
	public Quest read(yc.a_2 jsonReader) {
		Quest obj = new Quest(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			// token 9 marks a null value, which is consumed and ignored
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
			} else {
				switch (name) {
					// The nested "ads" object is flattened onto the page: its "link" and "banner"
					// become adsLink and adsImg, and its other keys are skipped.
					case "ads":
						jsonReader.b();
						while (jsonReader.D()) {
							String name1 = jsonReader.N();
							if (jsonReader.p0() == 9) {
								jsonReader.Y();
							} else if ("link".equals(name1)) {
								obj.setAdsLink(jsonReader.c0());
							} else if ("banner".equals(name1)) {
								obj.setAdsImg(jsonReader.c0());
							} else {
								jsonReader.u0();
							}
						}
						jsonReader.y();
						break;
					case "title":
						obj.setTitle(jsonReader.c0());
						break;
					case "externalQuest":
						obj.setExternalQuest(jsonReader.c0());
						break;
					case "externalQuestLink":
						obj.setExternalQuestLink(jsonReader.c0());
						break;
					case "userQuest":
						// Each "userQuest" object gets a fresh DailyCheckIn, and only
						// "checkedToday" and "count" are read from it.
						DailyCheckIn dailyCheckIn = new DailyCheckIn(0, false, 3, null);
						jsonReader.b();
						while (jsonReader.D()) {
							String name1 = jsonReader.N();
							if (jsonReader.p0() == 9) {
								jsonReader.Y();
							} else if ("checkedToday".equals(name1)) {
								dailyCheckIn.setCheckedToday(jsonReader.G());
							} else if ("count".equals(name1)) {
								dailyCheckIn.setCount(jsonReader.J());
							} else {
								jsonReader.u0();
							}
						}
						jsonReader.y();
						obj.setUserQuest(dailyCheckIn);
						break;
					case "owner":
						obj.setOwner(new UserAdapter().read(jsonReader));
						break;
					case "message":
						obj.setMessage(jsonReader.c0());
						break;
					case "headerImage":
						obj.setHeaderImage(jsonReader.c0());
						break;
					case "subTitle":
						obj.setSubTitle(jsonReader.c0());
						break;
					case "quests":
						// Quest items are kept as read, with no validity filter, unlike the
						// filtered lists elsewhere.
						ArrayList list = new ArrayList();
						CheckItemJsonAdapter taskAdapter = new CheckItemJsonAdapter();
						jsonReader.a();
						while (jsonReader.D()) {
							list.add(taskAdapter.read(jsonReader));
						}
						jsonReader.o();
						obj.setQuests(list);
						break;
					default:
						jsonReader.u0();
						break;
				}
			}
		}
		jsonReader.y();
		return obj;
	}
}
