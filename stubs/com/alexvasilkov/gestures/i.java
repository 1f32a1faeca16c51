// Stand-in for the gesture library's fit modes, called here by their generated names.
package com.alexvasilkov.gestures;

public enum i {
    c
}
