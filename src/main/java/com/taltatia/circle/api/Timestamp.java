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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct holding a point in time as Unix epoch seconds (not milliseconds); fields with ids
 * it does not know are kept in unknownFields and written back out.
 */
public class Timestamp implements TBase<Timestamp, Timestamp._Fields>, Serializable, Cloneable, Comparable<Timestamp> {
  /**
   * A fixed id stops Java from deriving one from the class shape. The bytes come from Thrift
   * through writeObject.
   */
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("Timestamp");
  /**
   * An I64 field with id 1. The read case and _Fields.UNIX must use the same id.
   */
  private static final TField UNIX_FIELD_DESC = new TField("unix", TType.I64, (short)1);

  public long unix;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it; compareTo and the copy constructor both take it into account.
   */
  Map<TField,ByteBuffer> unknownFields;
  public Timestamp() {
    init_unknown_fields();
  }

  /**
   * Copy constructor: the set-flag of unix is copied along with the value, and the unknown-field
   * map gets its own copy.
   */
  public Timestamp(Timestamp other) {
    __isset_bitfield = other.__isset_bitfield;
    this.unix = other.unix;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  /**
   * Takes epoch seconds; callers divide System.currentTimeMillis() by 1000 first.
   */
  public Timestamp(long unix) {
    this();
    this.unix = unix;
    setUnixIsSet(true);
  }

  public Timestamp deepCopy() {
    return new Timestamp(this);
  }

  /**
   * Returns 0 when unix was never set; only isSetUnix tells that apart from the epoch itself.
   */
  public long getUnix() {
    return this.unix;
  }

  public Timestamp setUnix(long unix) {
    this.unix = unix;
    setUnixIsSet(true);
    return this;
  }

  /**
   * Leaves the seconds in place. Since write sends field 1 regardless, the old value still goes
   * out.
   */
  public void unsetUnix() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __UNIX_ISSET_ID);
  }

  /**
   * Assigning the public field directly does not set this flag; the constructor taking a long,
   * setUnix and read() do.
   */
  public boolean isSetUnix() {
    return EncodingUtils.testBit(this.__isset_bitfield, __UNIX_ISSET_ID);
  }

  /**
   * setUnixIsSet(false) has the same effect as unsetUnix().
   */
  public void setUnixIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __UNIX_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Timestamp)
      return this.equals((Timestamp)that);
    return false;
  }

  /**
   * Equality is defined as compareTo returning 0, so unknown fields and the isSet flag both
   * affect it.
   */
  public boolean equals(Timestamp that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0, so equal objects trivially share a hash; every instance lands in the same hash
   * bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * "Unset" sorts before "set"; only when both sides have unix set are the seconds compared.
   * Unknown fields decide only when that ties.
   */
  public int compareTo(Timestamp other) {
    // other must not be null; the class check dereferences it first.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Example: unset against set with any seconds gives a negative number. Both set, 5 against 7,
    // also gives a negative number, from the seconds.
    int lastComparison = Boolean.valueOf(this.isSetUnix()).compareTo(other.isSetUnix());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetUnix()) {
      lastComparison = TBaseHelper.compareTo(this.unix, other.unix);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization goes through Thrift's binary encoding instead of default field
   * serialization.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * readObject runs without the constructor, so the map and the flag must be reset here before
   * read() fills them.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      init_unknown_fields();
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class TimestampStandardSchemeFactory implements SchemeFactory {
    public TimestampStandardScheme getScheme() {
      return new TimestampStandardScheme();
    }
  }

  private static class TimestampStandardScheme extends StandardScheme<Timestamp> {

    /**
     * Id 1 is decoded by id alone, with no check of the wire type. Any other id is kept as an
     * unknown field.
     */
    public void read(TProtocol iprot, Timestamp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // UNIX
            // Stored as sent, in seconds; no conversion from milliseconds happens here.
            struct.unix = iprot.readI64();
            struct.setUnixIsSet(true);
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, Timestamp struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Field 1 is written every time, even when isSetUnix() is false, so a value assigned
      // straight to the public field still goes out.
      oprot.writeFieldBegin(UNIX_FIELD_DESC);
      oprot.writeI64(struct.unix);
      oprot.writeFieldEnd();
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Bit 0 of __isset_bitfield; unix is the only flag, so no other bit is used.
   */
  private static final int __UNIX_ISSET_ID = 0;
  /**
   * Starts at 0, so a Timestamp built with the no-argument constructor reports unix as unset.
   */
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new TimestampStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    UNIX((short)1);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  /**
   * Called by the no-argument constructor and by readObject; the copy constructor takes a deep
   * copy instead.
   */
  void init_unknown_fields() {
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField,ByteBuffer> deepCopyUnknownFields() {
    return TUnion.deepCopyMap(unknownFields);
  }
}
