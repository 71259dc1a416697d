package app.json;

import java.util.ArrayList;

import app.model2.Comment;
import app.model2.GiftTransaction;
import app.model2.LevelInfo2;
import app.model2.UserProfile2;
import app.model.list.PagedList;

public final class CommentAdapter extends rc.x_2<Comment> {

	public CommentAdapter() {
		super();
	}

	@Override
	public void write(yc.b_2 jsonWriter, Comment comment) {
	}

	@Override
	public Comment read(yc.a_2 jsonReader) {
		Comment obj = new Comment(null, null, 0, 0, null, null, null, false, false, false,
		                          null, null, false, 0, null, false, 0, 0, null, null, null,
		                          null, 0L, null, null, 33554431, null);
		jsonReader.b();
		while (jsonReader.D()) {
			String name = jsonReader.N();
			// token 9 marks a null value, which is consumed and ignored
			if (jsonReader.p0() == 9) {
				jsonReader.Y();
			} else {
				switch (name) {
					case "statusMsg":
						obj.setMessage(jsonReader.c0());
						break;
					// The fields of the "user" object are copied onto the comment itself and not
					// kept as a separate object.
					case "user":
						jsonReader.b();
						while (jsonReader.D()) {
							String name1 = jsonReader.N();
							if (jsonReader.p0() == 9) {
								jsonReader.Y();
							} else {
								switch (name1) {
									case "rank":
										obj.setUserRank(jsonReader.J());
										break;
									case "role":
										obj.setUserRole(jsonReader.J());
										break;
									case "userId":
										obj.setUserId(jsonReader.c0());
										break;
									case "displayName":
										obj.setDisplayName(jsonReader.c0());
										break;
									case "avatar":
										obj.setAvatar(jsonReader.c0());
										break;
									case "isDefaultAvatar":
										obj.setDefaultAvatar(jsonReader.G());
										break;
									case "frameId":
										obj.setEventFrameId(jsonReader.c0());
										break;
									case "levels":
										jsonReader.a();
										while (jsonReader.D()) {
											LevelInfo2 level = new UserLevelAdapter().read(
												jsonReader);
											// Each level is appended to the comment's levels list,
											// with no validity filter.
											obj.getLevels().add(level);
										}
										jsonReader.o();
										break;
									case "attributes":
										// One attribute value gives two flags: the official flag
										// is computed with 32 and the owner-blocked flag with
										// 8192.
										int attr = jsonReader.J();
										obj.setOfficial(androidx.activity.k_2.e(attr, 32));
										obj.setOwnerBlocked(androidx.activity.k_2.e(attr, 8192));
										break;
									default:
										jsonReader.u0();
										break;
								}
							}
						}
						jsonReader.y();
						break;
					case "mention":
						obj.setMention(this.read(jsonReader));
						break;
					case "isLiked":
						obj.setLiked(jsonReader.G());
						break;
					case "totalReply":
						obj.setTotalReply(jsonReader.J());
						break;
					case "isSticker":
						obj.setSticker(jsonReader.G());
						break;
					case "totalLike":
						obj.setTotalLike(jsonReader.J());
						break;
					case "commentId":
						obj.setCommentId(jsonReader.c0());
						break;
					case "donation":
						GiftTransaction tx = new GiftTransaction(null, null, 0, null, 15, null);
						jsonReader.b();
						while (jsonReader.D()) {
							String name1 = jsonReader.N();
							if (jsonReader.p0() == 9) {
								jsonReader.Y();
							} else {
								switch (name1) {
									case "gift":
										tx.setGift(new GiftAdapter().read(jsonReader));
										break;
									case "txId":
										tx.setTxId(jsonReader.c0());
										break;
									case "amount":
										tx.setAmount(jsonReader.J());
										break;
									case "duetWith":
										tx.setDuetWith(jsonReader.c0());
										break;
									default:
										jsonReader.u0();
										break;
								}
							}
						}
						jsonReader.y();
						GiftTransaction giftTransaction = tx;
						// A donation that fails isValid is stored as null, not as a partly filled
						// transaction.
						if (!tx.isValid()) {
							giftTransaction = null;
						}
						obj.setDonation(giftTransaction);
						break;
					case "content":
						obj.setContent(jsonReader.c0());
						break;
					case "createdTime":
						// The stored value is 1000 times the JSON value, e.g. 60 becomes 60000.
						obj.setCreatedTime(jsonReader.K() * 1000);
						break;
					case "stickerId":
						obj.setStickerId(jsonReader.J());
						break;
					case "stickerUrl":
						obj.setStickerUrl(jsonReader.c0());
						break;
					case "hyperLink":
						obj.setHyperlink(jsonReader.c0());
						break;
					case "replies":
						PagedList<Comment> page = new PagedList();
						jsonReader.b();
						while (jsonReader.D()) {
							String name1 = jsonReader.N();
							if (jsonReader.p0() == 9) {
								jsonReader.Y();
							} else {
								switch (name1) {
									case "lastIndex":
										page.setLastIndex(jsonReader.J());
										break;
									case "items":
										jsonReader.a();
										while (jsonReader.D()) {
											// Replies are parsed recursively and kept without a
											// validity check.
											page.getItems().add(this.read(jsonReader));
										}
										jsonReader.o();
										break;
									case "loadMore":
										page.setPath(jsonReader.c0());
										break;
									case "lastId":
										page.setLastId(jsonReader.c0());
										break;
									case "hasMore":
										page.setHasMore(jsonReader.G());
										break;
									case "count":
										page.setCount(jsonReader.J());
										break;
									default:
										jsonReader.u0();
										break;
								}
							}
						}
						jsonReader.y();
						obj.setReplies(page);
						break;
					case "tagUsers":
						// One tag adapter is reused for all entries.
						ProfileAdapter tagUserAdapter = new ProfileAdapter();
						ArrayList tags = new ArrayList();
						jsonReader.a();
						while (jsonReader.D()) {
							UserProfile2 taguser = tagUserAdapter.read(jsonReader);
							// Tagged users that fail isValid are dropped.
							if (taguser.isValid()) {
								tags.add(taguser);
							}
						}
						jsonReader.o();
						obj.setTagUsers(tags);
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
