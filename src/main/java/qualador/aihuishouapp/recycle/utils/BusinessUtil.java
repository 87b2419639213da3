/*
 * Sorts a list of strings in place with a bubble sort and returns the same list object. isGreater
 * supplies the order by comparing char codes one by one, and a longer string ranks after its own
 * prefix.
 */
package qualador.aihuishouapp.recycle.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于处理业务逻辑的Utils
 *
 */
public class BusinessUtil {

    /**
     * 字符串排序
     */
    public static List<String> sortStrings(ArrayList<String> list) {

        for(int i = 0;i<list.size()-1;i++){
            for(int j=0;j<list.size()-i-1;j++){
                String a = list.get(j);
                String b = list.get(j+1);

                // Only strictly greater pairs swap, so equal strings keep their order. A null or
                // empty entry never swaps, so it acts as a barrier that no other element passes.
                if(isGreater(a, b)){
                    list.set(j,b);
                    list.set(j+1,a);
                }
            }
        }

        return list;
    }


    /**
     * 如果a>b返回true
     */
    private static boolean isGreater(String a,String b){

        boolean flag = false;

        if(a==null||b==null||"".equals(a)||"".equals(b)){
            return flag;
        }

        char[] aa = a.toCharArray();
        char[] bb = b.toCharArray();
        int minLen = Math.min(aa.length,bb.length);

        for(int i=0;i<minLen;i++){
            if(aa[i]>bb[i]){
                flag = true;
                return flag;
            }else if(aa[i] < bb[i]){
                flag = false;
                return flag;
            }
        }
        // The strings are equal up to the shorter length here, so the longer one ranks later; for
        // example, isGreater("ab", "a") is true.
        if(aa.length >bb.length){
            flag = true;
        }

        return  flag;
    }
}
