/*
 * Holds one jackpot record read from JSON by Gson: the group it belongs to, its number and ratio,
 * and its own id, all exposed through plain getters and setters.
 */
package com.chat.weixiao.appClasses.beans;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

public class BeanJackpot extends BaseModel {

	@SerializedName("jackpot_number")
	private String jackpotNumber;
	/**
	 * groupId is an int while this record's own id is a String, so the two cannot be compared
	 * directly without a conversion.
	 */
	@SerializedName("group_id")
	private int groupId;
	@SerializedName("jackpot_ratio")
	private String jackpotRatio;
	@SerializedName("id")
	private String id;

	public void setJackpotNumber(String jackpotNumber){
		this.jackpotNumber = jackpotNumber;
	}

	public String getJackpotNumber(){
		return jackpotNumber;
	}

	public void setGroupId(int groupId){
		this.groupId = groupId;
	}

	public int getGroupId(){
		return groupId;
	}

	public void setJackpotRatio(String jackpotRatio){
		this.jackpotRatio = jackpotRatio;
	}

	public String getJackpotRatio(){
		return jackpotRatio;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

}
