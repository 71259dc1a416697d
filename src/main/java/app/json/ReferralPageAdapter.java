package app.json;

import java.util.ArrayList;

import app.model2.Challenge;
import app.model2.Decoration;
import app.model2.Quest;
import app.model2.ReferralInfo2;

public final class ReferralPageAdapter extends rc.x_2<ReferralInfo2> {

	public ReferralPageAdapter() {
		super();
	}

	@Override
	public void write(yc.b_2 jsonWriter, ReferralInfo2 referralInfo2) {
	}

	@Override
	public ReferralInfo2 read(yc.a_2 jsonReader) {
		ReferralInfo2 obj = new ReferralInfo2(null, null, 0, 0, 0, 0, null, null, 255, null);
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			// token 9 marks a null value, which is consumed and ignored
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
			} else {
				switch (name) {
					// "totalInvited" is stored as numOfInvited.
					case "totalInvited":
						obj.setNumOfInvited(jsonReader.J());
						continue;
					case "quests":
						ArrayList arrayList = new ArrayList();
						jsonReader.a();
						while (jsonReader.D()) {
							// Each array element gets a new Quest, so fields never carry over from
							// one element to the next.
							Quest quest = new Quest(null, 0, false, 7, null);
							jsonReader.b();
							while (jsonReader.D()) {
								String name1 = jsonReader.N();
								if (jsonReader.p0() == 9) {
									jsonReader.Y();
								} else {
									// In these inner switches, break leaves only the switch.
									// Unmatched keys are skipped in the default branch instead of
									// after the switch.
									switch (name1) {
										case "isDone":
											quest.setDone(jsonReader.G());
											break;
										case "point":
											quest.setPoint(jsonReader.J());
											break;
										case "questId":
											quest.setId(jsonReader.c0());
											break;
										default:
											jsonReader.u0();
											break;
									}
								}
							}
							jsonReader.y();
							// Quests that fail isValid are left out of the list, and so is the
							// quest with id "1006".
							if (quest.isValid() && !"1006".equals(quest.getId())) {
								arrayList.add(quest);
							}
						}
						jsonReader.o();
						obj.setQuests(arrayList);
						continue;
					case "inviteUrl":
						obj.setReferralLink(jsonReader.c0());
						continue;
					case "currentPoint":
						obj.setCurrentPoint(jsonReader.J());
						continue;
					case "referrerRewardPoint":
						obj.setRefererPoint(jsonReader.J());
						continue;
					case "refereeRewardPoint":
						obj.setRefereePoint(jsonReader.J());
						continue;
					case "referralCode":
						obj.setReferralCode(jsonReader.c0());
						continue;
					case "milestones":
						ArrayList arrayList2 = new ArrayList();
						jsonReader.a();
						while (jsonReader.D()) {
							// Each milestone object becomes a Challenge, and its "name" key is
							// stored as the title.
							Challenge challenge = new Challenge(null, null, null, null, 0, null, null, null, 255, null);
							jsonReader.b();
							while (jsonReader.D()) {
								String name2 = jsonReader.N();
								if (jsonReader.p0() == 9) {
									jsonReader.Y();
								} else {
									switch (name2) {
										case "name":
											challenge.setTitle(jsonReader.c0());
											break;
										case "id":
											challenge.setId(jsonReader.c0());
											break;
										case "background":
											challenge.setBackground(jsonReader.c0());
											break;
										case "gradient":
											// Gradient entries are read as strings and kept in
											// array order.
											ArrayList list = new ArrayList();
											jsonReader.a();
											while (jsonReader.D()) {
												list.add(jsonReader.c0());
											}
											jsonReader.o();
											challenge.setGradient(list);
											break;
										case "thumb":
											challenge.setThumb(jsonReader.c0());
											break;
										case "point":
											challenge.setPoint(jsonReader.J());
											break;
										case "content":
											// A new RewardContentJsonAdapter is created for every
											// reward-content value.
											challenge.setContent(new HighlightedTextAdapter().read(jsonReader));
											break;
										case "rewards":
											ArrayList list2 = new ArrayList();
											jsonReader.a();
											while (jsonReader.D()) {
												Decoration decoration = new Decoration();
												jsonReader.b();
												while (jsonReader.D()) {
													String name3 = jsonReader.N();
													if (jsonReader.p0() == 9) {
														jsonReader.Y();
													} else {
														switch (name3) {
															case "id":
																decoration.setId(jsonReader.c0());
																break;
															case "thumb":
																decoration.setThumb(jsonReader.c0());
																break;
															case "content":
																decoration.setContent(new HighlightedTextAdapter().read(jsonReader));
																break;
															case "doneContent":
																decoration.setDoneContent(new HighlightedTextAdapter().read(jsonReader));
																break;
															case "action":
																// The nested "action" object is flattened onto the
																// decoration as actionText and actionLink.
																jsonReader.b();
																while (jsonReader.D()) {
																	String name4 = jsonReader.N();
																	if (jsonReader.p0() == 9) {
																		jsonReader.Y();
																	} else if ("text".equals(name4)) {
																		decoration.setActionText(jsonReader.c0());
																	} else if ("link".equals(name4)) {
																		decoration.setActionLink(jsonReader.c0());
																	} else {
																		jsonReader.u0();
																	}
																}
																jsonReader.y();
																break;
															case "type":
																decoration.setType(jsonReader.J());
																break;
															default:
																jsonReader.u0();
																break;
														}
													}
												}
												jsonReader.y();
												// Invalid decorations are dropped, so a challenge
												// can end up with fewer rewards than the JSON lists.
												if (decoration.isValid()) {
													list2.add(decoration);
												}
											}
											jsonReader.o();
											challenge.setRewards(list2);
											break;
										default:
											jsonReader.u0();
											break;
									}
								}
							}
							jsonReader.y();
							// Invalid challenges are dropped from the milestones in the same way.
							if (challenge.isValid()) {
								arrayList2.add(challenge);
							}
						}
						jsonReader.o();
						obj.setMilestones(arrayList2);
						continue;
				}
				jsonReader.u0();
			}
		}
		jsonReader.y();
		return obj;
	}
}
