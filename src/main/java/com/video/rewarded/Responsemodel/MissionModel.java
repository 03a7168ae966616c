package com.video.rewarded.Responsemodel;

/**
 * One daily mission row, built by DailyMission: title, coins to win (e.g. "+100"), progress info
 * (e.g. "0/1"), the type the click handler matches on, the button label, and two drawable ids.
 */
public class MissionModel {

	private String title;
	private String win;
	private String info;
	private String type;
	private String btn;
	private int icon;
	private int coinIcon;

	public MissionModel(String title, String win, String info, String type, String btn, int icon,
						int coinIcon) {
		this.title = title;
		this.win = win;
		this.info = info;
		this.type = type;
		this.btn = btn;
		this.icon = icon;
		this.coinIcon = coinIcon;
	}

	public String getTitle() {
		return title;
	}

	public String getWin() {
		return win;
	}

	public String getInfo() {
		return info;
	}

	public String getType() {
		return type;
	}

	public String getBtn() {
		return btn;
	}

	public int getIcon() {
		return icon;
	}
}
