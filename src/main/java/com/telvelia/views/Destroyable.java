/*
 * Declares one onDestroy callback for implementing classes to receive.
 */
package com.telvelia.views;

public interface Destroyable {
    void onDestroy();
}
