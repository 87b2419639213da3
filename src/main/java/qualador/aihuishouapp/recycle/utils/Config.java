/*
 * Gives static access to boolean values in the app's default SharedPreferences and builds paths to
 * the app's folder on external storage. Both path methods end in qualador_app/ plus the last
 * dot-separated segment of the package name, which comes from getAppFolderName. For example, the
 * package com.example.app gives <external>/qualador_app/app.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.AppApplication;

import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.File;

public class Config
{
	private final static Config instance = new Config();

	public Config()
	{

	}

	public static Config getInstance()
	{
		return instance;
	}

	public static boolean getPreferenceBoolean(String key, boolean defaultVal){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppApplication.getAppContext());
		boolean val = preferences.getBoolean(key, defaultVal);
		return val;
	}

	public static void putPreferenceBoolean(String key, boolean value){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppApplication.getAppContext());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		// commit writes synchronously, so the value is on disk when this returns; CrashHandler
		// relies on that just before it exits the process.
		editor.commit();
	}

	/**
	 * 获取app在sdcard中的数据存储路径， 格式为/sdcard/qualador_app/folderName
	 */
	public String getAppDataPath()
	{
		AppApplication.getAppContext();
		String folderName = getAppFolderName();
		return Environment.getExternalStorageDirectory() + File.separator
				+ "qualador_app/" + folderName;
	}

	public static String getAppRootPath()
	{
		String folderName = getAppFolderName();
		// When storage is not mounted, getExternalStoragePath returns an empty string, so this
		// path starts at /qualador_app/. getAppDataPath does not check the mount state.
		return getExternalStoragePath() + File.separator + "qualador_app/" + folderName;
	}

	public static String getExternalStoragePath()
	{
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)?Environment.getExternalStorageDirectory().toString():"";
	}

	public static String getAppFolderName(){
		String packageName = AppApplication.getAppContext().getPackageName();
		if(!TextUtils.isEmpty(packageName)){
			// split takes a regex, so the dot is escaped. A name made only of dots yields an empty
			// array and so an empty folder name.
			String[] arr = packageName.split("\\.");
			if(arr==null || arr.length<=0)return "";
			return arr[arr.length-1];
		}
		return "";
	}
}
