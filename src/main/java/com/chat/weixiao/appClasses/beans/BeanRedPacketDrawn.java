/*
 * Holds the result of a red packet draw in a game, read from JSON by Gson: the reward, the pool
 * prize, the players and the banker, the numbers drawn and matched, and status counters. It also
 * travels between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must visit the fields in the same order. The nested players list and the Banker
 * object are written with Parcel's list and Parcelable methods, so both read calls need a class
 * loader. Only setPoolPrize notifies data-binding observers.
 */
package com.chat.weixiao.appClasses.beans;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.chat.weixiao.defaultClasses.beansDefault.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BeanRedPacketDrawn extends BaseModel implements Parcelable {

	@SerializedName("reward")
	private String reward;
	@SerializedName("pool_prize")
	private String poolPrize;
	/**
	 * players and banker are the only nested objects here. Their own fields are handled by
	 * PlayersItem and Banker, not by this class.
	 */
	@SerializedName("players")
	private List<PlayersItem> players;
	@SerializedName("banker")
	private Banker banker;
	private int gametype;
	@SerializedName("balancechange")
	private String balancechange;
	@SerializedName("group_id")
	private String groupId;
	@SerializedName("grabbed_this_time")
	private int grabbedThisTime;
	@SerializedName("numbers_matched")
	private String numbersMatched;
	@SerializedName("numbers_to_match")
	private String numbersToMatch;
	/**
	 * numbersDrawn is a list of strings, while numbersMatched and numbersToMatch are single
	 * strings. The list is parceled with writeStringList and createStringArrayList.
	 */
	@SerializedName("numbers_drawn")
	private List<String> numbersDrawn;
	@SerializedName("redpackets_grabbed")
	private String redpacketsGrabbed;
	@SerializedName("no_of_players")
	private String noOfPlayers;
	@SerializedName("game_id")
	private String gameId;
	@SerializedName("status")
	private int status;
	@SerializedName("matching_number")
	private String matchingNumber;
	/**
	 * myNumberDrawn is a float that Gson reads from a JSON number. Through the parcel it keeps
	 * float precision only.
	 */
	@SerializedName("my_number_drawn")
	private float myNumberDrawn;

	public int getGrabbedThisTime() {
		return grabbedThisTime;
	}

	public void setGrabbedThisTime(int grabbedThisTime) {
		this.grabbedThisTime = grabbedThisTime;
	}

	public int getGametype() {
		return gametype;
	}

	public void setGametype(int gametype) {
		this.gametype = gametype;
	}

	public void setReward(String reward){
		this.reward = reward;
	}

	public String getReward(){
		return reward;
	}

	/**
	 * The value is assigned before notifying, so observers that rebind call getPoolPrize and see
	 * the new value. The id here differs from the one BeanGroup uses for its own pool prize field.
	 */
	public void setPoolPrize(String poolPrize){
		this.poolPrize = poolPrize;
		// Data binding id of the poolPrize property
		notifyPropertyChanged(17);
	}

	@Bindable
	public String getPoolPrize(){
		return poolPrize;
	}

	public void setBalancechange(String balancechange){
		this.balancechange = balancechange;
	}

	public String getBalancechange(){
		return balancechange;
	}

	public void setNumbersMatched(String numbersMatched){
		this.numbersMatched = numbersMatched;
	}

	public String getNumbersMatched(){
		return numbersMatched;
	}

	public void setPlayers(List<PlayersItem> players){
		this.players = players;
	}

	public List<PlayersItem> getPlayers(){
		return players;
	}

	public void setBanker(Banker banker){
		this.banker = banker;
	}

	public Banker getBanker(){
		return banker;
	}

	public void setGroupId(String groupId){
		this.groupId = groupId;
	}

	public String getGroupId(){
		return groupId;
	}

	public void setNumbersToMatch(String numbersToMatch){
		this.numbersToMatch = numbersToMatch;
	}

	public String getNumbersToMatch(){
		return numbersToMatch;
	}

	public void setNumbersDrawn(List<String> numbersDrawn){
		this.numbersDrawn = numbersDrawn;
	}

	public List<String> getNumbersDrawn(){
		return numbersDrawn;
	}

	public void setRedpacketsGrabbed(String redpacketsGrabbed){
		this.redpacketsGrabbed = redpacketsGrabbed;
	}

	public String getRedpacketsGrabbed(){
		return redpacketsGrabbed;
	}

	public void setNoOfPlayers(String noOfPlayers){
		this.noOfPlayers = noOfPlayers;
	}

	public String getNoOfPlayers(){
		return noOfPlayers;
	}

	public void setGameId(String gameId){
		this.gameId = gameId;
	}

	public String getGameId(){
		return gameId;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public String getMatchingNumber() {
		return matchingNumber;
	}

	public void setMatchingNumber(String matchingNumber) {
		this.matchingNumber = matchingNumber;
	}

	public float getMyNumberDrawn() {
		return myNumberDrawn;
	}

	public void setMyNumberDrawn(float myNumberDrawn) {
		this.myNumberDrawn = myNumberDrawn;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.reward);
		dest.writeString(this.poolPrize);
		dest.writeString(this.balancechange);
		dest.writeString(this.numbersMatched);
		// writeList writes each element by its runtime type, so each PlayersItem must be a type
		// Parcel can write.
		dest.writeList(this.players);
		// writeParcelable takes a Parcelable, so Banker implements it. It writes the class name
		// before the contents, and the passed flags reach Banker's own writeToParcel.
		dest.writeParcelable(this.banker, flags);
		dest.writeString(this.groupId);
		dest.writeString(this.numbersToMatch);
		dest.writeStringList(this.numbersDrawn);
		dest.writeString(this.redpacketsGrabbed);
		dest.writeString(this.noOfPlayers);
		dest.writeString(this.gameId);
		dest.writeInt(this.status);
		dest.writeString(this.matchingNumber);
		dest.writeFloat(this.myNumberDrawn);
		dest.writeInt(this.grabbedThisTime);
		dest.writeInt(this.gametype);
	}

	public BeanRedPacketDrawn() {
	}

	protected BeanRedPacketDrawn(Parcel in) {
		this.reward = in.readString();
		this.poolPrize = in.readString();
		this.balancechange = in.readString();
		this.numbersMatched = in.readString();
		// readList adds elements into the list it is given, so an empty ArrayList is created
		// first. PlayersItem's class loader lets Parcel resolve the element class while reading.
		this.players = new ArrayList<PlayersItem>();
		in.readList(this.players, PlayersItem.class.getClassLoader());
		// readParcelable reads the class name written by writeParcelable and loads it through
		// Banker's class loader before building the object.
		this.banker = in.readParcelable(Banker.class.getClassLoader());
		this.groupId = in.readString();
		this.numbersToMatch = in.readString();
		this.numbersDrawn = in.createStringArrayList();
		this.redpacketsGrabbed = in.readString();
		this.noOfPlayers = in.readString();
		this.gameId = in.readString();
		this.status = in.readInt();
		this.matchingNumber = in.readString();
		this.myNumberDrawn = in.readFloat();
		this.grabbedThisTime = in.readInt();
		this.gametype = in.readInt();
	}

	/**
	 * The platform finds this object by the name CREATOR, so it must stay public, static and final
	 * to unparcel a BeanRedPacketDrawn.
	 */
	public static final Parcelable.Creator<BeanRedPacketDrawn> CREATOR = new Parcelable.Creator<BeanRedPacketDrawn>() {
		@Override
		public BeanRedPacketDrawn createFromParcel(Parcel source) {
			return new BeanRedPacketDrawn(source);
		}

		@Override
		public BeanRedPacketDrawn[] newArray(int size) {
			return new BeanRedPacketDrawn[size];
		}
	};
}
