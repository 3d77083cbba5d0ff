/*
 * Describes an uploaded image by two optional strings, bucket and filePath, and an optional nested
 * Frame named cropRect, and moves them to and from a Thrift protocol. The standard scheme reads
 * fields 1 to 3, hands field 3 to a fresh Frame that reads its own struct, and keeps other field
 * ids as raw bytes in unknownFields. validate has no required fields of its own and only recurses
 * into cropRect when it is present. It runs after each read and before each write. equals and
 * compareTo walk the fields in id order and then the unknown fields.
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

public class ImageUploadedToAws implements TBase<ImageUploadedToAws, ImageUploadedToAws._Fields>, Serializable, Cloneable, Comparable<ImageUploadedToAws> {

	private static final long serialVersionUID = 1L;

	private static final TStruct STRUCT_DESC = new TStruct("ImageUploadedToAws");

	private static final TField BUCKET_FIELD_DESC = new TField("bucket", TType.STRING, (short)1);
	private static final TField FILE_PATH_FIELD_DESC = new TField("filePath", TType.STRING, (short)2);
	/**
	 * Type STRUCT tells readers that field 3 is a nested struct body, which the scheme passes to
	 * Frame instead of reading as a string.
	 */
	private static final TField CROP_RECT_FIELD_DESC = new TField("cropRect", TType.STRUCT, (short)3);

	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new ImageUploadedToAwsStandardSchemeFactory());
	}

	/**
	 * None of the three fields is required: each is written only when non-null and may be left
	 * null by read.
	 */
	public String bucket;
	public String filePath;
	public Frame cropRect;

	/** The set of fields this struct contains. */
	public static enum _Fields implements TFieldIdEnum {
		BUCKET((short)1),
		FILE_PATH((short)2),
		CROP_RECT((short)3);

		private final short _thriftId;

		_Fields(short thriftId) {
			_thriftId = thriftId;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}
	}

	/**
	 * Raw bytes of unrecognised fields, kept so a read-then-write round trip does not drop them.
	 * It must be non-null before read, which the constructors and readObject ensure.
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

	public ImageUploadedToAws() {
		init_unknown_fields();
	}

	public ImageUploadedToAws(
			String bucket,
			String filePath,
			Frame cropRect)
	{
		// Chains to the no-arg constructor so unknownFields exists before the fields are set.
		this();
		this.bucket = bucket;
		this.filePath = filePath;
		this.cropRect = cropRect;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ImageUploadedToAws(ImageUploadedToAws other) {
		if (other.bucket != null) {
			this.bucket = other.bucket;
		}
		if (other.filePath != null) {
			this.filePath = other.filePath;
		}
		if (other.cropRect != null) {
			// The Frame is copied through its own copy constructor, so the copy does not hold
			// other's Frame object; the strings are shared because they are immutable.
			this.cropRect = new Frame(other.cropRect);
		}

		unknownFields = other.deepCopyUnknownFields();
	}

	public ImageUploadedToAws deepCopy() {
		return new ImageUploadedToAws(this);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof ImageUploadedToAws)
			return this.equals((ImageUploadedToAws)that);
		return false;
	}

	public boolean equals(ImageUploadedToAws that) {
		if (that == null)
			return false;

		// Equality is ordering equality, so it covers all three fields and the unknown fields.
		return compareTo(that) == 0;
	}

	@Override
	public int hashCode() {
		// A constant hash for every instance stays consistent with equals.
		return 0;
	}

	public int compareTo(ImageUploadedToAws other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Fields are compared in id order and the first difference decides. For example, with
		// equal buckets and file paths "x" and "y", the result is negative at filePath and
		// cropRect is never compared; an unset field sorts before a set one.
		lastComparison = Boolean.valueOf(this.bucket != null).compareTo(other.bucket != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.bucket != null) {
			lastComparison = TBaseHelper.compareTo(this.bucket, other.bucket);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(this.filePath != null).compareTo(other.filePath != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.filePath != null) {
			lastComparison = TBaseHelper.compareTo(this.filePath, other.filePath);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(this.cropRect != null).compareTo(other.cropRect != null);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.cropRect != null) {
			// The order between two Frames is left to Frame's own comparison.
			lastComparison = TBaseHelper.compareTo(this.cropRect, other.cropRect);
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

	public void validate() throws TException {
		// check nested struct
		if (cropRect != null) {
			// This struct's only rules are the nested Frame's, so an invalid cropRect makes the
			// whole object invalid.
			cropRect.validate();
		}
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
			// Deserialization bypasses the constructors, so the map is created here before read
			// may add unknown fields to it.
			init_unknown_fields();
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class ImageUploadedToAwsStandardSchemeFactory implements SchemeFactory {
		public ImageUploadedToAwsStandardScheme getScheme() {
			return new ImageUploadedToAwsStandardScheme();
		}
	}

	private static class ImageUploadedToAwsStandardScheme extends StandardScheme<ImageUploadedToAws> {

		public void read(TProtocol iprot, ImageUploadedToAws struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true)
			{
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					// STOP ends the struct and carries no payload, so readFieldEnd is not called
					// for it.
					break;
				}
				switch (schemeField.id) {
				case 1: // BUCKET
					struct.bucket = iprot.readString();
					break;
				case 2: // FILE_PATH
					struct.filePath = iprot.readString();
					break;
				case 3: // CROP_RECT
					// A new Frame is created for each occurrence of field 3 and reads its own
					// struct body from the same protocol, through its own stop marker; a repeated
					// field 3 replaces the earlier one.
					struct.cropRect = new Frame();
					struct.cropRect.read(iprot);
					break;
				default:
					// Unknown ids are consumed in full so the stream stays aligned for the next
					// header.
					struct.addUnknownField(schemeField, iprot);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// This runs after the whole struct has been read, so a bad nested Frame is reported
			// only after the stream has moved past this struct.
			struct.validate();
		}

		public void write(TProtocol oprot, ImageUploadedToAws struct) throws TException {
			// Validation comes first, so an invalid cropRect throws before any byte of this struct
			// is written.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.bucket != null) {
				oprot.writeFieldBegin(BUCKET_FIELD_DESC);
				oprot.writeString(struct.bucket);
				oprot.writeFieldEnd();
			}
			if (struct.filePath != null) {
				oprot.writeFieldBegin(FILE_PATH_FIELD_DESC);
				oprot.writeString(struct.filePath);
				oprot.writeFieldEnd();
			}
			if (struct.cropRect != null) {
				oprot.writeFieldBegin(CROP_RECT_FIELD_DESC);
				// Frame writes its own struct begin, fields and stop marker inside this field.
				struct.cropRect.write(oprot);
				oprot.writeFieldEnd();
			}
			// Unknown fields follow the known ones, before the stop marker.
			struct.outputUnknownFields(oprot);
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

}
