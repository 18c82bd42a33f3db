/*
 * Gathers shared static keys and endpoints: JSON field names for list entries, response keys for
 * registration and login, and server URLs.
 */
package com.util;

import java.io.Serializable;

public class Constant implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Unlike every other value here, this one is not final and can be reassigned at runtime.
	 */
	public static int GET_SUCCESS_MSG = 0;
	public static final String L_ID = "id";
	public static final String L_TITLE = "title";
	public static final String L_DATE = "date";
	public static final String L_DESC = "content";
	public static final String L_URL = "url";


	/**
	 * Registration and login use the same key and value strings, so a response is read the same
	 * way for both.
	 */
	public static final String USER_REG_MSG = "msg";
	public static final String USER_REG_SUCESS = "Success";
	public static final String USER_REG_ARRAY = "NewsApp";

	
	
	public static final String USER_LOGIN_MSG = "msg";
	public static final String USER_LOGIN_SUCESS = "Success";
	public static final String USER_LOGIN_ARRAY = "NewsApp";
	
	public static final String USER_LOGIN_NAME = "username";
	public static final String USER_LOGIN_EMAIL = "email";
	public static final String USER_LOGIN_ID = "USER_ID";
	public static final String SEVER_URL = "http://newsapp.example/api/get_recent_posts/";
	/**
	 * Both request URLs end in "=", so a caller must append the parameter value and any further
	 * query parts.
	 */
	public static final String REGISTER_URL = "http://newsapp.example/app/api.php?registration&username=";
	public static final String NORMAL_LOGIN_URL = "http://newsapp.example/app/api.php?login&email=";
	
	public static final String LIST_ARRAY_ID = "posts";
	

}
