/*
 * Carries one page of customer comments from the server; Lombok's @Data writes the accessors for
 * the page and each nested comment, and both levels are Serializable so the page can be passed
 * whole.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Customer comments of a product or shop, one page at a time, with the good-rating rate (0.98
 * shows as 98%) and the most used tags.
 */
@Data
public class UserCommentEntity implements Serializable {
    double rank;
    int totalCount;
    List<String> topTags;
    List<CommentsBean> comments;

    @Data
    public static class CommentsBean implements Serializable {
        String mobile;
        String content;
        /**
         * Stars, 0 to 5.
         */
        float score;
        List<String> tags;
        List<String> images;
    }
}
