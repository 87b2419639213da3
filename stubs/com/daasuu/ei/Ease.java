// A replacement for daasuu's EasingInterpolator Ease: the easing curves the app uses.
package com.daasuu.ei;

public enum Ease {
    /**
     * Only LINEAR is listed here; the library's Ease also lists quad, cubic, elastic and other
     * curves.
     */
    LINEAR
}
