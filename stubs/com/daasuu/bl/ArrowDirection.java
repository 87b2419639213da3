// A replacement for daasuu's BubbleLayout ArrowDirection: the side of the bubble its arrow is on.
package com.daasuu.bl;

public enum ArrowDirection {
    LEFT, RIGHT, TOP, BOTTOM
}
