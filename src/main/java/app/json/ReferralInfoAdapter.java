package app.json;

import app.model2.ReferralInfo;

public final class ReferralInfoAdapter extends rc.x_2<ReferralInfo> {

	public ReferralInfoAdapter() {
		super();
	}

	@Override
	public void write(yc.b_2 jsonWriter, ReferralInfo referralInfo) {
	}

	@Override
	public ReferralInfo read(yc.a_2 jsonReader) {
		ReferralInfo obj = new ReferralInfo(false, null, null, null, 0, 0, 0, 127, null);
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			// token 9 marks a null value, which is consumed and ignored
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
			} else {
				// Matched keys continue the loop and skip the call after the switch. Only
				// unmatched keys reach that call.
				switch (name) {
					case "banner":
						obj.setBannerUrl(jsonReader.c0());
						continue;
					default:
						break;
					case "isSubmittedCode":
						obj.setSubmittedCode(jsonReader.G());
						continue;
					case "ruleURL":
						obj.setRuleUrl(jsonReader.c0());
						continue;
					case "totalCoin":
						obj.setTotalCoin(jsonReader.J());
						continue;
					case "totalInvited":
						obj.setTotalInvited(jsonReader.J());
						continue;
					case "referrerRewardCoin":
						obj.setReferrerRewardCoin(jsonReader.J());
						continue;
					case "inviteUrl":
						// The JSON key "inviteUrl" is stored as the referral link.
						obj.setReferralLink(jsonReader.c0());
						continue;
				}
				jsonReader.u0();
			}
		}
		jsonReader.y();
		return obj;
	}
}
