/*
 * Makes the wide background sprite a drag-to-scroll panorama that starts centered on the 854-wide
 * camera. A touch down records the finger's x and stops any slide in progress. On release the
 * sprite slides for 1 s, with an overshooting ease, by the distance dragged, clamped between 0 and
 * minus the width plus 854. Move events are ignored, so the picture moves only after the finger
 * lifts.
 */
package com.calsalio.zooland.graphics;

import android.view.MotionEvent;

import com.alralio.gameutilsanengine.GraphicsBitmapTextures;
import com.alralio.gameutilsanengine.GraphicsSpriteAndEngine;
import com.calsalio.zooland.activities.ZooActivityGame;
import com.calsalio.zooland.constants.ZooConstantsGeneric;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.ease.EaseBackOut;

public class ZooGraphicsBackground extends GraphicsSpriteAndEngine{
	
	// ===========================================================
	// Fields
	// ===========================================================
		
	private float xDown;
	
	// ===========================================================
	// Constructors
	// ===========================================================
	
	public ZooGraphicsBackground(final float pX, final float pY, 
			final GraphicsBitmapTextures pGraphicsBitmapTextures,
			ZooActivityGame pGameActivity) {
		super(pX, pY, pGraphicsBitmapTextures);

		//Center the background horizontally on the camera
		this.setPosition(-this.getWidth()/2.0f+ZooConstantsGeneric.CAMERA_WIDTH/2.0f, 0);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {	
		
		float x = pSceneTouchEvent.getX();
        if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
        	this.xDown = x;
        	this.clearEntityModifiers();
        } else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
        	float moveX=this.getX() + (x - this.xDown);
        	// For a 2048-wide sprite xMinima is -1194. Dragging 300 right from -597 gives -297,
        	// and dragging 1000 right gives 403, clamped to 0.
        	float xMinima=-1.0f * (this.getWidth()-ZooConstantsGeneric.CAMERA_WIDTH);
        		
        	if (moveX > 0){
        		moveX = 0;
        	}
        	if (moveX < xMinima){
        		moveX =xMinima;
        	}
        	
        	MoveModifier ms = new MoveModifier(1, this.getX(), moveX,
        			this.getY(), this.getY(), EaseBackOut.getInstance());
            this.registerEntityModifier(ms);
        }       
		// Always claims the touch, which with area binding on the scene keeps the rest of the
		// gesture here.
		return true;
	}
		
}
