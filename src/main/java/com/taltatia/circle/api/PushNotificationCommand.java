/*
 * Represents a Thrift integer enumeration of push notification commands as a class instead of a
 * Java enum, so an unrecognised wire code still decodes to an object. Ten shared constants cover
 * codes 1 to 10. findByValue hands back one of them, or creates a new instance marked
 * DUMMY_UNKNOWN_VALUE that keeps the raw code. equals, hashCode and compareTo read only that
 * integer, so a constant and a separately built instance with the same code behave as the same
 * value.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PushNotificationCommand implements TEnum, Serializable,
		Comparable<PushNotificationCommand> {
	private static final long serialVersionUID = 1L;

	/**
	 * Each constant pairs its wire code with the matching nested enum entry; the code, not the
	 * entry, is what equals, hashCode and compareTo read.
	 */
	public static final PushNotificationCommand EVENT_REMINDER = new PushNotificationCommand(
			1, Enum.EVENT_REMINDER);
	public static final PushNotificationCommand INVITE_SCREEN = new PushNotificationCommand(
			2, Enum.INVITE_SCREEN);
	public static final PushNotificationCommand PROFILE_SCREEN = new PushNotificationCommand(
			3, Enum.PROFILE_SCREEN);
	public static final PushNotificationCommand TOP_EVENTS = new PushNotificationCommand(
			4, Enum.TOP_EVENTS);
	public static final PushNotificationCommand POINTS_SCREEN = new PushNotificationCommand(
			5, Enum.POINTS_SCREEN);
	public static final PushNotificationCommand GENERIC_MESSAGE = new PushNotificationCommand(
			6, Enum.GENERIC_MESSAGE);
	public static final PushNotificationCommand UPDATE_OVERRIDE_PARAMS = new PushNotificationCommand(
			7, Enum.UPDATE_OVERRIDE_PARAMS);
	public static final PushNotificationCommand OPEN_FRIEND_REQUESTS = new PushNotificationCommand(
			8, Enum.OPEN_FRIEND_REQUESTS);
	public static final PushNotificationCommand OPEN_ADD_FRIENDS = new PushNotificationCommand(
			9, Enum.OPEN_ADD_FRIENDS);
	public static final PushNotificationCommand FRIENDS_EVENTS = new PushNotificationCommand(
			10, Enum.FRIENDS_EVENTS);

	/**
	 * Stays -1 with a null enum for an instance made by the no-argument constructor, since only
	 * the private constructor assigns both fields.
	 */
	private int value = -1;
	private Enum myEnum;

	@Override
	public boolean equals(Object other) {
		return other instanceof PushNotificationCommand && compareTo((PushNotificationCommand) other) == 0;
	}

	@Override
	public int hashCode() {
		return getValue();
	}

	/**
	 * Orders by wire code and returns only -1, 0 or 1; for example EVENT_REMINDER (1) against
	 * FRIENDS_EVENTS (10) gives signum(1 - 10) = -1.
	 */
	@Override
	public int compareTo(PushNotificationCommand other) {
		return java.lang.Integer.signum(getValue() - other.getValue());
	}

	private static Enum getEnumForValue(int value) {
		return (value == 1) ? Enum.EVENT_REMINDER
				: ((value == 2) ? Enum.INVITE_SCREEN
						: ((value == 3) ? Enum.PROFILE_SCREEN
								: ((value == 4) ? Enum.TOP_EVENTS
										: ((value == 5) ? Enum.POINTS_SCREEN
												: ((value == 6) ? Enum.GENERIC_MESSAGE
														: ((value == 7) ? Enum.UPDATE_OVERRIDE_PARAMS
																: ((value == 8) ? Enum.OPEN_FRIEND_REQUESTS
																		: ((value == 9) ? Enum.OPEN_ADD_FRIENDS
																				: ((value == 10) ? Enum.FRIENDS_EVENTS
																						: Enum.DUMMY_UNKNOWN_VALUE)))))))));
	}

	PushNotificationCommand() {
	}

	private PushNotificationCommand(int value, Enum _enum) {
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
	 * Known codes return the shared constant, so callers may compare those by identity; any other
	 * code, such as 11 or -1, returns a new object each call with that value and enum
	 * DUMMY_UNKNOWN_VALUE, and such objects are only equal through equals.
	 */
	public static PushNotificationCommand findByValue(int value) {
		// check if it is standard first.
		PushNotificationCommand retval;
		switch (value) {
		case 1:
			retval = EVENT_REMINDER;
			break;
		case 2:
			retval = INVITE_SCREEN;
			break;
		case 3:
			retval = PROFILE_SCREEN;
			break;
		case 4:
			retval = TOP_EVENTS;
			break;
		case 5:
			retval = POINTS_SCREEN;
			break;
		case 6:
			retval = GENERIC_MESSAGE;
			break;
		case 7:
			retval = UPDATE_OVERRIDE_PARAMS;
			break;
		case 8:
			retval = OPEN_FRIEND_REQUESTS;
			break;
		case 9:
			retval = OPEN_ADD_FRIENDS;
			break;
		case 10:
			retval = FRIENDS_EVENTS;
			break;
		default:
			retval = new PushNotificationCommand(value, Enum.DUMMY_UNKNOWN_VALUE);
		}

		return retval;
	}

	/**
	 * Every code outside 1 to 10 maps to DUMMY_UNKNOWN_VALUE, so a switch on getEnum cannot tell
	 * unknown codes apart; getValue still holds the raw code for that.
	 */
	public enum Enum {
		EVENT_REMINDER, INVITE_SCREEN, PROFILE_SCREEN, TOP_EVENTS, POINTS_SCREEN, GENERIC_MESSAGE, UPDATE_OVERRIDE_PARAMS, OPEN_FRIEND_REQUESTS, OPEN_ADD_FRIENDS, FRIENDS_EVENTS, DUMMY_UNKNOWN_VALUE
	}
}
