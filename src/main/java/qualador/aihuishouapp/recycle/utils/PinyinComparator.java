/*
 * Comparator used to sort the city list into sections by index letter.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.recycle.entity.CitySortModel;

import java.util.Comparator;

/**
 * Orders cities by their index letter A to Z; cities without a letter come last. Within one
 * letter the original order is kept, as Collections.sort is stable.
 */
public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        boolean none1 = l1 == null || l1.isEmpty();
        boolean none2 = l2 == null || l2.isEmpty();
        if (none1 || none2) {
            // Two cities without a letter tie. Otherwise the one without a letter is larger: ""
            // against "B" gives 1, so it sorts after.
            return none1 == none2 ? 0 : (none1 ? 1 : -1);
        }
        // Plain String order, which is case-sensitive: "A" < "B" < "a".
        return l1.compareTo(l2);
    }
}
