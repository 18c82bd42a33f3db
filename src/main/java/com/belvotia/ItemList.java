/*
 * Holds one list entry's id, title, description, date and url as plain strings behind getters and
 * setters, with no validation or conversion.
 */
package com.belvotia;

public class ItemList {

	private String LId;
	private String LTitle;
	private String LDesc;
	private String LDate;
	/**
	 * The date is kept as a raw string, so no date type or parsing is applied here.
	 */
	private String LUrl;

	public String getLId() {
		return LId;
	}

	public void setLId(String LId) {
		this.LId = LId;
	}

	
	public String getLTitle() {
		return LTitle;
	}

	public void setLTitle(String LTitle) {
		this.LTitle = LTitle;
	}

	public String getLDesc() {
		return LDesc;
	}

	public void setLDesc(String LDesc) {
		this.LDesc = LDesc;
	}

	public String getLDate() {
		return LDate;
	}

	public void setLDate(String LDate) {
		this.LDate = LDate;
	}

	public String getLUrl() {
		return LUrl;
	}

	public void setLUrl(String LUrl) {
		this.LUrl = LUrl;
	}

}
