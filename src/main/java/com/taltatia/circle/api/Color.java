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
 * Thrift struct for an RGB colour, one signed byte per channel (so 0xFF arrives as -1; mask with
 * 0xFF before use). It serves both as a tint colour and as a text colour.
 */
public class Color implements TBase<Color, Color._Fields>, Serializable, Cloneable, Comparable<Color> {
  /**
   * Bumping this value makes streams written with the old value unreadable, although the bytes in
   * the stream are Thrift-encoded.
   */
  private static final long serialVersionUID = 1L;
  private static final TStruct STRUCT_DESC = new TStruct("Color");
  private static final TField R_FIELD_DESC = new TField("r", TType.BYTE, (short)1);
  private static final TField G_FIELD_DESC = new TField("g", TType.BYTE, (short)2);
  private static final TField B_FIELD_DESC = new TField("b", TType.BYTE, (short)3);

  public byte r;
  public byte g;
  public byte b;
  /**
   * Maps the header of each unrecognised field to its raw bytes so a read-then-write round trip
   * keeps it; compareTo and the copy constructor both take it into account.
   */
  Map<TField,ByteBuffer> unknownFields;
  public Color() {
    init_unknown_fields();
  }

  /**
   * Copy constructor: the three channels and their set-flags are copied, and the unknown-field
   * map gets its own copy.
   */
  public Color(Color other) {
    // The flags are copied along with the channels, so the copy compares equal to the original
    // even where a channel is unset.
    __isset_bitfield = other.__isset_bitfield;
    this.r = other.r;
    this.g = other.g;
    this.b = other.b;
    this.unknownFields = other.deepCopyUnknownFields();
  }

  /**
   * All three channels are marked as set.
   */
  public Color(byte r, byte g, byte b) {
    this();
    this.r = r;
    // Each flag is set right after its channel because compareTo ignores a channel whose flag is
    // clear.
    setRIsSet(true);
    this.g = g;
    setGIsSet(true);
    this.b = b;
    setBIsSet(true);
  }

  public Color deepCopy() {
    return new Color(this);
  }

  public boolean isSetR() {
    return EncodingUtils.testBit(this.__isset_bitfield, __R_ISSET_ID);
  }

  public void setRIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __R_ISSET_ID, value);
  }

  public boolean isSetG() {
    return EncodingUtils.testBit(this.__isset_bitfield, __G_ISSET_ID);
  }

  public void setGIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __G_ISSET_ID, value);
  }

  public boolean isSetB() {
    return EncodingUtils.testBit(this.__isset_bitfield, __B_ISSET_ID);
  }

  public void setBIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __B_ISSET_ID, value);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Color)
      return this.equals((Color)that);
    return false;
  }

  /**
   * Equality is defined as compareTo returning 0, so unknown fields and the isSet flags both
   * affect it.
   */
  public boolean equals(Color that) {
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
   * Channels are compared in id order (r, g, b) as signed bytes. For each one, "unset" sorts
   * before "set". Unknown fields decide only when all channels tie.
   */
  public int compareTo(Color other) {
    if (!getClass().equals(other.getClass())) {
      // Only reached for different runtime classes, such as a subclass. Ordering by class name
      // keeps the result consistent in both directions.
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Boolean.FALSE sorts before TRUE, and that is what puts an unset channel first.
    int lastComparison = Boolean.valueOf(this.isSetR()).compareTo(other.isSetR());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetR()) {
      // This comparison is signed. A channel of 255 is stored as -1, so it sorts below a channel
      // of 0.
      lastComparison = TBaseHelper.compareTo(this.r, other.r);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetG()).compareTo(other.isSetG());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetG()) {
      lastComparison = TBaseHelper.compareTo(this.g, other.g);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.isSetB()).compareTo(other.isSetB());
    if (lastComparison != 0)
      return lastComparison;
    if (this.isSetB()) {
      lastComparison = TBaseHelper.compareTo(this.b, other.b);
      if (lastComparison != 0)
        return lastComparison;
    }
    return TBaseHelper.compareTo(this.unknownFields, other.unknownFields);
  }

  public void read(TProtocol iprot) throws TException {
    // Only StandardScheme is registered, so the protocol must report that scheme for a factory to
    // be found.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * No field is required, so any mix of set and unset channels passes.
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
   * readObject runs without the constructor, so the map and the flags must be reset here before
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

  private static class ColorStandardSchemeFactory implements SchemeFactory {
    public ColorStandardScheme getScheme() {
      // A fresh scheme is made per call, and it holds no state between structs.
      return new ColorStandardScheme();
    }
  }

  private static class ColorStandardScheme extends StandardScheme<Color> {

    /**
     * Fields may arrive in any order. Ids 1 to 3 are decoded by id alone, with no check of the
     * wire type. Any other id is kept as an unknown field.
     */
    public void read(TProtocol iprot, Color struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends this struct's fields. Bytes after it belong to the enclosing data.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // R
            // A wire value of 200 lands here as -56.
            struct.r = iprot.readByte();
            struct.setRIsSet(true);
            break;
          case 2: // G
            struct.g = iprot.readByte();
            struct.setGIsSet(true);
            break;
          case 3: // B
            struct.b = iprot.readByte();
            struct.setBIsSet(true);
            break;
          default:
            struct.addUnknownField(schemeField, iprot);
          break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // This runs after the whole struct is read. If an id arrives twice, the last value has
      // already replaced the first.
      struct.validate();
    }

    public void write(TProtocol oprot, Color struct) throws TException {
      // Validation runs before anything is written, so a failure leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // All three channels are written every time, whatever their isSet flags.
      oprot.writeFieldBegin(R_FIELD_DESC);
      // An unset channel goes out as its current value, which is 0 on a new instance. The reader
      // marks every channel it receives as set, so a round trip turns unset channels into set
      // ones.
      oprot.writeByte(struct.r);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(G_FIELD_DESC);
      oprot.writeByte(struct.g);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(B_FIELD_DESC);
      oprot.writeByte(struct.b);
      oprot.writeFieldEnd();
      // Unknown fields come after the known ones and before STOP, so a reader sees them as
      // ordinary fields of this struct.
      struct.outputUnknownFields( oprot);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Bit positions inside __isset_bitfield; a byte holds up to 8 of them.
   */
  private static final int __R_ISSET_ID = 0;
  private static final int __G_ISSET_ID = 1;
  private static final int __B_ISSET_ID = 2;
  /**
   * Only bits 0 to 2 are used.
   */
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // This is the only entry. Both read and write look their scheme up here.
    schemes.put(StandardScheme.class, new ColorStandardSchemeFactory());
  }

  public enum _Fields implements TFieldIdEnum {
    R((short)1),
    G((short)2),
    B((short)3);

    private final short _thriftId;

    _Fields(short thriftId) {
      _thriftId = thriftId;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
  void init_unknown_fields() {
    // This replaces any existing map, dropping unknown fields already collected.
    unknownFields = new HashMap<TField,ByteBuffer>();
  }

  public final void addUnknownField(TField field, TProtocol iprot) throws TException {
    TBaseHelper.addUnknownField(field, iprot, unknownFields);
  }
  public final void outputUnknownFields(TProtocol oprot) throws TException {
    TBaseHelper.outputUnknownFields(oprot, unknownFields);
  }
  public final Map<TField,ByteBuffer> deepCopyUnknownFields() {
    // The copy gets its own map, so adding to one object's unknown fields leaves the other's
    // alone.
    return TUnion.deepCopyMap(unknownFields);
  }
}
