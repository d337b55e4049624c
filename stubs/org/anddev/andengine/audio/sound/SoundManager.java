package org.anddev.andengine.audio.sound;

/** Stand-in for AndEngine GLES1 (not served): the engine's sound manager; there is no audio device here. */
public class SoundManager {
}
