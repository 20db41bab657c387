/*
 * Record of one dynamic group criterion: a profile id, an item id, a value and an end value, all
 * fixed in the constructor through private setters and readable only through getters.
 */
package tasks.sigesadmin.dynamicGroups;

public class DynamicItemInfo {
	private Integer profileId;
	private Integer itemId;
	private String value;
	private String endValue;
	
	/**
	 * No argument is checked; nulls are stored as given.
	 */
	public DynamicItemInfo(Integer profileId, Integer itemId, String value, String endValue){

		setProfileId(profileId);
		setItemId(itemId);
		setValue(value);
		setEndValue(endValue);
	}

	public Integer getItemId() {
		return itemId;
	}

	private void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public Integer getProfileId() {
		return profileId;
	}

	private void setProfileId(Integer profileId) {
		this.profileId = profileId;
	}

	private void setEndValue(String endValue) {
		this.endValue = endValue;
	}

	public String getEndValue() {
		return endValue;
	}
	public String getValue(){
		return value;
	}
	private void setValue(String value){
		this.value = value;
	}
}
