/*
 * Holds one optional string, value, and moves it to and from a Thrift protocol while keeping
 * fields it does not recognise. read and write pick the standard scheme by the protocol's scheme
 * class. That scheme fills value from field 1, stores other field ids in unknownFields and writes
 * them back after value. Java serialization reuses the same path through a binary protocol.
 * Equality and ordering come from compareTo over value and then the unknown fields.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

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

public class Html implements TBase<Html, Html._Fields>, Serializable, Cloneable, Comparable<Html> {
	private static final long serialVersionUID = 1L;

	private static final TStruct STRUCT_DESC = new TStruct("Html");

	private static final TField VALUE_FIELD_DESC = new TField("value", TType.STRING, (short)1);

	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new HtmlStandardSchemeFactory());
	}

	/**
	 * Optional, because validate checks nothing: a null value is accepted, and write then leaves
	 * field 1 out of the output.
	 */
	public String value;

	/** The set of fields this struct contains. */
	public static enum _Fields implements TFieldIdEnum {
		VALUE((short)1);

		private final short _thriftId;

		_Fields(short thriftId) {
			_thriftId = thriftId;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}
	}

	/**
	 * Raw bytes of unrecognised fields, keyed by their header, which are kept across a
	 * read-then-write round trip. It must be non-null before read runs.
	 */
	Map<TField, ByteBuffer> unknownFields;

	void init_unknown_fields() {
		unknownFields = new HashMap<TField, ByteBuffer>();
	}

	public final void addUnknownField(TField unknownField, TProtocol iproto) throws TException {
		TBaseHelper.addUnknownField(unknownField, iproto, unknownFields);
	}

	public final void outputUnknownFields(TProtocol oproto) throws TException {
		TBaseHelper.outputUnknownFields(oproto, unknownFields);
	}

	public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
		return TUnion.deepCopyMap(unknownFields);
	}

	public Html() {
		init_unknown_fields();
	}

	public Html(
			String value)
	{
		// Chains to the no-arg constructor so unknownFields exists before value is set.
		this();
		this.value = value;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public Html(Html other) {
		if (other.value != null) {
			this.value = other.value;
		}

		// Without a this() call, the copy's unknown-field map comes only from the other object's
		// deep copy.
		unknownFields = other.deepCopyUnknownFields();
	}

	public Html deepCopy() {
		return new Html(this);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof Html)
			return this.equals((Html)that);
		return false;
	}

	public boolean equals(Html that) {
		if (that == null)
			return false;

		// Equality uses the full ordering, including unknown fields.
		return compareTo(that) == 0;
	}

	@Override
	public int hashCode() {
		// A constant hash for every instance stays consistent with equals.
		return 0;
	}

	public int compareTo(Html other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Null sorts first: a null value against "x" gives false.compareTo(true) = -1, and the
		// string comparison is skipped.
		lastComparison = Boolean.valueOf(this.value != null).compareTo(other.value != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.value != null) {
			lastComparison = TBaseHelper.compareTo(this.value, other.value);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
		if (lastComparison != 0) {
			return lastComparison;
		}

		return 0;
	}

	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * There are no required fields and no nested structs, so read and write never fail validation.
	 */
	public void validate() throws TException {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TBinaryProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Deserialization bypasses the constructors, so the map must be created here before
			// read can add unknown fields to it.
			init_unknown_fields();
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class HtmlStandardSchemeFactory implements SchemeFactory {
		public HtmlStandardScheme getScheme() {
			return new HtmlStandardScheme();
		}
	}

	private static class HtmlStandardScheme extends StandardScheme<Html> {

		public void read(TProtocol iprot, Html struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true)
			{
				schemeField = iprot.readFieldBegin();
				// STOP ends the struct and has no payload, so the loop exits without calling
				// readFieldEnd.
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // VALUE
					struct.value = iprot.readString();
					break;
				default:
					// Other ids are read in full and kept, so the next readFieldBegin starts at a
					// field boundary.
					struct.addUnknownField(schemeField, iprot);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			struct.validate();
		}

		public void write(TProtocol oprot, Html struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.value != null) {
				oprot.writeFieldBegin(VALUE_FIELD_DESC);
				oprot.writeString(struct.value);
				oprot.writeFieldEnd();
			}
			// Unknown fields go after value and before the stop marker.
			struct.outputUnknownFields(oprot);
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

}
