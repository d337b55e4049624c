/*
 * Immutable holder for one ad: the image URL to download, the link opened on tap, and how many
 * calls between showings.
 */
package com.alralio.gameutilsanengine.ads;

public class AdsData {
	
	private String image;
	private String url;
	private int times;
	
	public AdsData(String image,String url,int times){
		this.image = image;
		this.url = url;
		this.times = times;
	}
	
	public String getImage() {
		return image;
	}
	public String getUrl() {
		return url;
	}
	public int getTimes() {
		return times;
	}
	
	

}
