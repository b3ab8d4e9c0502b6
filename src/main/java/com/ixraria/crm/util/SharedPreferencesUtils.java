/*
 * Wraps three separate SPUtils preference files. Each holds a single boolean flag under a key
 * equal to its file name, read as false until set. Each nested class assigns the inherited spUtils
 * field in its constructor, and Prototype adds clear and contains over that file. newInstance only
 * calls the constructor.
 */
package com.ixraria.crm.util;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

/**
 * 类说明 sp读写辅助类
 */
public class SharedPreferencesUtils {
	/**
	 * openAuthority 配置
	 */
	public static class OpenAuthority extends Prototype {
		public OpenAuthority() {
			// Inside this class the name Authority means the string constant, not the sibling
			// class, so the file and the key are both "openAuthority".
			spUtils = SPUtils.getInstance(Authority, Context.MODE_PRIVATE);
		}

		/**
		 * 新建SP配置文件
		 */
		public static OpenAuthority newInstance() {
			return new OpenAuthority();
		}

		public static final String Authority = "openAuthority";

		public Boolean getOpenAuthority() {
			// Gives false until a value has been stored.
			return spUtils.getBoolean(Authority, false);
		}
		public void setOpenAuthority(Boolean message){
			// message is unboxed, so a null Boolean throws NullPointerException.
			spUtils.put(Authority,message.booleanValue());
		}
	}

	/**
	 * Authority 配置
	 */
	public static class Authority extends Prototype {
		public Authority() {
			// The field Authority takes precedence over the class of the same name here, so the
			// file and key are both the string "Authority".
			spUtils = SPUtils.getInstance(Authority, Context.MODE_PRIVATE);
		}

		/**
		 * 新建SP配置文件
		 */
		public static Authority newInstance() {
			return new Authority();
		}

		public static final String Authority = "Authority";

		public Boolean getAuthority() {
			return spUtils.getBoolean(Authority, false);
		}
		public void setAuthority(Boolean message){
			spUtils.put(Authority,message.booleanValue());
		}
	}

	/**
	 * 协议
	 */
	public static class protocol extends Prototype {
		public protocol() {
			// The file and the key are both "protocol".
			spUtils = SPUtils.getInstance(protocol, Context.MODE_PRIVATE);
		}

		/**
		 * 新建SP配置文件
		 */
		public static protocol newInstance() {
			return new protocol();
		}

		public static final String protocol = "protocol";

		/**
		 * The getter and setter read and write the "protocol" flag, despite their names.
		 */
		public Boolean getIntention() {
			return spUtils.getBoolean(protocol, false);
		}
		public void setIntention(Boolean message){
			spUtils.put(protocol,message.booleanValue());
		}
	}
	/**
	 * Subclasses must assign spUtils before clear or contains runs; each constructor here does so.
	 */
	public static abstract class Prototype {
		public SPUtils spUtils;

		/**
		 * 清空SP
		 */
		public void clear() {
			// Empties this subclass's whole file, which here removes its single flag.
			spUtils.clear();
		}

		/**
		 * 是否包含
		 *
		 * @param key
		 *            键
		 */
		public boolean contains(String key) {
			return spUtils.contains(key);
		}
	}


}
