/*
 * Plain mutable holder of one int id and thirteen String fields, each read and written only
 * through its own getter and setter, with no checks or conversion. It carries the same fields as
 * Pojo plus P_SubCatId, P_SubCatName and P_SubMainId.
 */
package com.zalrevan;

public class GKPojo {

	/**
	 * Neither constructor sets id, so it stays 0 until setId is called.
	 */
	private int id;
	private String P_CatId;

	private String P_CatName;

	private String P_QId;
	private String P_QSubId;
	private String P_QQues;
	private String P_QAns;

	/**
	 * The four P_Ans fields and P_QAns are independent strings; nothing here ties P_QAns to one of
	 * them.
	 */
	private String P_AnsA;
	private String P_AnsB;
	private String P_AnsC;
	private String P_AnsD;

	private String P_SubCatId;

	private String P_SubCatName;

	private String P_SubMainId;

	/**
	 * Leaves every String null and id at 0, so callers fill fields through the setters.
	 */
	public GKPojo() {

	}

	/**
	 * Sets only P_CatId and P_CatName; the other eleven strings stay null.
	 */
	public GKPojo(String pcatid,String pcatname) {
		this.P_CatId = pcatid;
		this.P_CatName = pcatname;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getP_CatId() {
		return P_CatId;
	}

	/**
	 * The setters assign without this. because the parameter names differ in case from the fields
	 * (p_ against P_).
	 */
	public void setP_CatId(String p_CatId) {
		P_CatId = p_CatId;
	}

	public String getP_CatName() {
		return P_CatName;
	}

	public void setP_CatName(String p_CatName) {
		P_CatName = p_CatName;
	}

	public String getP_QId() {
		return P_QId;
	}

	public void setP_QId(String p_QId) {
		P_QId = p_QId;
	}

	public String getP_QSubId() {
		return P_QSubId;
	}

	public void setP_QSubId(String p_QSubId) {
		P_QSubId = p_QSubId;
	}

	public String getP_QQues() {
		return P_QQues;
	}

	public void setP_QQues(String p_QQues) {
		P_QQues = p_QQues;
	}

	public String getP_QAns() {
		return P_QAns;
	}

	public void setP_QAns(String p_QAns) {
		P_QAns = p_QAns;
	}

	public String getP_AnsA() {
		return P_AnsA;
	}

	public void setP_AnsA(String p_AnsA) {
		P_AnsA = p_AnsA;
	}

	public String getP_AnsB() {
		return P_AnsB;
	}

	public void setP_AnsB(String p_AnsB) {
		P_AnsB = p_AnsB;
	}

	public String getP_AnsC() {
		return P_AnsC;
	}

	public void setP_AnsC(String p_AnsC) {
		P_AnsC = p_AnsC;
	}

	public String getP_AnsD() {
		return P_AnsD;
	}

	public void setP_AnsD(String p_AnsD) {
		P_AnsD = p_AnsD;
	}

	public String getP_SubCatId() {
		return P_SubCatId;
	}

	public void setP_SubCatId(String p_SubCatId) {
		P_SubCatId = p_SubCatId;
	}

	public String getP_SubCatName() {
		return P_SubCatName;
	}

	public void setP_SubCatName(String p_SubCatName) {
		P_SubCatName = p_SubCatName;
	}

	public String getP_SubMainId() {
		return P_SubMainId;
	}

	public void setP_SubMainId(String p_SubMainId) {
		P_SubMainId = p_SubMainId;
	}

}
