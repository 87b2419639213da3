/*
 * Plain mutable holder for one tab: a title, a path, a trackKey string, and an int icon plus a URL
 * string for each of the selected and unselected states. Unlike the Lombok entities in this
 * package, its constructor and accessors are hand-written. It also has no no-argument constructor,
 * so every instance needs all seven values up front.
 */
package qualador.aihuishouapp.recycle.entity;

public class TabBean {

  private String title;
  private int selectIcon;
  private String selectUrl;
  private int unSelectIcon;
  private String unSelectUrl;
  private String path;
  private String trackKey;

  /**
   * Argument order differs from field order: both URL strings come before both icon ints. Callers
   * must pass selectUrl, then unSelectUrl, then selectIcon, then unSelectIcon, because swapping
   * two arguments of the same type still compiles.
   */
  public TabBean(String title, String selectUrl, String unSelectUrl, int selectIcon,
                 int unSelectIcon, String path, String trackKey) {
    this.title = title;
    this.selectUrl = selectUrl;
    this.unSelectUrl = unSelectUrl;
    this.selectIcon = selectIcon;
    this.unSelectIcon = unSelectIcon;
    this.path = path;
    this.trackKey = trackKey;
  }

  public String getTrackKey() {
    return trackKey;
  }

  public void setTrackKey(String trackKey) {
    this.trackKey = trackKey;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getSelectIcon() {
    return selectIcon;
  }

  public void setSelectIcon(int selectIcon) {
    this.selectIcon = selectIcon;
  }

  public String getSelectUrl() {
    return selectUrl;
  }

  public void setSelectUrl(String selectUrl) {
    this.selectUrl = selectUrl;
  }

  public int getUnSelectIcon() {
    return unSelectIcon;
  }

  public void setUnSelectIcon(int unSelectIcon) {
    this.unSelectIcon = unSelectIcon;
  }

  public String getUnSelectUrl() {
    return unSelectUrl;
  }

  public void setUnSelectUrl(String unSelectUrl) {
    this.unSelectUrl = unSelectUrl;
  }
}
