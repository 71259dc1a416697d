/*
 * Plain holder for a share action: a numeric type, an ids string, content, extra text, a username
 * and a phone number. Fields are set only through the constructor or the setters, with no
 * validation. The no-argument constructor leaves type at 0 and each string null.
 */
package app.model2;

public final class ShareRequest {

  private int type;
  private String ids;
  private String content;
  private String extra;
  private String username;
  private String phone;

  public ShareRequest() {
    this(0, null, null, null, null, null);
  }

  public ShareRequest(int type, String ids, String content, String extra,
      String username, String phone) {
    this.type = type;
    this.ids = ids;
    this.content = content;
    this.extra = extra;
    this.username = username;
    this.phone = phone;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getIds() {
    return ids;
  }

  public void setIds(String ids) {
    this.ids = ids;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getExtra() {
    return extra;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }
}
