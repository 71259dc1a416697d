/*
 * Reads a referral summary object into a ReferralInfo, mapping each known key to one setter and
 * skipping null and unknown values.
 */
package app.json;

import app.model2.ReferralInfo;

public final class ReferralInfoAdapter extends com.google.gson.TypeAdapter<ReferralInfo> {

	public ReferralInfoAdapter() {
		super();
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, ReferralInfo referralInfo) {
	}

	@Override
	public ReferralInfo read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		ReferralInfo obj = new ReferralInfo(false, null, null, null, 0, 0, 0, 127, null);
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			// a NULL token marks a null value, which is consumed and ignored
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
			} else {
				// Each known case ends in continue, which goes to the next name and bypasses the
				// skipValue below. Only the default case breaks out of the switch to reach it, so
				// each unknown value is consumed exactly once.
				switch (name) {
					case "banner":
						obj.setBannerUrl(jsonReader.nextString());
						continue;
					default:
						break;
					case "isSubmittedCode":
						obj.setSubmittedCode(jsonReader.nextBoolean());
						continue;
					case "ruleURL":
						obj.setRuleUrl(jsonReader.nextString());
						continue;
					case "totalCoin":
						obj.setTotalCoin(jsonReader.nextInt());
						continue;
					case "totalInvited":
						obj.setTotalInvited(jsonReader.nextInt());
						continue;
					case "referrerRewardCoin":
						obj.setReferrerRewardCoin(jsonReader.nextInt());
						continue;
					// inviteUrl is stored as the referral link.
					case "inviteUrl":
						obj.setReferralLink(jsonReader.nextString());
						continue;
				}
				jsonReader.skipValue();
			}
		}
		jsonReader.endObject();
		return obj;
	}
}
