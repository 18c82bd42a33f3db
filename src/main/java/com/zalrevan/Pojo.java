/*
 * Plain mutable holder of one int id and ten String fields with getters and setters and no
 * validation. It matches GKPojo without that class's three P_Sub fields.
 */
package com.zalrevan;

public class Pojo {

	/**
	 * id defaults to 0 and is only changed by setId.
	 */
	private int id;
	private String P_CatId;
	private String P_CatName;
	private String P_QId;
	private String P_QSubId;
	private String P_QQues;
	private String P_QAns;

	/**
	 * P_QAns is not checked against these four strings.
	 */
	private String P_AnsA;
	private String P_AnsB;
	private String P_AnsC;
	private String P_AnsD;

	/**
	 * Leaves all fields at their defaults: null strings and id 0.
	 */
	public Pojo() {

	}

	/**
	 * Only P_CatId and P_CatName are set; the other eight strings remain null.
	 */
	public Pojo(String pcatid,String pcatname) {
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

}
