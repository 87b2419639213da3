/*
 * Reports the device brand and a model name adjusted so that builds sharing one MODEL string can
 * be told apart. getModelName picks a single brand branch from the brand checks and then changes
 * Build.MODEL by that branch's rule.
 */
package qualador.aihuishouapp.recycle.utils;

import android.os.Build;

import com.qualador.official.phonechecksystem.util.RegularUtils;

public class DeviceUtils {

    /**
     * 获得设备的品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 是否是小米
     */
    public static boolean isXiaomi() {

        String brand = Build.BRAND;
        boolean flag = false;
        if (null != brand)
            flag = brand.toLowerCase().equals("xiaomi");
        return flag;
    }

    /**
     * 获取小米等设备的modelname
     */
    public static String getModelName() {
        String modelName = Build.MODEL;
        if (isXiaomi()) {
            // A purely numeric MODEL is replaced by Build.DEVICE; any other value stays.
            modelName = RegularUtils.isNumeric(modelName) ? Build.DEVICE : modelName;
        } else if (com.qualador.official.phonechecksystem.util.DeviceUtils.isLetv()) {
            // Two model strings get _4G appended, but only when the RAM label is exactly "4G". The
            // first is matched exactly; the second ignores case.
            if ("Le X620".equals(modelName)) {
                if ("4G".equals(com.qualador.official.phonechecksystem.util.DeviceUtils.getRamLabel())) {
                    modelName = Build.MODEL + "_4G";
                }
            } else if ("Le X621".equalsIgnoreCase(modelName)) {
                if ("4G".equals(com.qualador.official.phonechecksystem.util.DeviceUtils.getRamLabel())) {
                    modelName = Build.MODEL + "_4G";
                }

            }
        } else if (com.qualador.official.phonechecksystem.util.DeviceUtils.isMeizu()) {
            if (RegularUtils.isNumeric(com.qualador.official.phonechecksystem.util.DeviceUtils.getCpuMaxFreq())
                    && "MX5".equalsIgnoreCase(modelName)) {//MX5e和MX5的型号都是MX5，所以通过频率区分
                // The numeric check runs first, so parseInt receives a digit string. A value at or
                // below 2000000 appends "e" to the model.
                if (Integer.parseInt(com.qualador.official.phonechecksystem.util.DeviceUtils.getCpuMaxFreq()) <= 2000000) {
                    modelName = Build.MODEL + "e";
                }
            }
        }

        return modelName;

    }


}
