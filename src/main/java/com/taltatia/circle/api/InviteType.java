/*
 * Wraps the integer codes 1 to 3 as three shared constants with matching Enum tags. findByValue
 * maps a known code to its constant and an unknown code to a new DUMMY_UNKNOWN_VALUE instance that
 * keeps the raw number. Equality, ordering and hashing depend only on that integer.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class InviteType implements TEnum, Serializable, Comparable<InviteType> {

	private static final long serialVersionUID = 1L;

	public static final InviteType FACEBOOK = new InviteType(1, Enum.FACEBOOK);
	public static final InviteType SMS = new InviteType(2, Enum.SMS);
	public static final InviteType TOP = new InviteType(3, Enum.TOP);

	public static enum Enum {
		FACEBOOK,
		SMS,
		TOP,
		DUMMY_UNKNOWN_VALUE
	}
	/**
	 * This stays -1 only for instances from the package-private no-arg constructor.
	 */
	private int value = -1;
	private Enum myEnum;

	@Override
	public boolean equals(Object other) {
		return other instanceof InviteType && compareTo((InviteType) other) == 0;
	}

	@Override
	public int hashCode() {
		return getValue();
	}

	public int compareTo(InviteType other) {
		// For example, TOP compared with SMS gives signum(3 - 2) = 1.
		return Integer.signum(getValue() - other.getValue());
	}

  private static Enum getEnumForValue(int value) {
	  return value == 1 ? Enum.FACEBOOK
	          : value == 2 ? Enum.SMS
	          : value == 3 ? Enum.TOP
	          : Enum.DUMMY_UNKNOWN_VALUE;
  }

	// DO NOT CALL THIS CONSTRUCTOR. CLIENT APPS SHOULD HAVE A HANDLE TO THE SINGLETONS DEFINED ABOVE.
	InviteType() {
	}

	private InviteType(int value, Enum myEnum) {
		this.value = value;
		this.myEnum = myEnum;
	}

	public int getValue() {
		return value;
	}

	public void setValue() {
		this.value = value;
	}

	public Enum getEnum() {
		return this.myEnum;
	}

	public static InviteType findByValue(int value) { 
		switch (value) {
			case 1:
				return FACEBOOK;
			case 2:
				return SMS;
			case 3:
				return TOP;
			default:
				// An unknown code such as 7 keeps its number, so the instance equals any other
				// instance holding 7.
				return new InviteType(value, Enum.DUMMY_UNKNOWN_VALUE);
		}
	}
}
