/*
 * Keeps a process-wide list of activities so they can be looked up by class, removed, or all
 * finished at once. It also has helpers to find fragments and to resolve drawable ids by name.
 * Activities are matched by the class name taken from their toString text, which is the part
 * before '@', so a match holds only while the activity keeps the default toString. The list is a
 * static copy-on-write list, so loops over it see a snapshot and removing entries during a loop
 * does not throw. addActivity is reached through getInstance, while the other methods are static.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity管理类，用于存放所有打开的activity的引用
 *
 */
public class ActivityManager {
	/**
	 * 存放activity链表
	 */
	private static List<Activity> activityList = new CopyOnWriteArrayList<Activity>();
	private static SharedPreferences sp;
	/**
	 * 公共唯一实例
	 */
	private static ActivityManager instance;

	private ActivityManager() {
	}

	/**
	 * 得到唯一实例
	 * @return 实例
	 */
	public static ActivityManager getInstance() {
		// The instance is created on the first call and returned on every later call.
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	/**
	 * 添加activity对象
	 * @param activity
	 */
	public void addActivity(Activity activity) {
		// Duplicates are not checked, so an activity added twice is listed twice and gets finish
		// called twice.
		activityList.add(activity);
	}

	/**
	 * 退出所有activity，并结束应用进程
	 */
	public static void exit() {
		ActivityManager.finish();
		// This ends the process with status 0 after finish has been requested on every recorded
		// activity.
		System.exit(0);
	}

	/**
	 * 移除一个activity
	 * 
	 * @param className
	 *            activity的字节码
	 */
	public static void remove(Class className) {
		// Because the loop runs over a snapshot, remove can be called inside it. Every entry of
		// the given class is removed, not just the first.
		for (Activity activity : activityList) {
			if (null != activity
					&& getCurrentActivity(activity).equals(className.getName())) {
				activityList.remove(activity);
			}
		}
	}

	/**
	 * 结束所有已记录的activity
	 */
	public static void finish() {
		for (Activity activity : activityList) {
			if (null != activity) {
				activity.finish();
			}
		}
	}

	/**
	 * 获取当前activity名称
	 * 
	 * @param context
	 *            context
	 * @return 当前activity名称
	 */
	public static String getCurrentActivity(Context context) {
		// For example, the default text "com.x.MainActivity@1a2b" gives "com.x.MainActivity". Text
		// without '@' makes indexOf return -1, and substring then throws
		// StringIndexOutOfBoundsException.
		String activityName = context.toString();
		return activityName.substring(0, activityName.indexOf("@"));
	}

	/**
	 * 获取当前Activity
	 * @param className Class
	 * @return Activity
	 */
	public Activity getCurrentActivity(Class className) {
		// Returns the first match in the order the activities were added, or null if there is
		// none.
		for (Activity activity : activityList) {
			if (null != activity
					&& getCurrentActivity(activity).equals(className.getName())) {
				return activity;
			}
		}
		return null;
	}

	/**
	 * 判断当前activity是否为className参数里的activity
	 * @param context Context
	 * @param className Class
	 * @return true or false
	 */
	public static boolean isCurrentActiviy(Context context, Class className) {
		return getCurrentActivity(context).equals(className.getName());
	}

	/**
	 * 根据id获取fragment
	 * 
	 * @param context
	 *            如果不是用的BaseFragmentActivity里面的fragment， 那么 context不为空
	 * @param fragmentId
	 *            fragment在布局中的id
	 * @return fragment实例
	 */
	public static Fragment getFragment(Context context, int fragmentId) {
		if (context == null) {
			return null;
		}
		Fragment fragment = null;
		try {
			// A context that is not a BaseActivity makes the cast fail. That exception is
			// swallowed, so the caller gets null, the same as when no fragment is found.
			fragment = ((BaseActivity) context).getSupportFragmentManager()
					.findFragmentById(fragmentId);
		} catch (Exception e) {
		}
		return fragment;
	}

	/**
	 * 根据TAG获取fragment
	 * 
	 * @param context
	 *            如果不是用的BaseFragmentActivity里面的fragment， 那么 context不为空
	 * @param tag
	 *            fragment的TAG
	 * @return fragment实例
	 */
	public static Fragment getFragment(Context context, String tag) {
		if (context == null) {
			return null;
		}
		Fragment fragment = null;
		try {
			fragment = ((BaseActivity) context).getSupportFragmentManager()
					.findFragmentByTag(tag);
		} catch (Exception e) {
		}
		return fragment;
	}

	/**
	 * 根据字段中的字符串获取drawable id
	 *
	 * @param drawableName 图片名字
	 * @param defDrawable 默认图片
	 * @return drawable id
	 */
	public static int getIdByName(String drawableName, int defDrawable) {
		int drawableId = defDrawable;
		try {
			// Looks up the public field of R.drawable with the given name. If the name does not
			// exist, defDrawable is returned; for example, getIdByName("nope", R.drawable.head)
			// gives R.drawable.head.
			Field field = R.drawable.class.getField(drawableName);
			drawableId = field.getInt(new R.drawable());
		} catch (NoSuchFieldException e) {
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return drawableId;
	}

	public static void setSp(SharedPreferences sp) {
		ActivityManager.sp = sp;
	}
}
