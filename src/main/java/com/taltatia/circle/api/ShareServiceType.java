package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Class-based enum: unrecognized integers still give an object that keeps the raw value.
 */
public class ShareServiceType implements TEnum, Serializable, Comparable<ShareServiceType> {
	private static final long serialVersionUID = 1L;

	/** Share content to facebook */
	public static final ShareServiceType SHARE_FACEBOOK = new ShareServiceType(1,Enum.SHARE_FACEBOOK);
	
	/** Share Content to Twitter */
	public static final ShareServiceType SHARE_TWITTER = new ShareServiceType(2, Enum.SHARE_TWITTER);
	
	/** This enum represents the possible values for this set of constants */
	public enum Enum { SHARE_FACEBOOK, SHARE_TWITTER, DUMMY_UNKNOWN_VALUE }

	/** The integer value for this specific constant  */
	private int value = -1;

	/**
	 * The actual enumeration value associated with this class
	 */
	private Enum myEnum;

	/**
	 * Equals method for uniqueness test as well as sorting
	 */
	public boolean equals(Object other) {
		return (other instanceof ShareServiceType && 
				this.compareTo((ShareServiceType) other) == 0);
	}

	/**
	 * Hash code consistent with equals, based on the integer value
	 */
	public int hashCode() {
		return getValue();
	}


	/**
	 * Compares value between each other
	 */
	@Override
	public int compareTo(ShareServiceType other) {
		// Ordering and equality depend only on the integer value, not on the Enum constant.
		return Integer.signum(this.getValue() - other.getValue());
	}

	/** 
	 * Converts an integer value to the proper Enum value in this class
	 */
	private static Enum getEnumForValue(
			int value )
	{
		switch( value )
		{
		case 1: return Enum.SHARE_FACEBOOK;
		case 2: return Enum.SHARE_TWITTER;
		}
		// Unrecognized integers map to DUMMY_UNKNOWN_VALUE.
		return Enum.DUMMY_UNKNOWN_VALUE;
	}

	/**
	 * An instance made this way has value -1 and a null enum.
	 */
	ShareServiceType(){

	}

	private ShareServiceType(int value, Enum enumValue) {
		this.value = value;
		this.myEnum = enumValue;
	}


	/**
    * Gets the value of this object
    */
	public int getValue() {
		return value;
	}

	public void setValue() {
		this.value = value;
	}	

	/**
	 * For the associated thrift type defines the native Java enum type
	 */
	public Enum getEnum() {
		return myEnum;
	}

	/**
	 * Looks up the class member based upon value
	 */
	public static ShareServiceType findByValue(int value){
		switch( value )
		{
		case 1: return SHARE_FACEBOOK;
		case 2: return SHARE_TWITTER;
		default:
			// An unrecognized value gets a new object on each call, keeping the raw integer, so
			// compare such objects with equals, not ==.
			return new ShareServiceType(value, Enum.DUMMY_UNKNOWN_VALUE);
		}
	}
}
