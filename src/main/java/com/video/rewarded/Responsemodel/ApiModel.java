package com.video.rewarded.Responsemodel;

/**
 * One offer from an offerwall API, built by the app from the keys the offerwall names (campaign
 * id, title, description, amount, icon and offer link).
 */
public class ApiModel {

	private String campId;
	private String title;
	private String description;
	private String amount;
	private String icon;
	private String offerLink;

	public ApiModel(String campId, String title, String description, String amount, String icon,
					String offerLink) {
		this.campId = campId;
		this.title = title;
		this.description = description;
		this.amount = amount;
		this.icon = icon;
		this.offerLink = offerLink;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getAmount() {
		return amount;
	}

	public String getIcon() {
		return icon;
	}

	public String getOfferLink() {
		return offerLink;
	}
}
