/*
 * Shows the prompt telling the player which animal to find, as a changeable text line in a 44-size
 * white TrueType font with room for 30 characters. paintText, called by ZooGraphicsAnimals for
 * each new target, replaces the text and restarts its looping slide.
 */
package com.calsalio.zooland.graphics;

import android.graphics.Color;

import com.alralio.gameutilsanengine.GraphicsTrueType;
import com.calsalio.zooland.R;
import com.calsalio.zooland.activities.ZooActivityGame;
import com.calsalio.zooland.constants.ZooConstantsGeneric;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.modifier.ease.EaseBackInOut;

public class ZooGraphicsTexts extends ChangeableText {

	private ZooActivityGame activity;
	
	public ZooGraphicsTexts(ZooActivityGame activity) {
		super(0, 0, 
				new GraphicsTrueType(activity, "grf/fonts/starwars.ttf", 44, Color.WHITE).getFont(), "",30);
		// Standard alpha blending, so glyph edges blend over the background.
		this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		this.activity=activity;
	
	}

	public void paintText(String animal){
		this.setVisible(false);
		// Clearing first keeps looping slides from stacking when a new target arrives; the text
		// stays hidden while it is swapped.
		this.clearEntityModifiers();
		
		// Any '|' in the name becomes a space; the prompt plus the name must fit the 30 characters
		// reserved in the constructor.
		this.setText(activity.getString(R.string.encuentra) + " "
				+ animal.replace("|", " "));
		// The text slides from the camera width to 0 at y 10 every 4 s, and loops.
		MoveModifier mover=new MoveModifier(4.0f, ZooConstantsGeneric.CAMERA_WIDTH, 0.0f, 10.0f, 10.0f, EaseBackInOut.getInstance());
		LoopEntityModifier bucle=new LoopEntityModifier(mover);
		this.registerEntityModifier(bucle);
		this.setVisible(true);
	}
	
}
