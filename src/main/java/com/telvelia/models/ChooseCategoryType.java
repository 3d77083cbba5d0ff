/*
 * Three ways a category can be chosen.
 */
package com.telvelia.models;

public enum ChooseCategoryType {
    SURPRISE_ME, SHAKING, MANUALLY
}
