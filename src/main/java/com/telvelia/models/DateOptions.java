/*
 * Day choices for selecting events.
 */
package com.telvelia.models;

public enum DateOptions {
    Today, Tomorrow, Weekend
}
