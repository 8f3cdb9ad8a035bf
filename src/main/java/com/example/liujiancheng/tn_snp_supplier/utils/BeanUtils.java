/*
 * Copies data between JSON, beans and maps by reflection. transJsonToBean and transBeanToBean
 * create the target with createInstance, then walk the target class and each superclass and set
 * every declared field whose name matches. They skip static, final and Transient-annotated fields,
 * and fields typed as List, ArrayList, HashMap, Map or Set. These kinds are detected by searching
 * the field's toString text. A failure on a single field is printed and that field is skipped, so
 * a result can be partly filled, and a null from createInstance is returned as is. The String
 * overload parses with Gson instead and applies none of these skip rules.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeanUtils {

	/**
	 * json转bean
	 * @param jsonObject 数据源
	 * @param clazz 转成bean的类
	 */
	public static <T> T transJsonToBean(JSONObject jsonObject,Class<T> clazz){
		T obj=BeanUtils.createInstance(clazz);
		if(obj!=null){
			while(clazz!=null){
				for(Field field:clazz.getDeclaredFields()){
					// isNull is true both for an absent key and for a JSON null, so such fields
					// keep their default value.
					if(!jsonObject.isNull(field.getName())&&!field.toString().contains("java.util.List")
							&&!field.toString().contains("java.util.ArrayList")&&!field.toString().contains("java.util.HashMap")
							&&!field.toString().contains("java.util.Map")&&!field.toString().contains("java.util.Set")){
						if(Modifier.isStatic(field.getModifiers())||Modifier.isFinal(field.getModifiers())){
							continue;
						}
						if(field.getAnnotation(Transient.class)!=null){
							continue;
						}
						field.setAccessible(true);
						try {
							// The JSON value is stored without conversion. A JSON string "12"
							// going into an int field throws IllegalArgumentException, which is
							// printed, and the field stays unset.
							field.set(obj, jsonObject.get(field.getName()));
						} catch (JSONException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (IllegalArgumentException e) {
							System.out.println("属性："+field.getName()+"，转换出错");
							e.printStackTrace();
						}
					}
				}
				// Moves up to the superclass so inherited fields are filled too. The loop ends
				// after Object.
				clazz=(Class<T>) clazz.getSuperclass();
			}
		}
		return obj;
	}

	/**
	 * JSONArray转list
	 * @param jsonArray json数据源
	 * @param clazz 转换的类
	 * @return 结果集
	 */
	public static <T> List<T> transJsonArrayToList(JSONArray jsonArray,Class<T> clazz){
		List<T> list = new ArrayList<>();
		// A null or empty array gives an empty list, never null.
		if(jsonArray!=null && jsonArray.length() > 0){
			for (int i = 0; i < jsonArray.length(); i++) {
				try {
					// An element that is not a JSON object is skipped. A null from transJsonToBean
					// is still added to the list.
					T t = transJsonToBean(jsonArray.getJSONObject(i), clazz);
					list.add(t);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	public static <T> T transJsonToBean(String json, Class<T> clazz){
		// A new Gson is built on every call.
		Gson gson = new GsonBuilder().create();
		return gson.fromJson(json,clazz);
	}

	/**
	 * bean转bean
	 * @param objSource 数据源
	 * @param clazz 要转换成的类
	 */
	public static <T> T transBeanToBean(Object objSource, Class<T> clazz){
		try {
			T t=BeanUtils.createInstance(clazz);
			if(t!=null){
				while(clazz!=null){
					for(Field fieldTarget:clazz.getDeclaredFields()){
						if(Modifier.isStatic(fieldTarget.getModifiers())||Modifier.isFinal(fieldTarget.getModifiers())||fieldTarget.toString().contains("java.util.List")||fieldTarget.toString().contains("java.util.ArrayList")
								||fieldTarget.toString().contains("java.util.HashMap")||fieldTarget.toString().contains("java.util.Map")||fieldTarget.toString().contains("java.util.Set")){
							continue;
						}
						if(fieldTarget.getAnnotation(Transient.class)!=null){
							continue;
						}
						fieldTarget.setAccessible(true);
						Class<?> clazzObjSource = objSource.getClass();
						// Searches the source's class chain for a field with the same name. A
						// missing field or a value of the wrong type moves the search up one
						// class. If nothing matches, the target field keeps its default.
						while(clazzObjSource!=null) {
							try {
								Field fieldSource=clazzObjSource.getDeclaredField(fieldTarget.getName());
								fieldSource.setAccessible(true);
								fieldTarget.set(t, fieldSource.get(objSource));
								break;
							} catch (SecurityException e) {
								e.printStackTrace();
							} catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
								clazzObjSource=clazzObjSource.getSuperclass();
							}
						}
					}
					clazz=(Class<T>) clazz.getSuperclass();
				}
			}
			return t;
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static <T> T createInstance(Class<T> clazz) {
		try {
			// Nested classes are recognised by the '$' in their name. Class.toString starts with
			// "class ", which is six characters, so "class a.B$C" gives the outer class "a.B". The
			// first declared constructor is then called with a new outer instance. This suits an
			// inner class whose constructor takes only the outer instance; a static nested class
			// takes none and is created like a top-level one.
			if(clazz.toString().contains("$")&&!Modifier.isStatic(clazz.getModifiers())) {
				//内部类
				Class<?> clazzOutsideClass=Class.forName(clazz.toString().split("\\$")[0].substring(6));
				//如果是内部类要这样才能创建实例
				Constructor<?> constructor=clazz.getDeclaredConstructors()[0];
				constructor.setAccessible(true);
				return (T) constructor.newInstance(clazzOutsideClass.newInstance());
			}else {
				// This needs an accessible no-argument constructor. Any failure is printed and
				// null is returned.
				return clazz.newInstance();
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Maps each eligible field name to its value, walking from the bean's class up through its
	 * superclasses. A name declared in both a subclass and a superclass ends with the superclass
	 * value, because superclasses are visited later and overwrite it. Transient fields are not
	 * skipped here, and a null bean throws at getClass.
	 */
	public static Map<String,Object> transBeanToMap(Object bean){
		Map<String,Object> map=new HashMap<String, Object>();
		Class<? extends Object> clazz = bean.getClass();
		while(clazz!=null){
			try {
				for(Field field:clazz.getDeclaredFields()){
					if(field.toString().contains("static")||field.toString().contains("final")||field.toString().contains("java.util.List")||field.toString().contains("java.util.ArrayList")
							||field.toString().contains("java.util.HashMap")||field.toString().contains("java.util.Map")||field.toString().contains("java.util.Set")){
						continue;
					}
					field.setAccessible(true);
					map.put(field.getName(), field.get(bean));
				}
				clazz=clazz.getSuperclass();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalAccessException | IllegalArgumentException e) {
				// An access failure skips the rest of that class's fields and moves on to the
				// superclass.
				clazz=clazz.getSuperclass();
			}
		}
		return map;
	}

	/**
	 * Returns the nearest declaration of the named field along the class chain, logging each class
	 * that lacks it, or null if no class declares it.
	 */
	public static Field getDeclaredFieldIncludeSuper(Class<?> clazz, String fieldName) {
		while(clazz!=null){
			try {
				return clazz.getDeclaredField(fieldName);
			} catch (NoSuchFieldException e) {
				Log.d("BeanUtils",fieldName+"在"+clazz.toString()+"中不存在，查找父类");
				clazz=clazz.getSuperclass();
			}
		}
		return null;
	}
}
