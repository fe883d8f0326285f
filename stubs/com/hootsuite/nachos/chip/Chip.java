// Stand-in for nachos' Chip (com.hootsuite.android:nachos is not served by the Maven registry): one
// chip of a NachoTextView, with the text it shows.
package com.hootsuite.nachos.chip;

public interface Chip {
    CharSequence getText();
}
