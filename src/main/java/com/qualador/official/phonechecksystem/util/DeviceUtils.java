/*
 * Gathers hardware facts about the phone and turns them into labels: brand checks from
 * Build.BRAND, a model name adjusted for some brands, storage and RAM totals read from the file
 * system and /proc, CPU details from sysfs, and identifiers from telephony and secure settings.
 * Sizes flow from getTotalStorage and getTotalMemory into formatStorageSize and formatRamSize,
 * which round up to the nearest listed capacity. getDeviceModel depends on getRamLabel and
 * getCpuMaxFreq, so it may read /proc/meminfo and start a process.
 */
package com.qualador.official.phonechecksystem.util;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class DeviceUtils {

    public static boolean isXiaomi() {
        String brand = getBrand();
        return brand != null && brand.toUpperCase().equals("XIAOMI");
    }

    public static boolean isMeizu() {
        String brand = getBrand();
        return brand != null && brand.toUpperCase().equals("MEIZU");
    }

    public static boolean isHuaweiOrHonor() {
        boolean huaweiOrHonor = false;
        String brand = getBrand();
        if (brand != null) {
            String brandUpper = brand.toUpperCase();
            huaweiOrHonor = brandUpper.equals("HUAWEI") || brandUpper.equals("HONOR");
        }
        return huaweiOrHonor;
    }

    public static boolean isSamsung() {
        String brand = getBrand();
        return brand != null && brand.toUpperCase().equals("SAMSUNG");
    }

    public static boolean is360() {
        String brand = getBrand();
        return brand != null && brand.toUpperCase().equals("360");
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceBrand() {
        return getBrand();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        String model = Build.MODEL;
        // Xiaomi: a model string that RegularUtils.isNumeric accepts is replaced by the device
        // code name from Build.DEVICE.
        if (isXiaomi()) {
            if (RegularUtils.isNumeric(model)) {
                model = Build.DEVICE;
            }
        } else if (isLetv()) {
            // Letv or LeEco: these two models get an _4G suffix when the RAM label is 4G; X620
            // must match exactly, while X621 ignores case.
            if ("Le X620".equals(model)) {
                if ("4G".equals(getRamLabel())) {
                    model = Build.MODEL + "_4G";
                }
            } else if ("Le X621".equalsIgnoreCase(model)) {
                if ("4G".equals(getRamLabel())) {
                    model = Build.MODEL + "_4G";
                }
            }
        } else if (isMeizu()) {
            // cpuinfo_max_freq is in kHz, so 2000000 means 2.0 GHz; an MX5 at or below that gets
            // an e suffix. getCpuMaxFreq starts a process on each call, and a result of N/A skips
            // the check.
            if (RegularUtils.isNumeric(getCpuMaxFreq())) {
                if ("MX5".equalsIgnoreCase(model) && Integer.parseInt(getCpuMaxFreq()) <= 2000000) {
                    model = Build.MODEL + "e";
                }
            }
        }

        return model;
    }

    public static boolean isLetv() {
        boolean letv = false;
        String brand = Build.BRAND;
        if (brand != null) {
            String brandUpper = brand.toUpperCase();
            letv = brandUpper.equals("LETV") || brandUpper.equals("LEECO");
        }
        return letv;
    }

    public static long getSystemSpace() {
        File systemFile = new File("/system");
        StatFs systemStatFs = new StatFs(systemFile.getPath());
        // API 18 and later use the long getters; the older int values are widened before
        // multiplying, so the product is computed in long.
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? systemStatFs.getBlockSizeLong() : systemStatFs.getBlockSize();
        long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? systemStatFs.getBlockCountLong() : systemStatFs.getBlockCount();
        return blockSize * totalBlocks;
    }

    public static long getDataSpace() {
        return Environment.getDataDirectory().getTotalSpace();
    }

    public static long getExternalSpace() {
        // 判断外部储存卡是否加载到系统
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0;
        }
        // 获取内存卡总空间
        return Environment.getExternalStorageDirectory().getTotalSpace();
    }

    public static long getTotalStorage() {
        long systemSpace = getSystemSpace();
        long dataSpace = getDataSpace();
        long externalSpace = getExternalSpace();
        // The larger of data and external space is used, not their sum. Example: 3 GiB system, 50
        // GiB data and 48 GiB external give 53 GiB, labelled 64G.
        if (externalSpace > dataSpace) {
            return systemSpace + externalSpace;
        }
        return systemSpace + dataSpace;
    }

    public static long getTotalMemory() {
        long initial_memory = 0;
        try {
            FileReader localFileReader;
            localFileReader = new FileReader("/proc/meminfo");
            // A first line such as MemTotal: 4000000 kB splits into three tokens; the middle one
            // times 1024 gives 4096000000 bytes. An IOException leaves 0, which formatRamSize
            // labels 128M.
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192);
            //meminfo 的第一行数据就是total Memory
            initial_memory = Long.valueOf(localBufferedReader.readLine().split("\\s+")[1]) * 1024L;//KB转换为byte
            localBufferedReader.close();
            return initial_memory;
        } catch (IOException e) {
            return initial_memory;
        }
    }

    public static String formatRamSize(long size) {
        double MB = (double) size / (1024d * 1024d);
        // Each branch is an upper bound checked in order, so a size gets the smallest listed
        // capacity it does not exceed. Example: 4096000000 bytes is above 3072 MiB and at most
        // 4096 MiB, giving 4G; 0 gives 128M. Above 16 GiB the GiB value is printed with up to two
        // decimals, e.g. 17.5G.
        if (size <= 128 * 1024 * 1024) {
            return "128M";
        } else if (size <= 256 * 1024 * 1024) {
            return "256M";
        } else if (size <= 512 * 1024 * 1024) {
            return "512M";
        } else if (size <= 768 * 1024 * 1024) {
            return "768M";
        } else if (size <= 1024 * 1024 * 1024) {
            return "1G";
        } else if (size <= 2048L * 1024 * 1024) {
            return "2G";
        } else if (size <= 3072L * 1024 * 1024) {
            return "3G";
        } else if (size <= 4096L * 1024 * 1024) {
            return "4G";
        } else if (size <= 5120L * 1024 * 1024) {
            return "5G";
        } else if (size <= 6144L * 1024 * 1024) {
            return "6G";
        } else if (size <= 8192L * 1024 * 1024) {
            return "8G";
        } else if (size <= 16384L * 1024 * 1024) {
            return "16G";
        } else {
            DecimalFormat df = new DecimalFormat("#.##");
            double GB = (double) size / (1024d * 1024d * 1024);
            return df.format(GB) + "G";
        }
    }

    public static String formatStorageSize(long size) {
        long GB = 1024L * 1024 * 1024;
        // Same rounding-up scheme in GiB steps from 4G to 512G; beyond that the whole number of
        // GiB is printed, truncated, so 600.7 GiB gives 600G.
        if (size <= 4 * GB) {
            return "4G";
        } else if (size <= 8 * GB) {
            return "8G";
        } else if (size <= 16 * GB) {
            return "16G";
        } else if (size <= 32 * GB) {
            return "32G";
        } else if (size <= 64 * GB) {
            return "64G";
        } else if (size <= 128 * GB) {
            return "128G";
        } else if (size <= 256 * GB) {
            return "256G";
        } else if (size <= 512 * GB) {
            return "512G";
        } else {
            return (size / 1024) / 1024 / 1024 + "G";
        }
    }

    public static String getStorageLabel() {
        return formatStorageSize(getTotalStorage());
    }

    public static String getRamLabel() {
        return formatRamSize(getTotalMemory());
    }

    public static long getTotalRam() {
        return getTotalMemory();
    }

    /**
     * The telephony device id, or "" when there is none or the permission is missing.
     */
    public static String getImei() {
        TelephonyManager telephonyManager = (TelephonyManager) AppApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String imei = null;
        try {
            imei = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return imei == null ? "" : imei;
    }

    public static String getDeviceId() {
        TelephonyManager telephonyManager = (TelephonyManager) AppApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        try {
            deviceId = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Fallback chain: telephony id, then ANDROID_ID, then a random number such as 0.123...,
        // which differs on every call that reaches it.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(AppApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Math.random() + "";
            }
        }
        return deviceId;
    }

    public static int getCpuCoreNum() {
        try {
            //Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            //Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFilter());
            // If the directory cannot be listed, listFiles returns null, files.length throws and
            // the catch returns 1.
            return files.length;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public static String getCpuMaxFreq() {
        String result = "";
        ProcessBuilder cmd;
        try {
            String[] args = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[24];
            // For a short value such as 2016000 and a newline, one read fills 8 of the 24 bytes;
            // the conversion keeps the zero bytes after them, and trim strips those along with the
            // newline.
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            // N/A is not numeric, so getDeviceModel skips its frequency check.
            result = "N/A";
        }
        return result.trim();
    }

    public static String getCpuFrequency() {
        return getCpuMaxFreq();
    }

    public static String formatSizeString(String str) {
        long size = Long.parseLong(str);
        // Base-1000 groups: 64000000000 has a log1000 of about 3.6, truncated to 3, so it prints
        // 64.0G.
        int digitGroups = (int) (Math.log(size) / Math.log(1000));
        return String.format("%.1fG", size / Math.pow(1000, digitGroups));
    }

    //判断是否为平板
    public static boolean isTablet() {
        return AppApplication.getInstance().getResources().getBoolean(R.bool.isTablet);
    }

    //三星获取保修位
    public static String getWarrantyBit() {

        if (isSamsung()) {
            String warranty = "";
            try {

                // ro.boot.warranty_bit is preferred over ro.warranty_bit; if both are empty, or
                // the proxy throws, the result is empty, as it is on non-Samsung devices.
                String boot_warranty_bit = SystemPropertiesProxy.get("ro.boot.warranty_bit");
                String warranty_bit = SystemPropertiesProxy.get("ro.warranty_bit");

                if (!TextUtils.isEmpty(boot_warranty_bit)) {
                    warranty = boot_warranty_bit;
                } else if (!TextUtils.isEmpty(warranty_bit)) {
                    warranty = warranty_bit;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return warranty;
        }
        return "";
    }

    /**
     * Pattern.matches needs the whole name to match, so entries such as cpufreq, cpuidle or cpu10
     * are left out.
     */
    private static class CpuFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            //Check if filename is "cpu", followed by a single digit number
            String CPU_PATTERN = "cpu[0-9]";
            return Pattern.matches(CPU_PATTERN, pathname.getName());
        }
    }

}
