package com.mivorio.dev355173.app410778;

/**
 * Enum to specify the direction for slide animations
 */
public enum SlideDirection {

    /**
     * No slide
     */
    NONE,

    /**
     * Slide down
     */
    DOWN,

    /**
     * Slide up
     */
    UP

}
