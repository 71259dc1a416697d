/*
 * Reads one comment object with Gson's streaming reader into a Comment created with defaults,
 * consuming and skipping null and unknown fields. The nested user object is flattened onto the
 * comment. The donation is built as a GiftTransaction, and the replies object becomes a PagedList
 * of comments. Mentions and reply items are parsed by calling read recursively on this adapter.
 * Levels, gifts and tagged users are handed to UserLevelAdapter, GiftAdapter and ProfileAdapter.
 */
package app.json;

import java.util.ArrayList;

import app.model2.Comment;
import app.model2.GiftTransaction;
import app.model2.LevelInfo2;
import app.model2.UserProfile2;
import app.model.list.PagedList;

public final class CommentAdapter extends com.google.gson.TypeAdapter<Comment> {

	public CommentAdapter() {
		super();
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter jsonWriter, Comment comment) {
	}

	@Override
	public Comment read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
		// Starts from a default-filled comment, so any field missing from the JSON keeps its
		// default. The levels case below appends through getLevels, so it relies on that list
		// being present and accepting add.
		Comment obj = new Comment(null, null, 0, 0, null, null, null, false, false, false,
		                          null, null, false, 0, null, false, 0, 0, null, null, null,
		                          null, 0L, null, null, 33554431, null);
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();
			// a NULL token marks a null value, which is consumed and ignored
			if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
				jsonReader.nextNull();
			} else {
				switch (name) {
					case "statusMsg":
						obj.setMessage(jsonReader.nextString());
						break;
					// The user object is not kept as its own model: its fields are copied straight
					// onto the comment, and its nulls and unknown keys are handled the same way as
					// at the top level.
					case "user":
						jsonReader.beginObject();
						while (jsonReader.hasNext()) {
							String name1 = jsonReader.nextName();
							if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
								jsonReader.nextNull();
							} else {
								switch (name1) {
									case "rank":
										obj.setUserRank(jsonReader.nextInt());
										break;
									case "role":
										obj.setUserRole(jsonReader.nextInt());
										break;
									case "userId":
										obj.setUserId(jsonReader.nextString());
										break;
									case "displayName":
										obj.setDisplayName(jsonReader.nextString());
										break;
									case "avatar":
										obj.setAvatar(jsonReader.nextString());
										break;
									case "isDefaultAvatar":
										obj.setDefaultAvatar(jsonReader.nextBoolean());
										break;
									case "frameId":
										obj.setEventFrameId(jsonReader.nextString());
										break;
									case "levels":
										jsonReader.beginArray();
										while (jsonReader.hasNext()) {
											// Each level entry is read by a new UserLevelAdapter
											// and appended in array order, with no validity
											// filter.
											LevelInfo2 level = new UserLevelAdapter().read(
												jsonReader);
											obj.getLevels().add(level);
										}
										jsonReader.endArray();
										break;
									case "attributes":
										// attributes is a bit field: bit 32 drives the official
										// flag and bit 8192 the owner-blocked flag, and other bits
										// are ignored. For example, 8224 sets both flags, while 32
										// sets only official.
										int attr = jsonReader.nextInt();
										obj.setOfficial((attr & 32) != 0);
										obj.setOwnerBlocked((attr & 8192) != 0);
										break;
									default:
										jsonReader.skipValue();
										break;
								}
							}
						}
						jsonReader.endObject();
						break;
					case "mention":
						// A mention is a full comment object parsed by recursion into this same
						// method, so mentions nest as deep as the JSON does.
						obj.setMention(this.read(jsonReader));
						break;
					case "isLiked":
						obj.setLiked(jsonReader.nextBoolean());
						break;
					case "totalReply":
						obj.setTotalReply(jsonReader.nextInt());
						break;
					case "isSticker":
						obj.setSticker(jsonReader.nextBoolean());
						break;
					case "totalLike":
						obj.setTotalLike(jsonReader.nextInt());
						break;
					case "commentId":
						obj.setCommentId(jsonReader.nextString());
						break;
					case "donation":
						// The donation is filled field by field, then kept only if isValid accepts
						// it. Otherwise the comment's donation is set to null, so a partly filled
						// donation is not stored.
						GiftTransaction tx = new GiftTransaction(null, null, 0, null, 15, null);
						jsonReader.beginObject();
						while (jsonReader.hasNext()) {
							String name1 = jsonReader.nextName();
							if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
								jsonReader.nextNull();
							} else {
								switch (name1) {
									case "gift":
										tx.setGift(new GiftAdapter().read(jsonReader));
										break;
									case "txId":
										tx.setTxId(jsonReader.nextString());
										break;
									case "amount":
										tx.setAmount(jsonReader.nextInt());
										break;
									case "duetWith":
										tx.setDuetWith(jsonReader.nextString());
										break;
									default:
										jsonReader.skipValue();
										break;
								}
							}
						}
						jsonReader.endObject();
						GiftTransaction giftTransaction = tx;
						if (!tx.isValid()) {
							giftTransaction = null;
						}
						obj.setDonation(giftTransaction);
						break;
					case "content":
						obj.setContent(jsonReader.nextString());
						break;
					case "createdTime":
						// createdTime is multiplied by 1000 before storing, so 1700000000 becomes
						// 1700000000000.
						obj.setCreatedTime(jsonReader.nextLong() * 1000);
						break;
					case "stickerId":
						obj.setStickerId(jsonReader.nextInt());
						break;
					case "stickerUrl":
						obj.setStickerUrl(jsonReader.nextString());
						break;
					case "hyperLink":
						obj.setHyperlink(jsonReader.nextString());
						break;
					case "replies":
						// Replies arrive as a page object. Its paging fields go onto a PagedList,
						// and each item is read recursively as a full comment, including that
						// item's own replies.
						PagedList<Comment> page = new PagedList();
						jsonReader.beginObject();
						while (jsonReader.hasNext()) {
							String name1 = jsonReader.nextName();
							if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
								jsonReader.nextNull();
							} else {
								switch (name1) {
									case "lastIndex":
										page.setLastIndex(jsonReader.nextInt());
										break;
									case "items":
										jsonReader.beginArray();
										while (jsonReader.hasNext()) {
											page.getItems().add(this.read(jsonReader));
										}
										jsonReader.endArray();
										break;
									case "loadMore":
										// The loadMore value is stored as the page's path.
										page.setPath(jsonReader.nextString());
										break;
									case "lastId":
										page.setLastId(jsonReader.nextString());
										break;
									case "hasMore":
										page.setHasMore(jsonReader.nextBoolean());
										break;
									case "count":
										page.setCount(jsonReader.nextInt());
										break;
									default:
										jsonReader.skipValue();
										break;
								}
							}
						}
						jsonReader.endObject();
						obj.setReplies(page);
						break;
					case "tagUsers":
						// One ProfileAdapter is reused for every tagged user. Users failing
						// isValid are dropped, so an array of only invalid users still sets an
						// empty list rather than leaving the field unset.
						ProfileAdapter tagUserAdapter = new ProfileAdapter();
						ArrayList tags = new ArrayList();
						jsonReader.beginArray();
						while (jsonReader.hasNext()) {
							UserProfile2 taguser = tagUserAdapter.read(jsonReader);
							if (taguser.isValid()) {
								tags.add(taguser);
							}
						}
						jsonReader.endArray();
						obj.setTagUsers(tags);
						break;
					default:
						jsonReader.skipValue();
						break;
				}
			}
		}
		// Closing the object leaves the reader just past this comment, which the recursive calls
		// for mentions and replies need so their parent's loop can read its next name.
		jsonReader.endObject();
		return obj;
	}
}
