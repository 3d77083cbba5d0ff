/*
 * Represents a Thrift integer enumeration of permission kinds as a class rather than a Java enum,
 * so a wire value outside the known codes still yields an object. Three shared constants cover
 * codes 1 to 3. findByValue returns one of them, or builds a fresh instance tagged
 * DUMMY_UNKNOWN_VALUE that keeps the raw code. Equality, ordering and hashing all go by that
 * integer code alone.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PermissionType implements TEnum, Serializable,
		Comparable<PermissionType> {
	private static final long serialVersionUID = 1L;

	public static final PermissionType LOCATION = new PermissionType(
			1, Enum.LOCATION);
	public static final PermissionType CONTACTS = new PermissionType(
			2, Enum.CONTACTS);
	public static final PermissionType NOTIFICATIONS = new PermissionType(
			3, Enum.NOTIFICATIONS);

	/**
	 * Starts at -1, so an instance made by the no-argument constructor reports -1 and has a null
	 * enum until something assigns them.
	 */
	private int value = -1;
	private Enum myEnum;

	@Override
	public boolean equals(Object other) {
		return other instanceof PermissionType && compareTo((PermissionType) other) == 0;
	}

	@Override
	public int hashCode() {
		return getValue();
	}

	@Override
	public int compareTo(PermissionType other) {
		return java.lang.Integer.signum(getValue() - other.getValue());
	}

	private static Enum getEnumForValue(int value) {
		return (value == 1) ? Enum.LOCATION
				: ((value == 2) ? Enum.CONTACTS
						: ((value == 3) ? Enum.NOTIFICATIONS
								: Enum.DUMMY_UNKNOWN_VALUE));
	}

	PermissionType() {
	}

	private PermissionType(int value, Enum _enum) {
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
	 * Maps a wire code to an instance: 2 gives the shared CONTACTS constant, while 7 gives a new
	 * object with value 7 and enum DUMMY_UNKNOWN_VALUE, which still equals any other instance
	 * whose code is 7.
	 */
	public static PermissionType findByValue(int value) {
		// check if it is standard first.
		PermissionType retval;
		switch (value) {
		case 1:
			retval = LOCATION;
			break;
		case 2:
			retval = CONTACTS;
			break;
		case 3:
			retval = NOTIFICATIONS;
			break;
		default:
			retval = new PermissionType(value, Enum.DUMMY_UNKNOWN_VALUE);
		}

		return retval;
	}

	public enum Enum {
		LOCATION, CONTACTS, NOTIFICATIONS, DUMMY_UNKNOWN_VALUE
	}
}
