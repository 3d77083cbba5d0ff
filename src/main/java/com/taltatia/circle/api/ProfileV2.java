/*
 * Holds a profile record that is read from and written to Apache Thrift protocols: fourteen named
 * fields, each tied to a numeric Thrift id, plus a map that keeps fields whose ids are not
 * recognized. Reading and writing go through a static scheme table whose only entry maps
 * StandardScheme to a nested factory. Its scheme reads fields in any order until a STOP marker and
 * then validates. Its writer validates first, then emits present fields in ascending id order,
 * then the kept unknown fields. The four boolean fields record presence in a bit set because
 * primitives cannot be null, while object fields count as present when non-null; Java
 * serialization reuses the same binary encoding.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ProfileV2 implements TBase<ProfileV2, ProfileV2._Fields>,
		Serializable, Cloneable, Comparable<ProfileV2> {
	private static final long serialVersionUID = 1L;
	/**
	 * Struct name passed to writeStructBegin when a record is written.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("ProfileV2");

	/**
	 * Each descriptor pairs a field name with its Thrift wire type and id; the type codes 11, 2
	 * and 12 match TType.STRING, TType.BOOL and TType.STRUCT, and the writer emits exactly these
	 * descriptors.
	 */
	private static final TField SESSION_ID_FIELD_DESC = new TField(
			"sessionId", (byte) 11, (short) 1);
	private static final TField IS_COMPLETE_FIELD_DESC = new TField(
			"isComplete", (byte) 2, (short) 2);
	private static final TField FIRST_NAME_FIELD_DESC = new TField("firstName",
			(byte) 11, (short) 3);
	private static final TField LAST_NAME_FIELD_DESC = new TField("lastName",
			(byte) 11, (short) 4);
	private static final TField AVATAR_FIELD_DESC = new TField("avatar",
			(byte) 12, (short) 5);
	private static final TField COVER_PHOTO_FIELD_DESC = new TField(
			"coverPhoto", (byte) 12, (short) 6);
	/**
	 * Status carries id 8 and workString id 7, so declaration order here differs from wire order;
	 * the writer emits workString before status to keep ids ascending.
	 */
	private static final TField STATUS_FIELD_DESC = new TField("status",
			(byte) 11, (short) 8);
	private static final TField WORK_STRING_FIELD_DESC = new TField(
			"workString", (byte) 11, (short) 7);
	private static final TField LOCATION_FIELD_DESC = new TField("location",
			(byte) 12, (short) 9);
	private static final TField IS_CIRCLED_FIELD_DESC = new TField(
			"isCircled", (byte) 2, (short) 11);
	private static final TField CAN_MESSAGE_FIELD_DESC = new TField(
			"canMessage", (byte) 2, (short) 12);
	private static final TField SUBTITLE_FIELD_DESC = new TField("subtitle",
			(byte) 11, (short) 14);
	private static final TField SHOW_CIRCLE_BACK_FIELD_DESC = new TField(
			"showCircleBack", (byte) 2, (short) 16);
	private static final TField FAKE_USER_FBUID_FIELD_DESC = new TField(
			"fakeUserFBUID", (byte) 11, (short) 18);

	/**
	 * read and write look up their scheme by the protocol's getScheme() class; only StandardScheme
	 * is registered, so they work only with protocols that report that class.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new ProfileV2StandardSchemeFactory());
	}

	public String sessionId;
	public boolean isComplete;
	public String firstName;
	public String lastName;
	public Avatar avatar;
	public CoverPhoto coverPhoto;
	public String status;
	public String workString;
	public Location location;
	public boolean isCircled;
	public boolean canMessage;
	public String subtitle;
	public boolean showCircleBack;
	public String fakeUserFBUID;
	/**
	 * Keyed by the incoming field descriptor, this holds fields whose ids the reader's switch does
	 * not list, so they can be written back out and survive a read/write round trip.
	 */
	Map<TField, ByteBuffer> unknownFields;

	/**
	 * Maps each field constant to its Thrift id; STATUS is listed with id 8 ahead of WORK_STRING
	 * with id 7, mirroring the descriptors above.
	 */
	public enum _Fields implements TFieldIdEnum {
		SESSION_ID((short) 1), IS_COMPLETE((short) 2), FIRST_NAME((short) 3), LAST_NAME(
				(short) 4), AVATAR((short) 5), COVER_PHOTO((short) 6), STATUS(
				(short) 8), WORK_STRING((short) 7), LOCATION((short) 9), IS_CIRCLED(
				(short) 11), CAN_MESSAGE((short) 12), SUBTITLE((short) 14), SHOW_CIRCLE_BACK(
				(short) 16), FAKE_USER_FBUID((short) 18);

		private final short _thriftId;

		private _Fields(short thriftId) {
			_thriftId = thriftId;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}
	}

	/**
	 * Bit positions inside __isset_bitfield; the accessors below pass the literals 0 to 3
	 * directly, so these constants and those literals must stay in step.
	 */
	private static final int __ISCOMPLETE_ISSET_ID = 0;
	private static final int __ISCIRCLED_ISSET_ID = 1;
	private static final int __CANMESSAGE_ISSET_ID = 2;
	private static final int __SHOWCIRCLEBACK_ISSET_ID = 3;
	/**
	 * One byte has room for eight presence flags, and only the low four are used by the boolean
	 * fields.
	 */
	private byte __isset_bitfield = 0;

	/**
	 * Creates the empty map that addUnknownField fills, so it must run before any read; the no-arg
	 * constructor and readObject both call it.
	 */
	void init_unknown_fields() {
		unknownFields = new HashMap<>();
	}

	/**
	 * Reached from the reader's default branch for any field id outside the switch; the helper is
	 * handed the protocol positioned at that field and the map to store it in.
	 */
	public final void addUnknownField(TField field, TProtocol iprot)
			throws TException {
		TBaseHelper.addUnknownField(field, iprot, unknownFields);
	}

	/**
	 * Called by the writer after all known fields and before the stop marker.
	 */
	public final void outputUnknownFields(TProtocol oprot) throws TException {
		TBaseHelper.outputUnknownFields(oprot, unknownFields);
	}

	/**
	 * Used by the copy constructor so a copy gets its own map from the helper rather than sharing
	 * this one.
	 */
	public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
		return TUnion.deepCopyMap(unknownFields);
	}

	public ProfileV2() {
		init_unknown_fields();
	}

	/**
	 * sessionId is the one field validate insists on, so this constructor yields the smallest
	 * record that can be written.
	 */
	public ProfileV2(String sessionId) {
		this();
		this.sessionId = sessionId;
	}

	/**
	 * Strings are shared because they are immutable, while Avatar, CoverPhoto and Location get
	 * their own copy constructors so changes to the copy do not reach the original. The presence
	 * bits are copied along with the booleans, so unset flags stay unset.
	 */
	public ProfileV2(ProfileV2 other) {
		__isset_bitfield = other.__isset_bitfield;
		if (other.sessionId != null)
			this.sessionId = other.sessionId;
		this.isComplete = other.isComplete;
		if (other.firstName != null)
			this.firstName = other.firstName;
		if (other.lastName != null)
			this.lastName = other.lastName;
		if (other.avatar != null)
			this.avatar = new Avatar(other.avatar);
		if (other.coverPhoto != null)
			this.coverPhoto = new CoverPhoto(other.coverPhoto);
		if (other.status != null)
			this.status = other.status;
		if (other.workString != null)
			this.workString = other.workString;
		if (other.location != null)
			this.location = new Location(other.location);
		this.isCircled = other.isCircled;
		this.canMessage = other.canMessage;
		if (other.subtitle != null)
			this.subtitle = other.subtitle;
		this.showCircleBack = other.showCircleBack;
		if (other.fakeUserFBUID != null)
			this.fakeUserFBUID = other.fakeUserFBUID;
		// Does not call init_unknown_fields; the map comes from deepCopyUnknownFields instead.
		unknownFields = other.deepCopyUnknownFields();
	}

	public ProfileV2 deepCopy() {
		return new ProfileV2(this);
	}

	public String getSessionId() {
		return this.sessionId;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public Avatar getAvatar() {
		return this.avatar;
	}

	public Location getLocation() {
		return this.location;
	}

	public boolean isIsComplete() {
		return this.isComplete;
	}

	/**
	 * Storing the value also raises presence bit 0, so the field is written and compared from then
	 * on; returns this so setters can be chained.
	 */
	public ProfileV2 setIsComplete(boolean isComplete) {
		this.isComplete = isComplete;
		setIsCompleteIsSet(true);
		return this;
	}

	/**
	 * Only clears the presence bit; the stored boolean keeps its old value but write skips it and
	 * compareTo ignores it.
	 */
	public void unsetIsComplete() {
		this.__isset_bitfield = EncodingUtils
				.clearBit(this.__isset_bitfield, 0);
	}

	public boolean isSetIsComplete() {
		return EncodingUtils.testBit(this.__isset_bitfield, 0);
	}

	/**
	 * Example: with the bitfield at 0b0000, passing true sets bit 0 to give 0b0001; passing false
	 * clears it again.
	 */
	public void setIsCompleteIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0,
				value);
	}

	public boolean isIsCircled() {
		return this.isCircled;
	}

	public ProfileV2 setIsCircled(boolean isCircled) {
		this.isCircled = isCircled;
		setIsCircledIsSet(true);
		return this;
	}

	public void unsetIsCircled() {
		this.__isset_bitfield = EncodingUtils
				.clearBit(this.__isset_bitfield, 1);
	}

	public boolean isSetIsCircled() {
		return EncodingUtils.testBit(this.__isset_bitfield, 1);
	}

	public void setIsCircledIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1,
				value);
	}

	public boolean isCanMessage() {
		return this.canMessage;
	}

	public ProfileV2 setCanMessage(boolean canMessage) {
		this.canMessage = canMessage;
		setCanMessageIsSet(true);
		return this;
	}

	public void unsetCanMessage() {
		this.__isset_bitfield = EncodingUtils
				.clearBit(this.__isset_bitfield, 2);
	}

	public boolean isSetCanMessage() {
		return EncodingUtils.testBit(this.__isset_bitfield, 2);
	}

	public void setCanMessageIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2,
				value);
	}

	public boolean isShowCircleBack() {
		return this.showCircleBack;
	}

	public ProfileV2 setShowCircleBack(boolean showCircleBack) {
		this.showCircleBack = showCircleBack;
		setShowCircleBackIsSet(true);
		return this;
	}

	public void unsetShowCircleBack() {
		this.__isset_bitfield = EncodingUtils
				.clearBit(this.__isset_bitfield, 3);
	}

	public boolean isSetShowCircleBack() {
		return EncodingUtils.testBit(this.__isset_bitfield, 3);
	}

	public void setShowCircleBackIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3,
				value);
	}

	@Override
	public boolean equals(Object that) {
		// Rejects null and other types before casting, then delegates to the typed overload.
		if ((that == null) || !(that instanceof ProfileV2))
			return false;
		return equals((ProfileV2) that);
	}

	/**
	 * Equality is defined by compareTo, so two records are equal only when every field's presence,
	 * every present value and the unknown-field maps all match.
	 */
	public boolean equals(ProfileV2 that) {
		if (that == null)
			return false;

		return compareTo(that) == 0;
	}

	public int hashCode() {
		return 0;
	}

	/**
	 * Compares records of the same class field by field in id order, stopping at the first
	 * difference. For each field, presence is checked first, and because false sorts before true
	 * an absent field orders before a present one. Example: sessionId null against "x" gives
	 * Boolean false compareTo true = -1, so this record sorts first. Different classes are ordered
	 * by class name.
	 */
	public int compareTo(ProfileV2 other) {
		if (!(getClass().equals(other.getClass()))) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(sessionId != null).compareTo(
				other.sessionId != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (sessionId != null) {
			lastComparison = TBaseHelper.compareTo(sessionId, other.sessionId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Booleans are compared only when both have their bit set, so two records with isComplete
		// unset but different stored values tie on this field.
		lastComparison = Boolean.valueOf(isSetIsComplete()).compareTo(
				other.isSetIsComplete());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIsComplete()) {
			lastComparison = TBaseHelper.compareTo(isComplete, other.isComplete);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(firstName != null).compareTo(
				other.firstName != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (firstName != null) {
			lastComparison = TBaseHelper.compareTo(firstName, other.firstName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(lastName != null).compareTo(
				other.lastName != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (lastName != null) {
			lastComparison = TBaseHelper.compareTo(lastName, other.lastName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(avatar != null).compareTo(
				other.avatar != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (avatar != null) {
			lastComparison = TBaseHelper.compareTo(avatar, other.avatar);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(coverPhoto != null).compareTo(
				other.coverPhoto != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (coverPhoto != null) {
			lastComparison = TBaseHelper.compareTo(coverPhoto, other.coverPhoto);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(status != null).compareTo(
				other.status != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (status != null) {
			lastComparison = TBaseHelper.compareTo(status, other.status);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(workString != null).compareTo(
				other.workString != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (workString != null) {
			lastComparison = TBaseHelper.compareTo(workString, other.workString);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(location != null).compareTo(
				other.location != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (location != null) {
			lastComparison = TBaseHelper.compareTo(location, other.location);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetIsCircled()).compareTo(
				other.isSetIsCircled());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIsCircled()) {
			lastComparison = TBaseHelper.compareTo(isCircled, other.isCircled);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCanMessage()).compareTo(
				other.isSetCanMessage());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCanMessage()) {
			lastComparison = TBaseHelper.compareTo(canMessage, other.canMessage);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(subtitle != null).compareTo(
				other.subtitle != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (subtitle != null) {
			lastComparison = TBaseHelper.compareTo(subtitle, other.subtitle);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetShowCircleBack()).compareTo(
				other.isSetShowCircleBack());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShowCircleBack()) {
			lastComparison = TBaseHelper.compareTo(showCircleBack,
					other.showCircleBack);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(fakeUserFBUID != null).compareTo(
				other.fakeUserFBUID != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (fakeUserFBUID != null) {
			lastComparison = TBaseHelper.compareTo(fakeUserFBUID,
					other.fakeUserFBUID);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Last tie-breaker: records that match on every named field are still ordered by their
		// unknown-field maps.
		lastComparison = TBaseHelper.compareTo(unknownFields,
				other.unknownFields);

		return lastComparison;
	}

	/**
	 * Dispatches to the scheme registered for the protocol's scheme class; for StandardScheme that
	 * is ProfileV2StandardScheme.read.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * sessionId is the only field required at this level, and nested structs are checked
	 * recursively only when present. The reader calls this after parsing and the writer before
	 * emitting anything, so a record without sessionId cannot be written and is rejected when
	 * read.
	 */
	public void validate() throws TException {
		if (sessionId == null) {
			throw new TProtocolException(
					"Required field 'sessionId' was not present! Struct: "
							+ toString());
		}

		if (avatar != null) {
			avatar.validate();
		}

		if (coverPhoto != null) {
			coverPhoto.validate();
		}

		if (location != null) {
			location.validate();
		}
	}

	/**
	 * Java serialization stores the Thrift binary encoding in the object stream; a TException is
	 * wrapped because writeObject may only throw IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TBinaryProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Deserialization does not run this class's constructors, and defaultReadObject is not called,
	 * so the unknown-field map would stay null. It is created and the presence bits are reset
	 * before read fills the fields.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		init_unknown_fields();
		try {
			__isset_bitfield = 0;
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Returns a new scheme on each call; the scheme holds no state of its own.
	 */
	private static class ProfileV2StandardSchemeFactory implements
			SchemeFactory {
		public ProfileV2StandardScheme getScheme() {
			return new ProfileV2StandardScheme();
		}
	}

	private static class ProfileV2StandardScheme extends
			StandardScheme<ProfileV2> {

		/**
		 * Loops over fields until readFieldBegin returns a STOP type, so fields may arrive in any
		 * order. A repeated id overwrites the earlier value, and nested structs get a fresh
		 * instance each time. readFieldEnd runs after every field, including unknown ones.
		 */
		public void read(TProtocol iprot, ProfileV2 struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // SESSION_ID
					struct.sessionId = iprot.readString();
					break;

				// Booleans raise their presence bit when read, which is how a value received as
				// false is told apart from one never sent.
				case 2: // ISCOMPLETE
					struct.isComplete = iprot.readBool();
					struct.setIsCompleteIsSet(true);
					break;

				case 3: // FIRST_NAME
					struct.firstName = iprot.readString();
					break;

				case 4: // LAST_NAME
					struct.lastName = iprot.readString();
					break;

				case 5: // AVATAR
					struct.avatar = new Avatar();
					struct.avatar.read(iprot);
					break;

				case 6: // COVER_PHOTO
					struct.coverPhoto = new CoverPhoto();
					struct.coverPhoto.read(iprot);
					break;
				case 7: // WORK_STRING
					struct.workString = iprot.readString();
					break;
				case 8: // STATUS
					struct.status = iprot.readString();
					break;
				case 9: // LOCATION
					struct.location = new Location();
					struct.location.read(iprot);
					break;
				case 11: // ISCIRCLED
					struct.isCircled = iprot.readBool();
					struct.setIsCircledIsSet(true);
					break;
				case 12: // CANMESSAGE
					struct.canMessage = iprot.readBool();
					struct.setCanMessageIsSet(true);
					break;
				case 14: // SUBTITLE
					struct.subtitle = iprot.readString();
					break;

				case 16: // SHOW_CIRCLE_BACK
					struct.showCircleBack = iprot.readBool();
					struct.setShowCircleBackIsSet(true);
					break;
				case 18: // FAKE_USER_FBUID
					struct.fakeUserFBUID = iprot.readString();
					break;
				// Ids with no case, such as 10, 13, 15 or 17, land here and are kept in
				// unknownFields instead of being dropped.
				default:
					struct.addUnknownField(schemeField, iprot);
					break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Runs only after the whole struct has been consumed, so a stream missing id 1 is read
			// through to its end and then fails with TProtocolException.
			struct.validate();
		}

		/**
		 * Validation comes first, so a record without sessionId writes nothing at all. Object
		 * fields are emitted only when non-null and booleans only when their bit is set, all in
		 * ascending id order.
		 */
		public void write(TProtocol oprot, ProfileV2 struct) throws TException {
			struct.validate();
			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.sessionId != null) {
				oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
				oprot.writeString(struct.sessionId);
				oprot.writeFieldEnd();
			}
			if (struct.isSetIsComplete()) {
				oprot.writeFieldBegin(IS_COMPLETE_FIELD_DESC);
				oprot.writeBool(struct.isComplete);
				oprot.writeFieldEnd();
			}
			if (struct.firstName != null) {
				if (struct.firstName != null) {
					oprot.writeFieldBegin(FIRST_NAME_FIELD_DESC);
					oprot.writeString(struct.firstName);
					oprot.writeFieldEnd();
				}
			}
			if (struct.lastName != null) {
				if (struct.lastName != null) {
					oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
					oprot.writeString(struct.lastName);
					oprot.writeFieldEnd();
				}
			}
			if (struct.avatar != null) {
				if (struct.avatar != null) {
					oprot.writeFieldBegin(AVATAR_FIELD_DESC);
					struct.avatar.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			if (struct.coverPhoto != null) {
				if (struct.coverPhoto != null) {
					oprot.writeFieldBegin(COVER_PHOTO_FIELD_DESC);
					struct.coverPhoto.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			if (struct.workString != null) {
				if (struct.workString != null) {
					oprot.writeFieldBegin(WORK_STRING_FIELD_DESC);
					oprot.writeString(struct.workString);
					oprot.writeFieldEnd();
				}
			}
			if (struct.status != null) {
				if (struct.status != null) {
					oprot.writeFieldBegin(STATUS_FIELD_DESC);
					oprot.writeString(struct.status);
					oprot.writeFieldEnd();
				}
			}
			if (struct.location != null) {
				if (struct.location != null) {
					oprot.writeFieldBegin(LOCATION_FIELD_DESC);
					struct.location.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			if (struct.isSetIsCircled()) {
				oprot.writeFieldBegin(IS_CIRCLED_FIELD_DESC);
				oprot.writeBool(struct.isCircled);
				oprot.writeFieldEnd();
			}
			if (struct.isSetCanMessage()) {
				oprot.writeFieldBegin(CAN_MESSAGE_FIELD_DESC);
				oprot.writeBool(struct.canMessage);
				oprot.writeFieldEnd();
			}
			if (struct.subtitle != null) {
				if (struct.subtitle != null) {
					oprot.writeFieldBegin(SUBTITLE_FIELD_DESC);
					oprot.writeString(struct.subtitle);
					oprot.writeFieldEnd();
				}
			}
			if (struct.isSetShowCircleBack()) {
				oprot.writeFieldBegin(SHOW_CIRCLE_BACK_FIELD_DESC);
				oprot.writeBool(struct.showCircleBack);
				oprot.writeFieldEnd();
			}
			if (struct.fakeUserFBUID != null) {
				if (struct.fakeUserFBUID != null) {
					oprot.writeFieldBegin(FAKE_USER_FBUID_FIELD_DESC);
					oprot.writeString(struct.fakeUserFBUID);
					oprot.writeFieldEnd();
				}
			}

			// Unknown fields follow all known ones whatever their ids, and the stop marker must
			// come last so the reader's loop ends.
			struct.outputUnknownFields(oprot);
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

}
