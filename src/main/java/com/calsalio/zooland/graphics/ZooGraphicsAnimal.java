/*
 * Animates one animal sprite that drops from above the screen to its resting spot, then patrols
 * sideways in a loop while its scale pulses, and reacts to taps. initialize must run after
 * construction: it builds the fall and patrol, loads the sound, and registers the sprite as a
 * touch area. It also attaches the sprite to the background, so the sprite scrolls with it. A tap
 * compares the sprite's name with the current target from ZooGraphicsAnimals: a match celebrates
 * and asks for the next target, a miss shakes the sprite.
 */
package com.calsalio.zooland.graphics;

import com.alralio.gameutilsanengine.GraphicsBitmapTextures;
import com.alralio.gameutilsanengine.GraphicsSpriteAndEngine;
import com.calsalio.zooland.activities.ZooActivityGame;
import com.calsalio.zooland.resources.ZooResourcesSounds;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.ease.EaseBackInOut;

public class ZooGraphicsAnimal extends GraphicsSpriteAndEngine{

	
	private boolean rotado=false;
	private Sound sonido_encuentra;
	private ZooResourcesSounds sonidos;
	private float height;
	private float width;
	
	private Sound sound=null;
	private float scale=0.5f;
	private float dirX=-1;
	
	private int posAnimal;
	private String name;
	private float posFinalY=0.0f;
	private ZooActivityGame activity;
	private int desplXRandom;
	
	boolean playSound=false;
	
	public ZooGraphicsAnimal(float pX, float pY, GraphicsBitmapTextures texture,
			ZooActivityGame activity, String name){
		super(pX, pY, texture);
		
		this.activity=activity;
		this.name=name;
		
		this.sonidos=new ZooResourcesSounds(this.activity);
		
		this.width=this.getWidth();
		this.height=this.getHeight();
		
		this.setScale(this.scale);
		
		// Scaling happens around the center, so the visible box shrinks by diffX and diffY on each
		// side; subtracting them puts the visible top left at pX, pY. For a 200 by 200 sprite at
		// 0.5, diffX is 50.
		float diffX=(this.width-this.getWidthScaled())/2;
		float diffY=(this.height-this.getHeightScaled())/2;
		this.posFinalY=pY-diffY;
		
		//Start above the screen
		this.setPosition(pX-diffX, -this.getHeight());
		
		// A coin flip: about half the animals start flipped with dirX 1, and initialize later
		// negates their patrol amplitude.
		if (((int)(Math.random()*2))==0){
			this.rotado=true;
			this.dirX=1;
		}		
		this.setFlippedHorizontal(this.rotado);
	}
	
	/**
	 * Builds an endless patrol from the sprite's x at call time: out by desplXRandom and back,
	 * each leg lasting the same random 1 to 4 seconds, while the scale pulses 0.5 to 0.6 and back
	 * over 0.8 s. y stays pinned to posFinalY, and desplXRandom must be set before this is called.
	 */
	public LoopEntityModifier initializeMovement(){
		//Set the movement
		float time=(float) (((Math.random()*30)+10)/10);
		
		MoveModifier moverDerecha = new MoveModifier(time, this.getX(), this.getX()+this.desplXRandom, posFinalY, this.posFinalY);
		MoveModifier moverIzquierda = new MoveModifier(time, this.getX()+this.desplXRandom, this.getX(), posFinalY, this.posFinalY);
		ScaleModifier secuenciaScale1 = new ScaleModifier(0.4f, this.scale, this.scale+0.1f);
		ScaleModifier secuenciaScale2 = new ScaleModifier(0.4f, this.scale+0.1f, this.scale);
		SequenceEntityModifier secuenciaScale = new SequenceEntityModifier(secuenciaScale1, secuenciaScale2);
		SequenceEntityModifier mover=new SequenceEntityModifier(moverDerecha, moverIzquierda);

		LoopEntityModifier loopScale = new LoopEntityModifier(secuenciaScale);
		LoopEntityModifier loopMover = new LoopEntityModifier(mover);
		ParallelEntityModifier modifier = new ParallelEntityModifier(loopScale, loopMover);
		return new LoopEntityModifier(modifier);
	}
	
	public void initialize() {
		
		//Executes the fall
		MoveModifier moverAbajo = new MoveModifier(3.0f, this.getX(), this.getX(), -this.getHeight(), this.posFinalY);
		
		//Set the amplitude size
		this.desplXRandom=(int) ((Math.random()*100)+100);
		// The amplitude is 100 to 199 pixels, negated for sprites flipped in the constructor so
		// they patrol to the left.
		if (this.rotado){
			this.desplXRandom*=-1;
		}
		
		//Load the animal sound.
		loadSound(this.name, "es");
		
		//Set all movements together
		SequenceEntityModifier globalSequence = new SequenceEntityModifier(moverAbajo, initializeMovement());
		this.registerEntityModifier(globalSequence);
		
		activity.getScene().registerTouchArea(this);
		// From here on, the sprite's coordinates are relative to the background, so posFinalY and
		// the patrol positions scroll with it.
		activity.getSpriteBackground().attachChild(this);
		
		//Flip the sprite to face the direction it is moving
		this.registerUpdateHandler(new FPSLogger() {
			private float posX;
			private float posXAnt;
			 
            @Override public void onUpdate(final float pSecondsElapsed) {
                this.posX=getX();
                
                // posXAnt starts at 0, so on the first frame any positive x reads as motion to the
                // right. Afterwards the flip changes only when the direction reverses, and frames
                // without x change, as in the fall, leave it alone.
                if (this.posX<this.posXAnt){
                	if (dirX==1){
	                	dirX=-1;
	                	setFlippedHorizontal(false);
                	}
                }else if (this.posX>this.posXAnt){
                	if (dirX==-1){
                		dirX=1;
                		setFlippedHorizontal(true);
                	}
                }
                this.posXAnt=this.posX;
            }
		});
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (e.getAction()==TouchEvent.ACTION_DOWN){
			
			// Matches by name against the target ZooGraphicsAnimals chose last.
			if (activity.getGraphicsAnimals().getRandomAnimal().equals(this.name)){
				
				// This stops the fall or patrol in progress. The new patrol starts from the
				// current x and sets y to posFinalY after the 2 s pulse, so a sprite hit mid-fall
				// jumps to its resting height.
				this.clearEntityModifiers();
				
				ScaleModifier secuenciaScale1 = new ScaleModifier(1.0f, this.scale, 1.3f, EaseBackInOut.getInstance());
				ScaleModifier secuenciaScale2 = new ScaleModifier(1.0f, 1.3f, this.scale, EaseBackInOut.getInstance());
							
				SequenceEntityModifier globalSequence = new SequenceEntityModifier(secuenciaScale1, secuenciaScale2, initializeMovement());
								
				this.registerEntityModifier(globalSequence);
				
				activity.getGraphicsAnimals().createRandomAnimal();
				
				//Play sound...
				this.sonidos.playGood();
			}else{
				//Wrong animal: shake it
				SequenceEntityModifier secuencia=new SequenceEntityModifier(new RotationModifier(0.05f, -20, 20), new RotationModifier(0.05f, 20, -20));
				
				// The shake runs alongside the existing movement: four 0.1 s swings between -20
				// and 20 degrees, then 0.05 s back to 0.
				LoopEntityModifier loop=new LoopEntityModifier(secuencia, 4);
				
				SequenceEntityModifier globalSecuencia1=new SequenceEntityModifier(loop,
						new RotationModifier(0.05f, -20, 0.0f)
				);
				
				this.registerEntityModifier(globalSecuencia1);
				
				//Play sound...
				this.sonidos.playBad();
			}
		}
		
		// The tap is never reported handled, so the scene can still offer it to other touch areas
		// such as the background.
		return false;
	}

	
	// ===========================================================
	// Sound management
	// ===========================================================
	public void playSound() {
		// If loading failed this does nothing and playSound stays false.
		if (this.sound!=null){
			this.sound.play();
			this.playSound=true;
		}
	}
	
	public void loadSound(final String animal, final String locale){
		try {
			// Any earlier sound is stopped and released before being replaced.
			if (this.sound!=null){
				this.sound.stop();
				this.sound.release();
			}
			
			// Reads sounds/<locale>_<animal>.ogg; initialize always passes es.
			this.sound=SoundFactory.createSoundFromAsset(activity.getEngine().getSoundManager(), activity.getApplicationContext(),
					"sounds/" + locale + "_" + animal + ".ogg");
			
		} catch (final IOException pE) {
			// A missing or unreadable file leaves sound null, which playSound treats as silence.
			this.sound=null;
		}
	}
	
	public void setSoundEncuentra(Sound encuentra) {
		this.sonido_encuentra=encuentra;
	}


	public String getName(){
		return this.name;
	}


	public Sound getSound() {
		return this.sound;
	}
}
