/*
 * Carries two boolean flags as a Thrift struct, with one "set" bit per flag, and moves them to and
 * from Thrift protocols. read and write look up a scheme by the protocol's scheme class and pass
 * the work to the standard scheme. That scheme fills the flags from field ids 2 and 3, keeps any
 * other field in the unknown-fields map, and writes those fields back out after the two flags.
 * Java serialization goes through the same scheme over a binary protocol. equals is built on
 * compareTo, which orders by set bits, then values, then unknown fields.
 */
package com.taltatia.circle.api;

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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ShareServiceState implements TBase<ShareServiceState, ShareServiceState._Fields>,
		java.io.Serializable, Cloneable, Comparable<ShareServiceState> {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigning this public field directly does not set its bit in __isset_bitfield, so
	 * isSetShareFromClient stays false until a setter or read runs.
	 */
	public boolean shareFromClient;

	public boolean userSelected;

	/**
	 * Thrift ids start at 2 here; no field uses id 1.
	 */
	public enum _Fields implements TFieldIdEnum {
		SHARE_FROM_CLIENT((short) 2), USER_SELECTED((short) 3);

		private final short _thriftId;
		/**
		 * Any id other than 2 or 3, for example 1, returns null, so callers must handle a missing
		 * field.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
				case 2: // SHARE_FROM_CLIENT
					return SHARE_FROM_CLIENT;
				case 3: // USER_SELECTED
					return USER_SELECTED;
				default:
					return null;
			}
		}
		
		/**
		 * Gives the same lookup as findByThriftId, but throws for an unknown id instead of
		 * returning null.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		_Fields(short thriftId) {
			_thriftId = thriftId;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}

	}

	/**
	 * Bit positions inside __isset_bitfield: bit 0 tracks shareFromClient and bit 1 tracks
	 * userSelected, so with both set the byte is 3.
	 */
	private static final int __SHAREFROMCLIENT_ISSET_ID = 0;
	private static final int __USERSELECTED_ISSET_ID = 1;
	private byte __isset_bitfield = 0;
	/**
	 * Keeps fields read from the wire whose id is neither 2 nor 3, keyed by their field header, so
	 * that write can send them on again. read, clear and compareTo use the map directly, so it
	 * must already exist; both constructor paths and readObject create it.
	 */
	Map<TField, ByteBuffer> unknownFields;
	
	void init_unknown_fields(){
		unknownFields = new HashMap<TField, ByteBuffer>();
	}
	
	public final void addUnknownField(TField field, TProtocol iprot) throws TException{
		TBaseHelper.addUnknownField(field, iprot, unknownFields);
	}
	
	public final void outputUnknownFields(TProtocol oprot) throws TException{
		TBaseHelper.outputUnknownFields(oprot, unknownFields);
	}
	
	public final Map<TField, ByteBuffer> deepCopyUnknownFields(){
		return TUnion.deepCopyMap(unknownFields);
	}
	

	private static final TStruct STRUCT_DESC = new TStruct("ShareServiceState");
	private static final TField SHARE_FROM_CLIENT_FIELD_DESC = new TField("shareFromClient",
			TType.BOOL, (short) 2);
	private static final TField USER_SELECTED_FIELD_DESC = new TField("userSelected",
			TType.BOOL, (short) 3);

	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	static {
		schemes.put(StandardScheme.class, new ShareServiceStateStandardSchemeFactory());
	}

	/**
	 * Both flags start false and unset, with an empty unknown-fields map.
	 */
	public ShareServiceState() {
		init_unknown_fields();
	}

	/**
	 * Unlike the field setters alone, this marks both flags as set, so an instance built here
	 * compares as set on both.
	 */
	public ShareServiceState(boolean shareFromClient, boolean userSelected) {
		this();
		this.shareFromClient = shareFromClient;
		setShareFromClientIsSet(true);
		this.userSelected = userSelected;
		setUserSelectedIsSet(true);
	}

	/**
	 * This constructor does not call this(); the map comes from other.deepCopyUnknownFields, so
	 * changes to this copy's map do not reach the original's.
	 */
	public ShareServiceState(ShareServiceState other) {
		__isset_bitfield = other.__isset_bitfield;
		this.shareFromClient = other.shareFromClient;
		this.userSelected = other.userSelected;
		this.unknownFields = other.deepCopyUnknownFields();
	}

	public ShareServiceState deepCopy() {
		return new ShareServiceState(this);
	}

	/**
	 * Empties the unknown-fields map in place, then resets each flag to false and clears its set
	 * bit.
	 */
	public void clear() {
		
		this.unknownFields.clear();
		
		setShareFromClientIsSet(false);
		this.shareFromClient = false;
		setUserSelectedIsSet(false);
		this.userSelected = false;
	}

	public boolean isShareFromClient() {
		return this.shareFromClient;
	}

	/**
	 * Sets the value and its set bit together, and returns this so calls can be chained.
	 */
	public ShareServiceState setShareFromClient(boolean shareFromClient) {
		this.shareFromClient = shareFromClient;
		setShareFromClientIsSet(true);
		return this;
	}

	public void unsetShareFromClient() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SHAREFROMCLIENT_ISSET_ID);
	}

	public boolean isSetShareFromClient() {
		return EncodingUtils.testBit(__isset_bitfield, __SHAREFROMCLIENT_ISSET_ID);
	}

	public void setShareFromClientIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SHAREFROMCLIENT_ISSET_ID, value);
	}

	public boolean isUserSelected() {
		return this.userSelected;
	}

	public ShareServiceState setUserSelected(boolean userSelected) {
		this.userSelected = userSelected;
		setUserSelectedIsSet(true);
		return this;
	}

	public void unsetUserSelected() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __USERSELECTED_ISSET_ID);
	}

	public boolean isSetUserSelected() {
		return EncodingUtils.testBit(__isset_bitfield, __USERSELECTED_ISSET_ID);
	}

	public void setUserSelectedIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERSELECTED_ISSET_ID, value);
	}

	/**
	 * A null value clears only the set bit and leaves the stored boolean as it was. Any value that
	 * is not a Boolean throws ClassCastException from the cast.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case SHARE_FROM_CLIENT:
			if (value == null) {
				unsetShareFromClient();
			} else {
				setShareFromClient((Boolean) value);
			}
			break;

		case USER_SELECTED:
			if (value == null) {
				unsetUserSelected();
			} else {
				setUserSelected((Boolean) value);
			}
			break;

		}
	}

	/**
	 * Returns the stored value even when the field is unset, so an unset flag reads as false.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case SHARE_FROM_CLIENT:
			return Boolean.valueOf(isShareFromClient());

		case USER_SELECTED:
			return Boolean.valueOf(isUserSelected());

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case SHARE_FROM_CLIENT:
			return isSetShareFromClient();
		case USER_SELECTED:
			return isSetUserSelected();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof ShareServiceState) {
			return this.equals((ShareServiceState) that);
		}
		return false;
	}

	/**
	 * Two states are equal exactly when compareTo returns 0, so unknown fields take part in
	 * equality too.
	 */
	public boolean equals(ShareServiceState that) {
		if (that == null) {
			return false;
		}

		return compareTo(that) == 0;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Set state is compared before value. Boolean false sorts below true, so an unset flag sorts
	 * before a set one, and set against unset returns 1. Values are compared only when both sides
	 * are set, so two unset flags count as equal whatever they store.
	 */
	@Override
	public int compareTo(ShareServiceState other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		ShareServiceState typedOther = (ShareServiceState) other;

		lastComparison = Boolean.valueOf(isSetShareFromClient()).compareTo(typedOther.isSetShareFromClient());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShareFromClient()) {
			lastComparison = TBaseHelper.compareTo(this.shareFromClient, typedOther.shareFromClient);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUserSelected()).compareTo(typedOther.isSetUserSelected());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserSelected()) {
			lastComparison = TBaseHelper.compareTo(this.userSelected, typedOther.userSelected);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		
		// This runs only after both flags tie, so the unknown fields decide the order last.
		lastComparison = TBaseHelper.compareTo(unknownFields, typedOther.unknownFields);
		return lastComparison;
	}

	/**
	 * Only StandardScheme is registered in schemes, so the protocol must report that scheme class
	 * for the lookup to find a factory.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ShareServiceState(");
		boolean first = true;

		sb.append("shareFromClient:");
		sb.append(this.shareFromClient);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("userSelected:");
		sb.append(this.userSelected);
		first = false;
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {

	}

	/**
	 * Java serialization writes the Thrift binary encoding in place of default field
	 * serialization.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new TBinaryProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Deserialization skips the constructors, so the map is created and the set bits are zeroed
	 * here before the Thrift read fills them.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException,
			ClassNotFoundException {
		init_unknown_fields();
		try {
			__isset_bitfield = 0;
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	private static class ShareServiceStateStandardSchemeFactory implements SchemeFactory {
		public ShareServiceStateStandardScheme getScheme() {
			return new ShareServiceStateStandardScheme();
		}
	}

	private static class ShareServiceStateStandardScheme extends StandardScheme<ShareServiceState> {

		/**
		 * Reads fields until the STOP marker. A flag missing from the input keeps its previous
		 * value and set bit; that is false and unset on a fresh instance.
		 */
		public void read(TProtocol iprot, ShareServiceState struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
					case 2: // SHARE_FROM_CLIENT
						struct.shareFromClient = iprot.readBool();
						struct.setShareFromClientIsSet(true);
						break;
					case 3: // USER_SELECTED
						struct.userSelected = iprot.readBool();
						struct.setUserSelectedIsSet(true);
						break;
					default:
						// Any field id other than 2 or 3 is handed to addUnknownField, so the read
						// does not fail on fields it has no member for.
						struct.addUnknownField(schemeField, iprot);
						break;
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			struct.validate();
		}

		/**
		 * Both flags are written every time, even when unset, so a reader of this output will see
		 * both as set.
		 */
		public void write(TProtocol oprot, ShareServiceState struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(SHARE_FROM_CLIENT_FIELD_DESC);
			oprot.writeBool(struct.shareFromClient);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(USER_SELECTED_FIELD_DESC);
			oprot.writeBool(struct.userSelected);
			oprot.writeFieldEnd();
			
			// Unknown fields go after the known ones and before the stop marker, so a reader still
			// sees them as part of this struct.
			struct.outputUnknownFields(oprot);
			
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

}
