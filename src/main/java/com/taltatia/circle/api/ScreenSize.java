/*
 * Thrift integer enumeration of screen-size classes held in a class instead of a Java enum, so
 * codes this side does not know still decode to an object. Five constants use codes 1, 2, 4, 5 and
 * 6, and code 3 has no constant. findByValue returns a constant, or a new instance with
 * DUMMY_UNKNOWN_VALUE that keeps the raw code. Equality, hashing and ordering use only that code.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class ScreenSize implements TEnum, Serializable,
		Comparable<ScreenSize> {
	private static final long serialVersionUID = 1L;

	public static final ScreenSize IPHONE_NON_RETINA = new ScreenSize(
			1, Enum.IPHONE_NON_RETINA);
	public static final ScreenSize IPHONE_RETINA = new ScreenSize(
			2, Enum.IPHONE_RETINA);
	public static final ScreenSize ANDROID_SMALL = new ScreenSize(
			4, Enum.ANDROID_SMALL);
	public static final ScreenSize ANDROID_MEDIUM = new ScreenSize(
			5, Enum.ANDROID_MEDIUM);
	public static final ScreenSize ANDROID_LARGE = new ScreenSize(
			6, Enum.ANDROID_LARGE);

	/**
	 * Stays -1 with a null enum for an instance made by the no-argument constructor, since only
	 * the private constructor sets both fields.
	 */
	private int value = -1;
	private Enum myEnum;

	@Override
	public boolean equals(Object other) {
		return other instanceof ScreenSize && compareTo((ScreenSize) other) == 0;
	}

	@Override
	public int hashCode() {
		return getValue();
	}

	@Override
	public int compareTo(ScreenSize other) {
		return java.lang.Integer.signum(getValue() - other.getValue());
	}

	private static Enum getEnumForValue(int value) {
		return (value == 1) ? Enum.IPHONE_NON_RETINA
				: ((value == 2) ? Enum.IPHONE_RETINA
						: ((value == 4) ? Enum.ANDROID_SMALL
								: ((value == 5) ? Enum.ANDROID_MEDIUM
										: ((value == 6) ? Enum.ANDROID_LARGE
												: Enum.DUMMY_UNKNOWN_VALUE))));
	}

	ScreenSize() {
	}

	private ScreenSize(int value, Enum _enum) {
		this.value = value;
		myEnum = _enum;
	}

	public int getValue() {
		return value;
	}

	public void setValue() {
		this.value = value;
	}

	public Enum getEnum() {
		return myEnum;
	}

	/**
	 * Code 3 falls to the default branch like any other unlisted code: findByValue(3) returns a
	 * new object whose value is 3 and whose enum is DUMMY_UNKNOWN_VALUE, and two such calls give
	 * distinct objects that are still equal.
	 */
	public static ScreenSize findByValue(int value) {
		// check if it is standard first.
		ScreenSize retval;
		switch (value) {
		case 1:
			retval = IPHONE_NON_RETINA;
			break;
		case 2:
			retval = IPHONE_RETINA;
			break;
		case 4:
			retval = ANDROID_SMALL;
			break;
		case 5:
			retval = ANDROID_MEDIUM;
			break;
		case 6:
			retval = ANDROID_LARGE;
			break;
		default:
			retval = new ScreenSize(value, Enum.DUMMY_UNKNOWN_VALUE);
		}

		return retval;
	}

	/**
	 * Declaration positions do not match the wire codes; for example ANDROID_SMALL is the third
	 * entry but has code 4, so take the code from getValue rather than ordinal.
	 */
	public enum Enum {
		IPHONE_NON_RETINA, IPHONE_RETINA, ANDROID_SMALL, ANDROID_MEDIUM, ANDROID_LARGE, DUMMY_UNKNOWN_VALUE
	}
}
