/*
 * Lombok bean that gathers an order number, comment text, file names and scores into one comment
 * object.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SubmitComment {
  String orderNo;
  String content;
  List<String> fileNames;
  List<CommentScoreEntity> commentScores ; //每一项评分
}
