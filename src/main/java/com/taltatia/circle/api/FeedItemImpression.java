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
 * Thrift struct recording that a feed item was on screen: the item's analytics data and the start
 * and end of the impression, in epoch milliseconds.
 */
public class FeedItemImpression implements TBase<FeedItemImpression, FeedItemImpression._Fields>, Serializable, Cloneable, Comparable<FeedItemImpression> {
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("FeedItemImpression");
  /**
   * The numeric ids identify fields on the wire and must match the reader's switch, the _Fields
   * enum and every peer.
   */
  private static final TField DATA_FIELD_DESC = new TField("data", TType.STRING, (short)1);
  private static final TField START_MS_FIELD_DESC = new TField("startMs", TType.I64, (short)2);
  private static final TField END_MS_FIELD_DESC = new TField("endMs", TType.I64, (short)3);

  public String data;
  public long startMs;
  public long endMs;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it.
   */
  Map<TField,ByteBuffer> unknownFields;

  public FeedItemImpression() {
    init_unknown_fields();
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FeedItemImpression(FeedItemImpression other) {
    // Copying the bits keeps the copy's set and unset times the same as in other, which compareTo
    // relies on.
    __isset_bitfield = other.__isset_bitfield;
    if (other.data != null) {
      this.data = other.data;
    }
    this.startMs = other.startMs;
    this.endMs = other.endMs;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  public FeedItemImpression(String data, long startMs, long endMs) {
    // this() creates the unknown field map, which would otherwise stay null.
    this();
    this.data = data;
    this.startMs = startMs;
    // Both times count as set even when passed 0.
    setStartMsIsSet(true);
    this.endMs = endMs;
    setEndMsIsSet(true);
  }

  public FeedItemImpression deepCopy() {
    return new FeedItemImpression(this);
  }

  public long getStartMs() {
    return this.startMs;
  }

  public FeedItemImpression setStartMs(long startMs) {
    this.startMs = startMs;
    setStartMsIsSet(true);
    return this;
  }

  public void unsetStartMs() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __START_MS_ISSET_ID);
  }

  public boolean isSetStartMs() {
    return EncodingUtils.testBit(this.__isset_bitfield, __START_MS_ISSET_ID);
  }

  public void setStartMsIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __START_MS_ISSET_ID, value);
  }

  public long getEndMs() {
    return this.endMs;
  }

  public FeedItemImpression setEndMs(long endMs) {
    this.endMs = endMs;
    setEndMsIsSet(true);
    return this;
  }

  public void unsetEndMs() {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __END_MS_ISSET_ID);
  }

  public boolean isSetEndMs() {
    return EncodingUtils.testBit(this.__isset_bitfield, __END_MS_ISSET_ID);
  }

  public void setEndMsIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __END_MS_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FeedItemImpression)
      return this.equals((FeedItemImpression)that);
    return false;
  }

  /**
   * Equality is compareTo returning 0, so unknown fields and the isSet flags both count.
   */
  public boolean equals(FeedItemImpression that) {
    if (that == null)
      return false;
    return compareTo(that) == 0;
  }

  /**
   * Always 0: consistent with equals, but every instance lands in the same hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, "absent" sorting before "present"; unknown fields decide
   * only when all known fields tie.
   */
  public int compareTo(FeedItemImpression other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(this.data != null).compareTo(other.data != null);
    if (lastComparison != 0)
      return lastComparison;
    if (this.data != null) {
      lastComparison = TBaseHelper.compareTo(this.data, other.data);
      if (lastComparison != 0)
        return lastComparison;
    }
    // The isSet bit, not the value, decides presence. Take one impression whose startMs was never
    // set and another given setStartMs(0): both hold 0, yet the unset one sorts first and the two
    // are not equal.
    lastComparison = Boolean.valueOf(this.isSetStartMs()).compareTo(other.isSetStartMs());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetStartMs()) {
      lastComparison = TBaseHelper.compareTo(this.startMs, other.startMs);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetEndMs()).compareTo(other.isSetEndMs());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetEndMs()) {
      lastComparison = TBaseHelper.compareTo(this.endMs, other.endMs);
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

  /**
   * Nothing is checked: no field is required, and endMs may be less than startMs.
   */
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
   * readObject runs without the constructor, so the map and the flags must be reset here
   * before read() fills them.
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

  private static class FeedItemImpressionStandardSchemeFactory implements SchemeFactory {
    public FeedItemImpressionStandardScheme getScheme() {
      return new FeedItemImpressionStandardScheme();
    }
  }

  private static class FeedItemImpressionStandardScheme extends StandardScheme<FeedItemImpression> {

    public void read(TProtocol iprot, FeedItemImpression struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DATA
            struct.data = iprot.readString();
            break;
          case 2: // START_MS
            // Reading a time marks it set, so an impression read from the wire compares as set
            // even when the value is 0.
            struct.startMs = iprot.readI64();
            struct.setStartMsIsSet(true);
            break;
          case 3: // END_MS
            struct.endMs = iprot.readI64();
            struct.setEndMsIsSet(true);
            break;
          default:
            // Unrecognised ids are kept as raw bytes so that write can send them back unchanged.
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, FeedItemImpression struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.data != null) {
        oprot.writeFieldBegin(DATA_FIELD_DESC);
        oprot.writeString(struct.data);
        oprot.writeFieldEnd();
      }
      // Both times are written even when unset, with their current value (0 unless assigned), so a
      // reader always sees them as set.
      oprot.writeFieldBegin(START_MS_FIELD_DESC);
      oprot.writeI64(struct.startMs);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(END_MS_FIELD_DESC);
      oprot.writeI64(struct.endMs);
      oprot.writeFieldEnd();
      // Unknown fields must come before the stop marker that ends the struct.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * These are bit positions inside __isset_bitfield; a byte holds up to 8 of them.
   */
  private static final int __START_MS_ISSET_ID = 0;
  private static final int __END_MS_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FeedItemImpressionStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    DATA((short)1),
    START_MS((short)2),
    END_MS((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  void init_unknown_fields() {
    // This replaces any existing map and drops the unknown fields kept so far.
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
