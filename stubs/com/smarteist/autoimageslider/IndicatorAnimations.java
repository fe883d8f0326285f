// Stand-in for com.smarteist.autoimageslider (not served by the registry): how the page indicator
// marks the current page. Only the values the app names.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    NONE,
    SCALE
}
