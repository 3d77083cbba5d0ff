/*
 * Thrift exception struct carrying one optional 32-bit field, refreshSecs, plus any fields with
 * unrecognised ids read from the wire. Reading and writing go through the schemes map, keyed by
 * the protocol's scheme class, to a StandardScheme that walks fields until STOP. Unknown ids are
 * kept in unknownFields and written back after refreshSecs. A one-bit isset mask records whether
 * refreshSecs was assigned, and compareTo and equals depend on it. Java serialization is routed
 * through the same binary Thrift encoding.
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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class RetryCallException extends TException implements
		TBase<RetryCallException, RetryCallException._Fields>,
		Serializable, Cloneable, Comparable<RetryCallException> {
	private static final long serialVersionUID = 1L;

	private static final TStruct STRUCT_DESC = new TStruct(
			"RetryCallException");

	private static final TField REFRESH_SECS_FIELD_DESC = new TField(
			"refreshSecs", org.apache.thrift.protocol.TType.I32, (short) 1);

	/**
	 * Only StandardScheme is registered, so read and write with a protocol reporting any other
	 * scheme class find no factory in this map.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class,
				new RetryCallExceptionStandardSchemeFactory());
	}

	public int refreshSecs;

	/** The set of fields this struct contains. */
	public enum _Fields implements TFieldIdEnum {
		REFRESH_SECS((short) 1);

		private final short _thriftId;

		_Fields(short thriftId) {
			_thriftId = thriftId;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}
	}

	// isset id assignments
	private static final int __REFRESHSECS_ISSET_ID = 0;
	/**
	 * Bit __REFRESHSECS_ISSET_ID (0) is set when refreshSecs is assigned through the int
	 * constructor, the setter or the reader; the primitive int alone cannot show that it was never
	 * assigned, because 0 is a legal value.
	 */
	private byte __isset_bitfield = 0;
	/**
	 * Holds the raw bytes of fields whose ids the reader did not recognise, keyed by their field
	 * header; it must be non-null before reading, which the constructors and readObject arrange.
	 */
	Map<TField, ByteBuffer> unknownFields;
	void init_unknown_fields() {
		unknownFields = new HashMap<TField, ByteBuffer>();
	}
	public final void addUnknownField(TField tField,
			TProtocol iprot) throws TException {
		TBaseHelper.addUnknownField(tField, iprot,
				unknownFields);
	}

	public final void outputUnknownFields(TProtocol oprot) throws TException {
		TBaseHelper.outputUnknownFields(oprot, unknownFields);
	}

	final public Map<TField, ByteBuffer> deepCopyUnknownFields() {
		return TUnion.deepCopyMap(unknownFields);
	}



	/**
	 * Creates the unknown-field map, leaving refreshSecs at 0 and marked unset.
	 */
	public RetryCallException() {
		init_unknown_fields();
	}

	public RetryCallException(int refreshSecs) {
		this();
		this.refreshSecs = refreshSecs;
		setRefreshSecsIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public RetryCallException(RetryCallException other) {
		// Copies the isset mask along with the value, so an unset source stays unset in the copy;
		// the unknown-field map comes from deepCopyUnknownFields.
		__isset_bitfield = other.__isset_bitfield;
		this.refreshSecs = other.refreshSecs;
		unknownFields = other.deepCopyUnknownFields();
	}

	public RetryCallException deepCopy() {
		return new RetryCallException(this);
	}

	public int getRefreshSecs() {
		return this.refreshSecs;
	}

	public RetryCallException setRefreshSecs(int refreshSecs) {
		this.refreshSecs = refreshSecs;
		setRefreshSecsIsSet(true);
		return this;
	}

	/**
	 * Clears only the isset bit: refreshSecs keeps its last value, and the standard scheme still
	 * writes it, because that scheme emits field 1 whatever the bit says.
	 */
	public void unsetRefreshSecs() {
		__isset_bitfield = EncodingUtils.clearBit(
				__isset_bitfield, __REFRESHSECS_ISSET_ID);
	}

	/** Returns true if field refreshSecs is set (has been assigned a value) and false otherwise */
	public boolean isSetRefreshSecs() {
		return EncodingUtils.testBit(__isset_bitfield,
				__REFRESHSECS_ISSET_ID);
	}

	public void setRefreshSecsIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(
				__isset_bitfield, __REFRESHSECS_ISSET_ID, value);
	}

	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof RetryCallException)
			return this.equals((RetryCallException) that);
		return false;
	}


	public boolean equals(RetryCallException that) {
		if (that == null)
			return false;

		return compareTo(that) == 0;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders first by class name when the classes differ, then by isset flag with unset before
	 * set, then by refreshSecs only when both are set, and finally by unknown fields. Two
	 * instances with both flags clear but different stored values therefore compare equal, and so
	 * are equal.
	 */
	public int compareTo(RetryCallException other) {
		int lastComparison = 0;

		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		lastComparison = Boolean.valueOf(isSetRefreshSecs()).compareTo(
				other.isSetRefreshSecs());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRefreshSecs()) {
			lastComparison = TBaseHelper.compareTo(
					this.refreshSecs, other.refreshSecs);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
        return TBaseHelper.compareTo(unknownFields, other.unknownFields);
    }

	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	public void validate() throws TException {
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			write(new TBinaryProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Java deserialization does not run this class's constructors, so the unknown-field map is
	 * created here before the reader adds to it, and the mask is cleared before reading.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		init_unknown_fields();
		try {
			__isset_bitfield = 0;
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class RetryCallExceptionStandardSchemeFactory implements
			SchemeFactory {
		public RetryCallExceptionStandardScheme getScheme() {
			return new RetryCallExceptionStandardScheme();
		}
	}

	private static class RetryCallExceptionStandardScheme extends
			StandardScheme<RetryCallException> {

		/**
		 * Reads field headers until STOP. Id 1 sets refreshSecs and its bit without checking the
		 * header's type, and any other id is passed with the protocol to addUnknownField.
		 */
		public void read(TProtocol iprot,
				RetryCallException struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // REFRESH_SECS
					struct.refreshSecs = iprot.readI32();
					struct.setRefreshSecsIsSet(true);
					break;
				default:
					struct.addUnknownField(schemeField, iprot);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			struct.validate();
		}

		/**
		 * Always emits field 1, even when the isset bit is clear, then the stored unknown fields,
		 * then the STOP marker.
		 */
		public void write(TProtocol oprot,
				RetryCallException struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(REFRESH_SECS_FIELD_DESC);
			oprot.writeI32(struct.refreshSecs);
			oprot.writeFieldEnd();
			struct.outputUnknownFields(oprot);
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

}
