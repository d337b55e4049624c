package com.calsalio.zooland.resources;

import com.calsalio.zooland.activities.ZooActivityGame;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;

/**
 * Sounds for a right and a wrong answer. A sound that failed to load is null and is not played.
 */
public class ZooResourcesSounds {

	private Sound good;
	private Sound bad;

	public ZooResourcesSounds(ZooActivityGame activity){
		this.good=loadSound(activity, "sounds/good.ogg");
		this.bad=loadSound(activity, "sounds/bad.ogg");
	}

	private static Sound loadSound(ZooActivityGame activity, String asset){
		try {
			return SoundFactory.createSoundFromAsset(activity.getEngine().getSoundManager(), activity.getApplicationContext(),
					asset);
		} catch (final IOException pE) {
			return null;
		}
	}

	public void playGood(){
		if (this.good!=null){
			this.good.play();
		}
	}

	public void playBad(){
		if (this.bad!=null){
			this.bad.play();
		}
	}
}
