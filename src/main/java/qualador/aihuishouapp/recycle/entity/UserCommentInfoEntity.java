/*
 * Carries a comment's text, a list of scores and a list of image URLs, and implements Parcelable
 * so it can be written to and rebuilt from an Android Parcel. CREATOR calls the protected Parcel
 * constructor, which reads the fields back in the same order writeToParcel wrote them.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserCommentInfoEntity implements Parcelable {

  String content;
  List<CommentScoreEntity> commentScores;
  List<String> imgUrls;

  /**
   * Read order must match writeToParcel exactly, so changing one side alone makes the parcel read
   * wrong.
   */
  protected UserCommentInfoEntity(Parcel in) {
    content = in.readString();
    // Uses CommentScoreEntity.CREATOR, so that class must be Parcelable too.
    commentScores = in.createTypedArrayList(CommentScoreEntity.CREATOR);
    imgUrls = in.createStringArrayList();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(content);
    dest.writeTypedList(commentScores);
    dest.writeStringList(imgUrls);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<UserCommentInfoEntity> CREATOR = new Creator<UserCommentInfoEntity>() {
    @Override
    public UserCommentInfoEntity createFromParcel(Parcel in) {
      return new UserCommentInfoEntity(in);
    }

    @Override
    public UserCommentInfoEntity[] newArray(int size) {
      return new UserCommentInfoEntity[size];
    }
  };
}
