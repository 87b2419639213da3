/*
 * Describes a region that may nest further regions, forming a tree of any depth.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor(onConstructor = @__(@java.beans.ConstructorProperties({"id", "name","childRegions"})))
@NoArgsConstructor
@Data
public class RegionEntity {
    int id;
    String name;
    // The list holds RegionEntity itself, so callers walk the tree recursively; it may be null.
    List<RegionEntity> childRegions;

}
