package org.anddev.andengine.entity;

/** Stand-in for AndEngine GLES1 (not served): what a modifier sets on the entity it runs on. */
public interface IEntity {

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);
}
