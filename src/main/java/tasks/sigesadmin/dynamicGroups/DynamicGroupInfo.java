/*
 * Holds one dynamic group's ids, its item criteria grouped by set id into hash sets of
 * DynamicItemInfo, an optional user list and an expiry flag. addItem parses the ids, builds the
 * item and files it under its set, creating the set on first use.
 */
package tasks.sigesadmin.dynamicGroups;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class DynamicGroupInfo {
	private Short groupId;
	private Short profileId;
	private HashMap<String, HashSet<DynamicItemInfo>> sets;
	private ArrayList<String> users;
	private Boolean expired;

	public DynamicGroupInfo(Short groupId, Short profileId){
		setGroupId(groupId);
		setProfileId(profileId);
		// users and expired stay null until their setters are called, so callers must test for
		// null and not only for an empty list.
		this.users = null;
		sets = new HashMap<String, HashSet<DynamicItemInfo>>();
	}
	public void addItem(String setId, String profileId, String itemId, String value, String endValue){
		
		// new Integer throws NumberFormatException when profileId or itemId is not a decimal
		// integer, before any set is touched.
		DynamicItemInfo auxDynamicItem = new DynamicItemInfo(new Integer(profileId), new Integer(itemId), value, endValue);
		
		HashSet<DynamicItemInfo> setItens = null;
		if(sets.containsKey(setId))
			setItens = sets.get(setId);
		else
			setItens = new HashSet<DynamicItemInfo>();
		
		// DynamicItemInfo defines no equals or hashCode, so the set compares by identity and two
		// items with equal values are both kept.
		setItens.add(auxDynamicItem);
		
		// The put is needed for a new set; for an existing set it stores the same instance again.
		sets.put(setId, setItens);
	}
	
	public Short getGroupId() {
		return groupId;
	}

	private void setGroupId(Short groupId) {
		this.groupId = groupId;
	}

	public HashMap<String, HashSet<DynamicItemInfo>> getSets() {
		return sets;
	}
	public Short getProfileId() {
		return profileId;
	}
	public void setProfileId(Short profileId) {
		this.profileId = profileId;
	}
	public void setSets(HashMap<String, HashSet<DynamicItemInfo>> sets) {
		this.sets = sets;
	}
	public ArrayList<String> getUsers() {
		return users;
	}
	public void setUsers(ArrayList<String> users) {
		this.users = users;
	}
	public Boolean getExpired() {
		return expired;
	}
	public void setExpired(Boolean expired) {
		this.expired = expired;
	}
}
