/*
 * Wraps the integer codes 1 to 3 as three shared constants, each paired with a matching Enum tag.
 * findByValue returns the shared constant for a known code, and for any other code it returns a
 * new instance tagged DUMMY_UNKNOWN_VALUE that keeps the raw number. equals, compareTo and
 * hashCode all use only the integer code.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class InviteScreenType implements TEnum, Serializable, Comparable<InviteScreenType> {

	private static final long serialVersionUID = 1L;

	public static final InviteScreenType ONLY_FACEBOOK = new InviteScreenType(1, Enum.ONLY_FACEBOOK);
	public static final InviteScreenType ONLY_SMS = new InviteScreenType(2, Enum.ONLY_SMS);
	public static final InviteScreenType FACEBOOK_AND_SMS = new InviteScreenType(3, Enum.FACEBOOK_AND_SMS);

	public static enum Enum {
		ONLY_FACEBOOK,
		ONLY_SMS,
		FACEBOOK_AND_SMS,
		DUMMY_UNKNOWN_VALUE
	}
	/**
	 * This stays -1 only for instances made with the package-private no-arg constructor.
	 */
	private int value = -1;
	private Enum myEnum;

	@Override
	public boolean equals(Object other) {
		return other instanceof InviteScreenType && compareTo((InviteScreenType) other) == 0;
	}

	@Override
	public int hashCode() {
		return getValue();
	}

	public int compareTo(InviteScreenType other) {
		// Ordering follows the wire code: ONLY_SMS compared with ONLY_FACEBOOK gives signum(2 - 1)
		// = 1.
		return Integer.signum(getValue() - other.getValue());
	}

  private static Enum getEnumForValue(int value) {
	  return value == 1 ? Enum.ONLY_FACEBOOK
	          : value == 2 ? Enum.ONLY_SMS
	          : value == 3 ? Enum.FACEBOOK_AND_SMS
	          : Enum.DUMMY_UNKNOWN_VALUE;
  }

	// DO NOT CALL THIS CONSTRUCTOR. CLIENT APPS SHOULD HAVE A HANDLE TO THE SINGLETONS DEFINED ABOVE.
	InviteScreenType() {
	}

	private InviteScreenType(int value, Enum myEnum) {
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

	public static InviteScreenType findByValue(int value) { 
		switch (value) {
			case 1:
				return ONLY_FACEBOOK;
			case 2:
				return ONLY_SMS;
			case 3:
				return FACEBOOK_AND_SMS;
			default:
				// For example, findByValue(9) builds a fresh instance holding 9. It equals any
				// other instance holding 9, though it is not the same object.
				return new InviteScreenType(value, Enum.DUMMY_UNKNOWN_VALUE);
		}
	}
}
