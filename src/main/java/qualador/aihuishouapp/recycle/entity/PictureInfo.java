/*
 * Pairs an image URL with its file name; Lombok supplies getters, setters and constructors.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 图片信息实体类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PictureInfo {
    String url;
    String fileName;
}
