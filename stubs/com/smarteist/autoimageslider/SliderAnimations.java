// Stand-in for com.smarteist.autoimageslider (not served by the registry): how one page gives way
// to the next. Only the values the app names.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
