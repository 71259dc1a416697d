/*
 * Reads a referral page object into a ReferralInfo2. Scalar fields map to setters, quests become a
 * filtered list of Quest, and milestones become a list of Challenge, each with a gradient list and
 * a list of Decoration rewards. Nested text fields are read by HighlightedTextAdapter. At each
 * list level, entries failing isValid are dropped. Handled keys end in continue, so only unknown
 * keys reach the skipValue after the switch.
 */
package app.json;

import java.util.ArrayList;

import app.model2.Challenge;
import app.model2.Decoration;
import app.model2.Quest;
import app.model2.ReferralInfo2;

public final class ReferralPageAdapter extends com.google.gson.TypeAdapter<ReferralInfo2> {

	public ReferralPageAdapter() {
		super();
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, ReferralInfo2 referralInfo2) {
	}

	@Override
	public ReferralInfo2 read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		ReferralInfo2 obj = new ReferralInfo2(null, null, 0, 0, 0, 0, null, null, 255, null);
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			// a NULL token marks a null value, which is consumed and ignored
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
			} else {
				switch (name) {
					case "totalInvited":
						// totalInvited is stored as the number invited.
						obj.setNumOfInvited(jsonReader.nextInt());
						continue;
					case "quests":
						ArrayList arrayList = new ArrayList();
						jsonReader.beginArray();
						while (jsonReader.hasNext()) {
							// Each quest is read in full from its own object, then added only when
							// isValid accepts it and its id is not the string 1006. A valid quest
							// with that id is still consumed but discarded.
							Quest quest = new Quest(null, 0, false, 7, null);
							jsonReader.beginObject();
							while (jsonReader.hasNext()) {
								String name1 = jsonReader.nextName();
								if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
									jsonReader.nextNull();
								} else {
									switch (name1) {
										case "isDone":
											quest.setDone(jsonReader.nextBoolean());
											break;
										case "point":
											quest.setPoint(jsonReader.nextInt());
											break;
										case "questId":
											quest.setId(jsonReader.nextString());
											break;
										default:
											jsonReader.skipValue();
											break;
									}
								}
							}
							jsonReader.endObject();
							if (quest.isValid() && !"1006".equals(quest.getId())) {
								arrayList.add(quest);
							}
						}
						jsonReader.endArray();
						obj.setQuests(arrayList);
						continue;
					case "inviteUrl":
						obj.setReferralLink(jsonReader.nextString());
						continue;
					case "currentPoint":
						obj.setCurrentPoint(jsonReader.nextInt());
						continue;
					case "referrerRewardPoint":
						// referrerRewardPoint goes to setRefererPoint and refereeRewardPoint to
						// setRefereePoint; the two are kept apart.
						obj.setRefererPoint(jsonReader.nextInt());
						continue;
					case "refereeRewardPoint":
						obj.setRefereePoint(jsonReader.nextInt());
						continue;
					case "referralCode":
						obj.setReferralCode(jsonReader.nextString());
						continue;
					case "milestones":
						ArrayList arrayList2 = new ArrayList();
						jsonReader.beginArray();
						while (jsonReader.hasNext()) {
							// Each milestone becomes a Challenge whose name sets its title. It is
							// added only after its whole object is read and isValid accepts it.
							Challenge challenge = new Challenge(null, null, null, null, 0, null, null, null, 255, null);
							jsonReader.beginObject();
							while (jsonReader.hasNext()) {
								String name2 = jsonReader.nextName();
								if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
									jsonReader.nextNull();
								} else {
									switch (name2) {
										case "name":
											challenge.setTitle(jsonReader.nextString());
											break;
										case "id":
											challenge.setId(jsonReader.nextString());
											break;
										case "background":
											challenge.setBackground(jsonReader.nextString());
											break;
										case "gradient":
											// gradient is an array of strings kept in order. A
											// numeric entry comes back as its text form, while any
											// other non-string token makes nextString throw.
											ArrayList list = new ArrayList();
											jsonReader.beginArray();
											while (jsonReader.hasNext()) {
												list.add(jsonReader.nextString());
											}
											jsonReader.endArray();
											challenge.setGradient(list);
											break;
										case "thumb":
											challenge.setThumb(jsonReader.nextString());
											break;
										case "point":
											challenge.setPoint(jsonReader.nextInt());
											break;
										case "content":
											challenge.setContent(new HighlightedTextAdapter().read(jsonReader));
											break;
										case "rewards":
											ArrayList list2 = new ArrayList();
											jsonReader.beginArray();
											while (jsonReader.hasNext()) {
												// Each reward becomes a Decoration, with its action
												// object flattened into action text and link.
												// Invalid decorations are dropped, so a challenge
												// can hold fewer rewards than the JSON lists.
												Decoration decoration = new Decoration();
												jsonReader.beginObject();
												while (jsonReader.hasNext()) {
													String name3 = jsonReader.nextName();
													if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
														jsonReader.nextNull();
													} else {
														switch (name3) {
															case "id":
																decoration.setId(jsonReader.nextString());
																break;
															case "thumb":
																decoration.setThumb(jsonReader.nextString());
																break;
															case "content":
																decoration.setContent(new HighlightedTextAdapter().read(jsonReader));
																break;
															case "doneContent":
																decoration.setDoneContent(new HighlightedTextAdapter().read(jsonReader));
																break;
															case "action":
																jsonReader.beginObject();
																while (jsonReader.hasNext()) {
																	String name4 = jsonReader.nextName();
																	if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
																		jsonReader.nextNull();
																	} else if ("text".equals(name4)) {
																		decoration.setActionText(jsonReader.nextString());
																	} else if ("link".equals(name4)) {
																		decoration.setActionLink(jsonReader.nextString());
																	} else {
																		jsonReader.skipValue();
																	}
																}
																jsonReader.endObject();
																break;
															case "type":
																decoration.setType(jsonReader.nextInt());
																break;
															default:
																jsonReader.skipValue();
																break;
														}
													}
												}
												jsonReader.endObject();
												if (decoration.isValid()) {
													list2.add(decoration);
												}
											}
											jsonReader.endArray();
											challenge.setRewards(list2);
											break;
										default:
											jsonReader.skipValue();
											break;
									}
								}
							}
							jsonReader.endObject();
							if (challenge.isValid()) {
								arrayList2.add(challenge);
							}
						}
						jsonReader.endArray();
						obj.setMilestones(arrayList2);
						// As in the other handled cases, continue bypasses the skipValue below;
						// only names with no case fall out of the switch to it.
						continue;
				}
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
		return obj;
	}
}
