/*
 * Acts as an uncaught-exception handler. On a crash it sets a persistent crash flag and writes a
 * report file with device info, stack traces and this process's logcat lines. It dumps the heap
 * for out-of-memory errors, sends the exception to the Piwik tracker, and then exits.
 * uncaughtException drives the flow. handleException fills the shared infos map through
 * collectDeviceInfo before saveCrashLog and buildCrashReport read it, so device details appear
 * both in the file and in the tracked event.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.AppApplication;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.qualador.commonlibrary.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * This instance is created eagerly and the constructor is private, so it is the only instance.
     */
    private static CrashHandler instance = new CrashHandler();
    private static Logger logger = Logger.getLogger(CrashHandler.class);

    // 备用程序错误处理器
    private Thread.UncaughtExceptionHandler defaultHandler;
    // 程序上下文对象
    private Context appContext;
    // 用来存储设备信息
    private Map<String, String> infos = new HashMap<String, String>();
    // 用于格式化日志文件名中的日期和时间
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss");
    // 判断是否捕获到异常标识
    private boolean isCrash = false;

    private CrashHandler() {

    }

    /**
     * A background task whose only work is a length check on its first argument. The result goes
     * to onResult, which does nothing here, so any reaction must come from overriding it.
     */
    public class SendCrashLog extends AsyncTask<String, Boolean, Boolean> {
        @Override
        protected Boolean doInBackground(String... sUrl) {
            return validate(sUrl);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onResult(result);
        }

        protected Boolean validate(String... sUrl) {

            // At least one argument is required, since sUrl[0] throws when there is none. An empty
            // string gives false; anything else gives true.
            if (sUrl[0].length() == 0) {
                return false;
            }

            return true;
        }

        protected void onResult(Boolean valid) {

        }
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The flag is read before the write below, so isOops tells whether an earlier crash
        // already set it. The write uses commit, so the flag is stored before the process exits.
        boolean isOops = Config.getPreferenceBoolean("app_has_oops", false);
        Config.putPreferenceBoolean("app_has_oops", true);
        logger.error("set app_has_oops to true");
        // handleException always returns false, so this branch runs exactly when defaultHandler is
        // set, and the else branch runs when it is null. This branch exits the process itself, so
        // the code after the if/else runs only after the else branch.
        if (!handleException(ex, isOops) && defaultHandler != null) {

            BaseApplication baseApp = AppApplication.getBaseApplication();
            if (null != baseApp) {
                baseApp.stopMonitoring();
                baseApp.releaseResources();
            }


            // 处理第一个log4j的FileAppender
            Enumeration enumeration = logger.getAllAppenders();
            // Turns on immediate flush for the first log4j FileAppender only, so the error lines
            // logged below reach the file before the process ends.
            FileAppender appender = null;
            while (enumeration.hasMoreElements()) {
                Appender tempA = (Appender) enumeration.nextElement();
                if (tempA instanceof FileAppender) {
                    appender = (FileAppender) tempA;
                    appender.setImmediateFlush(true);
                    break;
                }
            }

            Tracker piwikTracker = AppApplication.getPiwikTracker();
            if (null != piwikTracker) {
                // 发送到后台进行分析
                TrackHelper.track().exception(ex);

                // The report is "Time: " plus the formatted current millis, then ", Stack: " plus
                // buildCrashReport's device lines and cause chain. The same text is logged and
                // sent as the event payload.
                StringBuilder builder = new StringBuilder();

                builder.append("Time: " + TimeUtils.formatDateTime("" + System.currentTimeMillis()));
                builder.append(", Stack: " + buildCrashReport(ex));

                logger.error("Stack: " + builder.toString());

                TrackHelper.BaseEvent be_new = (TrackHelper.BaseEvent) TrackHelper.track()
                        .a("Exception", "APP Crash").a(builder.toString())
                        .a(1.0f);
                be_new.a(piwikTracker);

                piwikTracker.d();

            }

            try {
                // Pauses three seconds before exiting, which gives the logging and tracker calls
                // above time to finish.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);

        } else {
            BaseApplication baseApp = AppApplication.getBaseApplication();
            if (null != baseApp) {
                baseApp.stopMonitoring();
                baseApp.releaseResources();
            }

            // This is the same tracker reporting as the other branch, but immediate flush is
            // switched on only later, after the sleep below.
            Tracker piwikTracker = AppApplication.getPiwikTracker();

            if (piwikTracker != null) {
                // 发送到后台进行分析
                TrackHelper.track().exception(ex);

                StringBuilder builder = new StringBuilder();

                builder.append("Time: " + TimeUtils.formatDateTime("" + System.currentTimeMillis()));
                builder.append(", Stack: " + buildCrashReport(ex));

                logger.error("Stack: " + builder.toString());

                TrackHelper.BaseEvent be_new = (TrackHelper.BaseEvent) TrackHelper.track()
                        .a("Exception", "APP Crash").a(builder.toString())
                        .a(1.0f);
                be_new.a(piwikTracker);

                piwikTracker.d();

            }
        }
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 处理第一个log4j的FileAppender
        Enumeration enu = logger.getAllAppenders();
        // Reached only after the else branch: flush mode is switched on for the first FileAppender
        // just before exit.
        FileAppender od = null;
        while (enu.hasMoreElements()) {
            Appender ap = (Appender) enu.nextElement();
            if (ap instanceof FileAppender) {
                od = (FileAppender) ap;
                od.setImmediateFlush(true);
                break;
            }
        }
        System.exit(0);
    }

    /**
     * 自定义错误处理，收集错误信息并保存错误报告
     *
     * @param isOops 之前是否已记录过崩溃
     * @return 始终返回false
     */
    public boolean handleException(Throwable ex, boolean isOops) {
        // A null throwable is ignored. Every other path also returns false, so the return value
        // never signals that the crash was handled.
        if (ex == null) {
            return false;
        }

        logger.error("Exception: " + ex.getMessage());
        String stack = Arrays.toString(ex.getStackTrace());
        logger.error("stack: " + stack);
        // Device info is gathered only when appContext is set; otherwise infos keeps whatever it
        // already holds, and the report may carry only stack traces.
        if (appContext != null) {
            collectDeviceInfo(appContext);
        }
        //保存错误报告文件
        saveCrashLog(ex, isOops);


        // The heap dump runs after the report file is written, so a failed dump still leaves the
        // text report.
        if(isOutOfMemory(ex)){
            dumpHeap(appContext);
        }

        return false;
    }

    public static boolean isOutOfMemory(Throwable e) {

        Log.d("CrashHandler", "getName:" + e.getClass().getName());
        // Matches by exact class name and follows getCause recursively. So an OutOfMemoryError
        // wrapped in a RuntimeException gives true, while a subclass of OutOfMemoryError gives
        // false.
        if ("java.lang.OutOfMemoryError".equals(e.getClass().getName())) {
            return true;
        }
        Throwable cause = e.getCause();
        if (cause != null) {
            return isOutOfMemory(cause);
        }
        return false;
    }

    public static boolean dumpHeap(Context ctx) {
        boolean ret = false;
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ssss");
        String date = sd.format(new Date(System.currentTimeMillis()));
        // Without mounted external storage no dump is attempted and false is returned. Otherwise
        // it returns true only when dumpHprofData finishes without an IOException.
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {

            File path = new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/qualador_app/crash/");
            if (!path.exists()) {
                // mkdirs creates every missing parent of the crash folder as well.
                path.mkdirs();
            }
            String dumpFile = path.getAbsolutePath();
            // getAbsolutePath normally has no trailing slash, so one is added before the
            // "<date>.hprof" name.
            if (!dumpFile.endsWith("/"))
                dumpFile += "/";
            dumpFile += date + ".hprof";
            try {
                android.os.Debug.dumpHprofData(dumpFile);
                ret = true;
                Log.d("ANDROID_LAB", "create dumpfile done!");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.d("ANDROID_LAB", "no sdcard!");
        }
        return ret;
    }

    /**
     * 收集设备参数信息
     *
     * @param ctx
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null versionName is stored as the text "null", so the map never holds a null
                // here.
                String versionName = pi.versionName == null ? "null"
                        : pi.versionName;
                String versionCode = pi.versionCode + "";
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Copies every declared field of Build into infos, keyed by field name. The argument
        // passed to get is ignored for static fields.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {

            // Each field has its own try, so an inaccessible or mismatched field is printed and
            // skipped while the loop goes on.
            try {
                field.setAccessible(true);
                infos.put(field.getName(), field.get("").toString());
                logger.error(field.getName() + ":"
                        + field.get(""));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 拼接设备信息和异常堆栈
     *
     * @param ex
     */
    private String buildCrashReport(Throwable ex) {
        // Builds the same text as the body of saveCrashLog's file. It has one key=value line per
        // infos entry with CRLF endings, then the trace of ex, then each cause's trace along
        // getCause to the end of the chain.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "\r\n");
        }

        // This also prints the trace to standard error; only the PrintWriter copy goes into the
        // result.
        ex.printStackTrace();

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);

        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        return sb.toString();
    }


    /**
     * 保存错误信息到文件中
     *
     * @param ex
     * @return 返回文件名称, 失败时返回null
     */
    private String saveCrashLog(Throwable ex, boolean isOops) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\r\n");
        }

        Log.d("CrashHandler", "Exception: " + ex.getMessage());
        ex.printStackTrace();

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);

        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        logger.error("Crash result: " + result);
        sb.append(result);

        long timestamp = System.currentTimeMillis();
        // The name has the form crash-yyyy-MM-dd-HH-mm-ss-<epoch millis>.log. The millis suffix
        // keeps apart two crashes within the same second.
        String fileName = "crash"
                + "-"
                + dateFormat.format(new Date()) + "-" + timestamp
                + ".log";

        // Returns null without writing anything when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            FileOutputStream fos = null;
            try {
                // The directory is Config's app data path plus /crash. mkdir creates only that
                // last level, so if the parent is missing, the open below throws
                // FileNotFoundException and the method returns null.
                File dir = new File(Config.getInstance().getAppDataPath()
                        + File.separator + "crash");
                Log.d("CrashHandler", dir.toString());
                if (!dir.exists())
                    dir.mkdir();

                fos = new FileOutputStream(dir + "/" + fileName);
                fos.write(sb.toString().getBytes());

                // 追加logcat中属于本进程的日志行
                int pid = android.os.Process.myPid();
                String cmds[] = {"logcat", "-d", "-v", "threadtime"};

                // Dumps the current logcat buffer once (-d) in threadtime format, which puts the
                // PID on each line.
                Process process = Runtime.getRuntime().exec(cmds);
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(process.getInputStream()));

                String line = null;

                while ((line = bufferedReader.readLine()) != null) {

                    // This is a substring match on the PID digits, so any line containing them is
                    // kept; for example, PID 123 also matches a line containing 1234. readLine
                    // strips line endings, and none are written back.
                    if (line.contains(Integer.toString(pid))) {
                        fos.write(line.getBytes());
                    }
                }
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // This also runs after the explicit close above. Closing a FileOutputStream twice
                // has no effect, and this close covers the exception paths.
                if (fos != null) {

                    try {
                        fos.close();
                        fos = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            return null;
        }
        // Returns only the file name, not the full path.
        return fileName;
    }
}
