package com.qualador.official.phonechecksystem.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {
	
	/**
	 * One Gson instance is shared by every call; Gson is thread-safe. The null check in the static
	 * block always passes, since it runs once.
	 */
	private static Gson gson = null;
	
	static {
		if (gson == null) {
			gson = new Gson();
		}
	}
	
	/**
	 * 将Bean对象转成JSON
	 * 
	 * @param obj
	 *            Bean对象
	 * @return 转换后的JSON字符串
	 */
	public static String toJson(Object obj) {
		return gson.toJson(obj);
	}
	

	/**
	 * 将JSON字符换转化为Bean对象
	 * 
	 * @param obj
	 *            JSON字符串
	 * @return Bean对象
	 */
	public static <T> T fromJson(String obj, Class<T> c) {
		// Gson returns null for null input.
		return gson.fromJson(obj, c);
	}

	/**
	 * 将JSON字符换转化为Bean对象
	 * 
	 * @param obj
	 *            JSON字符串
	 * @param type
	 *            对应的javaBean类型Type
	 * @return Bean对象
	 */
	public static <T> T fromJson(String obj, Type type) {
		return gson.fromJson(obj, type);
	}

}
