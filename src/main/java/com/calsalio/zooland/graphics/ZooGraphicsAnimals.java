/*
 * Builds the nine animal sprites for one game and decides which animal the player must find. The
 * constructor reads names from a string resource and creates a sprite for each of nine consecutive
 * entries starting at a random index. It spreads the sprites left to right across the background,
 * then shuffles the list. createRandomAnimal walks that list in order, updating the prompt and
 * playing the chosen sound; ZooGraphicsAnimal reads the target back through getRandomAnimal.
 */
package com.calsalio.zooland.graphics;

import com.alralio.gameutilsanengine.GraphicsBitmapTextures;
import com.calsalio.zooland.R;
import com.calsalio.zooland.activities.ZooActivityGame;

import java.util.ArrayList;
import java.util.Collections;

import org.anddev.andengine.audio.sound.Sound;

public class ZooGraphicsAnimals {
	
	private ZooActivityGame activity;
	private ArrayList<ZooGraphicsAnimal> spriteAnimals;

	// Animals;
	private String[] animals;
	/**
	 * One resting y per sprite; its length, nine, fixes how many animals are created and how many
	 * targets a cycle has.
	 */
	private float[] coords={280.0f, 200.0f, 260.0f, 240.0f, 140.0f, 
			230.0f, 260.0f, 150.0f, 270.0f};
	
	private String randomAnimal="";
	private boolean scaled=false;
	
	private Sound sound_enc_el=null;
	private Sound sound_enc_la=null;
	
	private int iAct=0;
	
	
	// ===========================================================
	// Constructors
	// ===========================================================
	public ZooGraphicsAnimals(final ZooActivityGame pBaseGameActivity) {
		this.activity = pBaseGameActivity;
		
		this.initializeAnimals();
	}

	// ===========================================================
	// Methods
	// ===========================================================
	
	private void initializeAnimals(){
		//We load animals
		this.animals=this.activity.getResources().getStringArray(R.array.array_animales);
		this.spriteAnimals = new ArrayList<ZooGraphicsAnimal>(this.animals.length);
		float posX=120.0f;
		
		//Pick a random run of consecutive animals
		int randomInicial=(int) (Math.random() * (this.animals.length-this.coords.length));
		
		for (int i=0; i<this.coords.length; i++){
			// Each entry is split on '|', and its second field is the name used for the texture
			// path, the sound file and target matching.
			String s_animal=this.animals[i+randomInicial].split("\\|")[1];
			
			this.spriteAnimals.add(new ZooGraphicsAnimal(posX, this.coords[i], new GraphicsBitmapTextures(activity,
					"grf/sprites/animals/animal_" + s_animal + ".png", 256, 256),
					this.activity, s_animal));
			
			this.spriteAnimals.get(i).initialize();
			//Set the new animal's position
			posX=(float) ((int) (this.activity.getSpriteBackground().getWidth()/(this.coords.length+1)) + posX + 
					((Math.random()*30) + 10));
		}
		
		//Shuffle all animals!
		Collections.shuffle(this.spriteAnimals);
	}
	
	/**
	 * Not random per call: targets come in shuffled-list order, wrapping to the first after the
	 * ninth, so each animal is asked once per cycle. The list must not have been cleared by
	 * doGarbage.
	 */
	public void createRandomAnimal(){
		ZooGraphicsAnimal animalAct;
		//Get the next animal to find
		if (this.iAct<this.coords.length){
			animalAct=spriteAnimals.get(this.iAct);
			this.iAct++;
		}else{
			this.iAct=0;
			animalAct=spriteAnimals.get(this.iAct);
			this.iAct++;
		}
		randomAnimal = animalAct.getName();
		this.activity.getGraphicsTexts().paintText(randomAnimal);
		animalAct.playSound();
	}
	
	public String getRandomAnimal() {
		return this.randomAnimal;
	}
	
	public void setScaled(boolean scaled) {
		this.scaled = scaled;
	}

	public boolean isScaled() {
		return scaled;
	}
	
	public void doGarbage() {
		this.spriteAnimals=null;
	}


}
